/*
 * Describes an interstitial received as JSON, with the snake_case keys background_color and
 * has_seen_interstitial mapped to their fields. The defaults are a white background, no actions,
 * and empty nested content and condition objects.
 */
package io.ralsavio.common.data.network.retrofit.model

import com.google.gson.annotations.SerializedName

open class Interstitial(
    var id: Long = 0,
    var type: String = "",
    var level: String = "",
    var url: String? = null,
    @SerializedName("background_color")
    var backgroundColor: String = "#FFFFFF",
    var content: InterstitialContent? = InterstitialContent(),
    var actions: List<InterstitialAction> = arrayListOf(),
    var conditions: InterstitialCondition? = InterstitialCondition(),
    @SerializedName("has_seen_interstitial")
    var hasSeenInterstitial: Boolean = false
)
