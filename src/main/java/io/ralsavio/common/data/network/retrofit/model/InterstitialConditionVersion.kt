/*
 * Version part of an interstitial condition, holding nested Android bounds.
 */
package io.ralsavio.common.data.network.retrofit.model

open class InterstitialConditionVersion(
    var id: Long = 0,
    var android: InterstitialConditionVersionAndroid? = InterstitialConditionVersionAndroid()
)
