/*
 * Condition attached to an interstitial, with an id and nested version rules.
 */
package io.ralsavio.common.data.network.retrofit.model

open class InterstitialCondition(
    var id: Long = 0,
    var version: InterstitialConditionVersion? = InterstitialConditionVersion()
)
