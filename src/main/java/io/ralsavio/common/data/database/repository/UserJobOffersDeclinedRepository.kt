/*
 * Stores and reads records of declined job offers in Realm. Each write opens the default instance,
 * runs one transaction and closes it. The read methods take a Realm owned by the caller and return
 * detached copies, so their results stay usable after that Realm closes. The offer-id list methods
 * build on the record-list query, and insertion runs the lookup first so an existing match is not
 * created again.
 */
package io.ralsavio.common.data.database.repository

import io.realm.Realm
import io.ralsavio.common.data.database.RealmStudentJob
import io.ralsavio.common.data.database.model.UserJobOffersDeclined
import io.ralsavio.common.utils.Log

class UserJobOffersDeclinedRepository {
    companion object {
        val TAG = "UserJobOffersDeclinedRepository"
    }

    /**
     * Nothing is written when a record whose "id" equals offerId already exists. Otherwise one
     * record is created with offerId as its primary key value, and offerId is also copied into its
     * offerId field.
     */
    fun insertUserJobOfferDeclined(offerId: Long?) {
        val realmDefaultInstance = RealmStudentJob.getRealmDefaultInstance()

        // use closes this instance after the lookup, and after the write when there is one.
        realmDefaultInstance.use {
            if (findUserJobOfferDeclined(it, offerId) == null) {
                it.executeTransaction {
                    val userJobOffersDeclined = it.createObject(UserJobOffersDeclined::class.java, offerId)
                    userJobOffersDeclined.offerId = offerId
                }
            }
        }
    }

    fun findUserJobOfferDeclined(realm: Realm, id: Long?): UserJobOffersDeclined? {
        return realm.where(UserJobOffersDeclined::class.java).equalTo("id", id).findFirst()
    }

    fun getUserJobOffersDeclinedListWithUserId(realm: Realm) : List<UserJobOffersDeclined>? {
        Log.d(TAG, "getUserJobOffersDeclinedListWithUserId")
        return getUserJobOffersDeclinedListWithUserId(realm, null)
    }

    /**
     * A null realm makes the result null. With a null userId no filter is added, so every stored
     * record comes back. copyFromRealm returns unmanaged copies that the caller can still read
     * after closing realm.
     */
    fun getUserJobOffersDeclinedListWithUserId(realm: Realm?, userId: Long?) : List<UserJobOffersDeclined>? {
        Log.d(TAG, "getUserJobOffersDeclinedListWithUserId userId: $userId")
        val request = realm?.where(UserJobOffersDeclined::class.java)
        request?.takeIf { userId != null }
            ?.equalTo("userId", userId)
        return realm?.copyFromRealm(request?.findAll())
    }

    fun getUserJobOffersDeclinedOfferIdListWithUserId(realm: Realm?) : List<Long> {
        Log.d(TAG, "getUserJobOffersDeclinedOfferIdListWithUserId")
        return getUserJobOffersDeclinedOfferIdListWithUserId(realm, null)
    }

    /**
     * Records whose offerId is null are skipped, and a null realm or an empty store gives an empty
     * list rather than null. For example, offerIds 5, null and 9 give [5, 9].
     */
    fun getUserJobOffersDeclinedOfferIdListWithUserId(realm: Realm?, userId: Long?) : List<Long>{
        Log.d(TAG, "getUserJobOffersDeclinedOfferIdListWithUserId with userId")
        val list: MutableList<Long> = mutableListOf()
        getUserJobOffersDeclinedListWithUserId(realm, userId)?.let { userJobOffersDeclined ->
            userJobOffersDeclined.forEach {
                it.offerId?.let { offerId -> list.add(offerId) }
            }
        }
        return list
    }

    fun deleteUserJobOfferDeclined(userJobOfferDeclined: UserJobOffersDeclined) {
        Log.d(TAG, "deleteUserJobOfferDeclined")

        RealmStudentJob.getRealmDefaultInstance().use {
            it.executeTransaction {
                // isValid is false once the object has been deleted or its Realm has been closed,
                // and in that case nothing is removed.
                if (userJobOfferDeclined.isValid) {
                    userJobOfferDeclined.deleteFromRealm()
                }
            }
        }
    }

    fun deleteUserJobOfferDeclinedWithId(id: Long) {
        Log.d(TAG, "deleteUserJobOfferDeclined")

        RealmStudentJob.getRealmDefaultInstance().use {
            it.executeTransaction {
                // The lookup runs inside the write transaction, so the find and the delete see the
                // same data.
                val userJobOfferDeclined = findUserJobOfferDeclined(it, id)
                if (userJobOfferDeclined != null && userJobOfferDeclined.isValid) {
                    userJobOfferDeclined.deleteFromRealm()
                }
            }
        }
    }
}
