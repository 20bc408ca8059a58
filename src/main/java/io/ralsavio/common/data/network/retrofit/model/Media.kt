/*
 * Media holds the same id and optional Format fields as Logo, with its Parcel code also generated
 * by @Parcelize.
 */
package io.ralsavio.common.data.network.retrofit.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Media(@SerializedName(ModelConstant.ID) val id: Long = 0L,
                 @SerializedName(ModelConstant.FORMAT) val format: Format? = null): Parcelable
