// Stands in for Stream Chat Android 5.x: a request to the chat server, run now (execute) or on a
// background thread with its result handed to the main looper (enqueue).
package io.getstream.chat.android.client.call

import android.os.Handler
import android.os.Looper
import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.utils.Result
import java.util.concurrent.Executors

class Call<T> internal constructor(private val work: () -> Result<T>) {

    fun execute(): Result<T> = try {
        work()
    } catch (e: RuntimeException) {
        // An answer the client could not read.
        Result.error(ChatError(e.message, e))
    }

    fun enqueue(callback: (Result<T>) -> Unit = {}) {
        executor.execute {
            val result = execute()
            Handler(Looper.getMainLooper()).post { callback(result) }
        }
    }

    private companion object {
        // One thread, so calls reach the server in the order they were made (connect before watch).
        val executor = Executors.newSingleThreadExecutor { Thread(it, "chat-client").apply { isDaemon = true } }
    }
}
