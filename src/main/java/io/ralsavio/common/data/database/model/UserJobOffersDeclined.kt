package io.ralsavio.common.data.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A job offer the user declined while offline, kept until the decline reaches the server.
 */
open class UserJobOffersDeclined(
    @PrimaryKey
    var id: Long? = null,
    var userId: Long? = null,
    var offerId: Long? = null
) : RealmObject()
