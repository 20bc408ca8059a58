// Stands in for Stream Chat Android 5.x: the outcome of a call, its data or its error.
package io.getstream.chat.android.client.utils

import io.getstream.chat.android.client.errors.ChatError

class Result<T> private constructor(private val data: T?, private val error: ChatError?) {

    val isSuccess: Boolean get() = error == null
    val isError: Boolean get() = error != null

    fun data(): T = if (error == null) data as T else throw IllegalStateException("Result is an error: $error")

    fun error(): ChatError = error ?: throw IllegalStateException("Result is a success")

    companion object {
        fun <T> success(data: T): Result<T> = Result(data, null)
        fun <T> error(error: ChatError): Result<T> = Result(null, error)
    }
}

internal inline fun <T, R> Result<T>.map(transform: (T) -> R): Result<R> =
    if (isSuccess) Result.success(transform(data())) else Result.error(error())
