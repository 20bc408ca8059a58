/*
 * Holds the API client id and secret as compile-time string constants.
 */
package io.ralsavio.common.api.config

object HttpConfig {

    const val API_CLIENT_ID = "YOUR_API_CLIENT_ID"
    const val API_CLIENT_SECRET = "YOUR_API_CLIENT_SECRET"
}
