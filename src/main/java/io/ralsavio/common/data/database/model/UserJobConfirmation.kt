package io.ralsavio.common.data.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * One confirmation step of a UserJob, kept in UserJob.confirmations.
 */
open class UserJobConfirmation(
    @PrimaryKey
    var id: Long? = null,
    var confirmed: Boolean? = null
) : RealmObject() {

    /**
     * A confirmation still waits for the student until it is confirmed; a null flag counts as not
     * confirmed.
     */
    fun hasToBeConfirmed(): Boolean = confirmed != true
}
