/*
 * Parcels RealmList<String> values for Kotlin's Parceler mechanism by handing reading and writing
 * to the readStringRealmList and writeStringRealmList Parcel extensions.
 */
package io.ralsavio.common.data.database.parceler

import android.os.Parcel
import io.realm.RealmList
import io.ralsavio.common.utils.extension.readStringRealmList
import io.ralsavio.common.utils.extension.writeStringRealmList
import kotlinx.android.parcel.Parceler

object StringRealmListParceler : Parceler<RealmList<String>> {
    override fun create(parcel: Parcel) = parcel.readStringRealmList()

    override fun RealmList<String>.write(parcel: Parcel, flags: Int) {
        parcel.writeStringRealmList(this)
    }
}
