/*
 * Queries the MediaStore for the newest images on external storage and wraps their file paths as
 * GalleryItem objects in a Single. The query runs at call time on the calling thread, before
 * Single.just, so subscribing later does not defer the work.
 */
package io.ralsavio.common.helper

import android.app.Activity
import android.provider.MediaStore

import io.reactivex.Single
import io.ralsavio.common.data.other.model.GalleryItem
import io.ralsavio.common.utils.Log
import io.ralsavio.common.utils.StringUtils

object ImageGalleryHelper {
    private val TAG = ImageGalleryHelper::class.java.simpleName
    /**
     * Kept as a string because it is appended to the sort-order text.
     */
    private val LIMIT_NUMBER_PHOTO = "99"

    /**
     * Retrieve the paths of the latest pictures saved in external storage.
     *
     *
     * WARNING! should do this on background process.
     *
     * @return List contained all picture path.
     */
    fun getAllDcimPicturePath(activity: Activity): Single<List<GalleryItem>> {
        Log.d(TAG, "getAllDcimPicturePath")
        val picturePaths: MutableList<GalleryItem> = ArrayList()
        val projection = arrayOf(
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATE_TAKEN,
            MediaStore.Images.Media.MIME_TYPE
        )
        // No selection is given, so every image is a candidate. The limit rides on the sort
        // clause: the date-taken column, then DESC LIMIT 99, so at most 99 rows come back, newest
        // first.
        val cursor = activity.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC LIMIT " + LIMIT_NUMBER_PHOTO
        )
        // A null cursor or an empty result yields an empty list, not an error.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if the DATA column is
                // missing from the result.
                val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                do {
                    val dataString = cursor.getString(dataColumn)
                    // Null or blank paths are skipped, so the list can hold fewer rows than the
                    // query returned. Each kept item gets an empty name.
                    if (!StringUtils.isNullOrBlank(dataString)) {
                        picturePaths.add(GalleryItem(dataString, ""))
                    }
                } while (cursor.moveToNext())
            }
            cursor.close()
        }
        return Single.just(picturePaths)
    }
}
