/*
 * Helpers on EmbedUser: two setters that change the given object in place and return it for
 * chaining, plus a short display name.
 */
package io.ralsavio.common.data.utils

import io.ralsavio.common.data.network.retrofit.model.EmbedUser

object EmbedUserUtil {
    fun setStatus(status: String, embedUser: EmbedUser): EmbedUser {
        embedUser.status = status
        return embedUser
    }

    fun setType(type: String, embedUser: EmbedUser): EmbedUser {
        embedUser.type = type
        return embedUser
    }

    fun formatShortName(embedUser: EmbedUser): String {
        return if (embedUser.firstname != null && embedUser.lastname != null) {
            "${embedUser.firstname} ${embedUser.lastname?.take(1)}."
        } else {
            ""
        }
    }
}
