package io.ralsavio.common.utils.extension

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmList
import io.realm.RealmModel

/**
 * A RealmList goes into a parcel as its size followed by each element, and is read back in the
 * same order. clazz gives the class loader the elements are read with.
 */
fun <T> Parcel.readRealmList(clazz: Class<T>): RealmList<T> where T : RealmModel, T : Parcelable {
    val list = RealmList<T>()
    repeat(readInt()) {
        readParcelable<T>(clazz.classLoader)?.let { list.add(it) }
    }
    return list
}

fun <T> Parcel.writeRealmList(list: RealmList<T>, @Suppress("UNUSED_PARAMETER") clazz: Class<T>) where T : RealmModel, T : Parcelable {
    writeInt(list.size)
    list.forEach { writeParcelable(it, 0) }
}

fun Parcel.readStringRealmList(): RealmList<String> = RealmList<String>().also { readStringList(it) }

fun Parcel.writeStringRealmList(list: RealmList<String>) = writeStringList(list)
