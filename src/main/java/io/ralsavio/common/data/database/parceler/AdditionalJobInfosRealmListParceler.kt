/*
 * Supplies the AdditionalJobInfos class to the generic RealmListParceler, so RealmLists of that
 * model can be written to and read from a Parcel.
 */
package io.ralsavio.common.data.database.parceler

import io.ralsavio.common.data.database.model.AdditionalJobInfos
import io.ralsavio.common.utils.parceler.RealmListParceler

object AdditionalJobInfosRealmListParceler: RealmListParceler<AdditionalJobInfos> {
    override val clazz: Class<AdditionalJobInfos> get() {
        return AdditionalJobInfos::class.java
    }
}
