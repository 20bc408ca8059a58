/*
 * Holds the HTTP status codes as integer constants so callers can refer to them by name.
 */
package io.ralsavio.common.data.network

object HttpStatus {
    const val SC_UNAUTHORIZED = 401
    const val SC_BAD_REQUEST = 400
    const val SC_INTERNAL_SERVER_ERROR = 500
    const val SC_SERVICE_UNAVAILABLE = 503
    const val SC_GATEWAY_TIMEOUT = 504
    const val SC_NOT_FOUND = 404
}
