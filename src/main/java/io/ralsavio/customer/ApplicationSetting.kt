package io.ralsavio.customer

object ApplicationSetting {
    /**
     * Ends with the token query key; callers append the token value directly.
     */
    var ORDER_URL: String = "https://client.orders.example/#/nouvelle-mission?token="

    /**
     * Base URL of the API server; a run or a test points it at the stub server on this machine.
     */
    var API_URL: String = "https://api.staffing.example/"
}
