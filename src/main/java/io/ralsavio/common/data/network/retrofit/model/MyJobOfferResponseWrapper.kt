/*
 * Carries a UserJobOfferList of job offers with a success flag defaulting to false.
 */
package io.ralsavio.common.data.network.retrofit.model

data class MyJobOfferResponseWrapper(
        var results: UserJobOffer.UserJobOfferList,
        var success: Boolean = false
)
