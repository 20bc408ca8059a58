package io.ralsavio.common.data.network.retrofit.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.ralsavio.common.data.database.model.Picture

import kotlinx.parcelize.Parcelize

/**
 * A user as a job names it (owner, referer, brand ambassador...). status and type are set on the
 * device to label and sort the job's observers. Every parameter has a default, so a no-arg
 * constructor exists for Gson and parcelling.
 */
@Parcelize
open class EmbedUser(
    @SerializedName("user_id")
    var userId: Long? = null,
    var firstname: String? = null,
    var lastname: String? = null,
    var status: String? = null,
    var type: String? = null,
    var gender: String? = null,
    var phone: String? = null,
    @SerializedName("main_picture")
    var mainPicture: Picture? = null
) : Parcelable
