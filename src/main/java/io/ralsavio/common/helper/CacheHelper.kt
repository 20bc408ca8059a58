/*
 * Holds cache name, folder, size and value-count constants plus a nullable DiskLruCache reference.
 */
package io.ralsavio.common.helper

import android.content.Context

import com.jakewharton.disklrucache.DiskLruCache

object CacheHelper {
    private val TAG = "Cache"
    private val CACHE_NAME = "/Cache"
    private val ANDROID_DATA_FOLDER = "/Android/data/"
    /**
     * Evaluates to 10 × 1024 × 1024 = 10,485,760.
     */
    private val MAX_SIZE_IN_MB = 10 * 1024 * 1024
    private val MAX_VALUE_IN_CACHE = 1
    private var mDiskLruCache: DiskLruCache? = null

    fun openCache(context: Context) {
    }
}
