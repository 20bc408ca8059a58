package io.ralsavio.customer

object ApplicationSetting {
    /**
     * Ends with the token query key; callers append the token value directly.
     */
    const val ORDER_URL: String = "https://client.orders.example/#/nouvelle-mission?token="
}
