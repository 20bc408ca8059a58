// Stands in for Stream Chat Android 5.x: the order of a channel query, field by field.
package io.getstream.chat.android.client.api.models.querysort

class QuerySortByField<T> {
    internal val fields = mutableListOf<Map<String, Any>>()

    fun desc(fieldName: String): QuerySortByField<T> = apply { fields.add(mapOf("field" to fieldName, "direction" to -1)) }
}
