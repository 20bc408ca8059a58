/*
 * Android bounds for a version condition; min and max are nullable and default to null.
 */
package io.ralsavio.common.data.network.retrofit.model

open class InterstitialConditionVersionAndroid(
    var id: Long = 0,
    var min: Long? = null,
    var max: Long? = null
)
