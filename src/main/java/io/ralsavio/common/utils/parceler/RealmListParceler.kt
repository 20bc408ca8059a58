/*
 * Supplies a Parceler for a RealmList of Realm models that are also Parcelable: an implementer
 * names only the element class in clazz, which both read and write pass along.
 */
package io.ralsavio.common.utils.parceler

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmList
import io.realm.RealmModel
import io.ralsavio.common.utils.extension.readRealmList
import io.ralsavio.common.utils.extension.writeRealmList
import kotlinx.android.parcel.Parceler

interface RealmListParceler<T> : Parceler<RealmList<T>> where T : RealmModel, T : Parcelable {
    val clazz: Class<T>

    override fun create(parcel: Parcel): RealmList<T> = parcel.readRealmList(clazz)

    override fun RealmList<T>.write(parcel: Parcel, flags: Int) {
        parcel.writeRealmList(this, clazz)
    }
}
