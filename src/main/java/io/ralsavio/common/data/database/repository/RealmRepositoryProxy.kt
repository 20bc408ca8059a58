/*
 * Contract for a repository that can clear its stored model through removeModel.
 */
package io.ralsavio.common.data.database.repository

interface RealmRepositoryProxy {
    fun removeModel()
}
