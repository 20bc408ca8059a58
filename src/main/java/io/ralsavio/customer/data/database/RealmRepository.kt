/*
 * Satisfies RealmRepositoryProxy by logging and handing removeModel to a new CommonRealmRepository
 * on each call.
 */
package io.ralsavio.customer.data.database

import io.ralsavio.common.data.database.repository.CommonRealmRepository
import io.ralsavio.common.data.database.repository.RealmRepositoryProxy
import io.ralsavio.common.utils.Log

class RealmRepository : RealmRepositoryProxy {

    override fun removeModel() {
        Log.d(TAG, "removeModel")
        CommonRealmRepository().removeModel()
    }

    companion object {

        private const val TAG = "RealmRepository"
    }
}
