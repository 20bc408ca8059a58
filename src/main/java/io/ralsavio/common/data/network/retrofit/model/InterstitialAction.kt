/*
 * Describes one action of an interstitial. Its text and background colors default to the hex
 * strings #000000 and #FFFFFF.
 */
package io.ralsavio.common.data.network.retrofit.model

import com.google.gson.annotations.SerializedName

open class InterstitialAction(
    var id: String = "",
    var title: String? = null,
    var action: String? = null,
    @SerializedName("text_color")
    var textColor: String = "#000000",
    @SerializedName("background_color")
    var backgroundColor: String = "#FFFFFF",
    var target: String? = null
)
