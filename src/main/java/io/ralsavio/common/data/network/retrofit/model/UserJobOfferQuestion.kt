/*
 * Parcelable question record; every field is nullable, and mandatory starts as false rather than
 * null.
 */
package io.ralsavio.common.data.network.retrofit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserJobOfferQuestion(
    var id: Long? = null,
    var mandatory: Boolean? = false,
    var question: String? = null
) : Parcelable
