/*
 * Lazily builds one shared Picasso instance. On low memory it shuts that instance down and clears
 * it, so a later call builds a fresh one.
 */
package io.ralsavio.common.utils

import android.content.Context
import com.squareup.picasso.Picasso

object PicassoWrapper {

    private var sPicasso: Picasso? = null

    fun getImageLoader(context: Context): Picasso? {
        if (sPicasso == null) {
            sPicasso = Picasso.Builder(context).build()
        }
        return sPicasso
    }

    fun onLowMemory(context: Context) {
        getImageLoader(context)?.shutdown()
        sPicasso = null
    }
}
