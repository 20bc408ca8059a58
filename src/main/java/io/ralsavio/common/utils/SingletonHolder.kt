package io.ralsavio.common.utils

/**
 * A generic SingletonHolder that takes one argument.
 */
open class SingletonHolder<out T, in A>(private val constructor: (A) -> T) {
    @Volatile private var instance: T? = null

    /**
     * Only the first call's arg is used; later args are ignored once the instance exists.
     */
    fun getInstance(arg: A): T {
        val i = instance
        return i ?: synchronized(this) {
            // Re-read under the lock so a concurrently created instance is reused
            val reread = instance
            reread ?: constructor(arg).also {
                instance = it
            }
        }
    }
}
