/*
 * Shared black and white color strings in #RRGGBB hex form.
 */
package io.ralsavio.common.data.database

class ModelConstants {

    companion object {
        const val COLOR_BLACK = "#000000"
        const val COLOR_WHITE = "#FFFFFF"
    }

}
