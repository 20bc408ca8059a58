/*
 * Holds one person's entry: their name, contact details, picture, leader and backup flags and
 * their latest confirmation state. Gson maps snake_case JSON keys onto the fields through
 * SerializedName, and Parcelize makes the class Parcelable. Every field is mutable and nullable,
 * and the class is open, so subclasses can extend it. formatShortName builds a compact display
 * name from the two name fields.
 */
package io.ralsavio.common.data.network.retrofit.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.ralsavio.common.data.database.model.Picture

import kotlinx.parcelize.Parcelize

@Parcelize
open class EmbedUserJob(
    var leader: Boolean? = null,
    var firstname: String? = null,
    var lastname: String? = null,
    @SerializedName("last_confirmation_type")
    var lastConfirmationType: String? = null,
    var gender: String? = null,
    var phone: String? = null,
    var status: String? = null,
    var backup: Boolean? = false,
    var canceled: Boolean? = false,
    @SerializedName("user_id")
    var userId: Long? = null,
    @SerializedName("main_picture")
    var mainPicture: Picture? = null,
    @SerializedName("current_confirmation_date")
    var currentConfirmationDate: String? = null,
    @SerializedName("current_confirmation_status")
    var currentConfirmationStatus: String? = null,
    @SerializedName("current_confirmation_type")
    var currentConfirmationType: String? = null
) : Parcelable {

    // First name followed by the last name's initial, or empty if either is missing
    fun formatShortName(): String {
        // For example, firstname "A" and lastname "Bcd" give "A B.". An empty lastname gives "A ."
        // because take(1) of an empty string is empty.
        return if (firstname != null && lastname != null) {
            "$firstname ${lastname?.take(1)}."
        } else ""
    }

    companion object {

        const val CONFIRMATION_STATUS_DONE = "done"
        const val CONFIRMATION_STATUS_DONE_LATE = "done_late"
        const val CONFIRMATION_STATUS_LATE = "late"
    }
}
