/*
 * A two-way conversion contract between an entity type E and another type D.
 */
package io.ralsavio.common.data.database.mapper

interface Mapper<E,D> {
    fun mapFromEntity(type:E):D
    fun mapToEntity(type:D):E
}
