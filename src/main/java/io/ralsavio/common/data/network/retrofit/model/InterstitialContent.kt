package io.ralsavio.common.data.network.retrofit.model

/**
 * The content of an interstitial (Interstitial.content). Nothing in this app reads it.
 */
open class InterstitialContent
