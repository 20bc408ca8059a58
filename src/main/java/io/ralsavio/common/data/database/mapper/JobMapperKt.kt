/*
 * Top-level functions, exposed to Java under the class name JobMapperKt, that turn nested database
 * model objects into their network counterparts. Each public mapper accepts null and still returns
 * a populated object: strings default to empty, ids default to 0, and nested pictures, formats and
 * geo points are mapped through private helpers. Both mapCategory and mapCustomer rely on the
 * shared mapFormat for image formats.
 */
@file:JvmName("JobMapperKt")

package io.ralsavio.common.data.database.mapper

import io.ralsavio.common.data.database.model.AdditionalJobInfos
import io.ralsavio.common.data.database.model.Address
import io.ralsavio.common.data.database.model.Category
import io.ralsavio.common.data.database.model.Customer
import io.ralsavio.common.data.database.model.Format
import io.ralsavio.common.data.database.model.GeoPoint
import io.ralsavio.common.data.database.model.Link
import io.ralsavio.common.data.database.model.Picture
import io.ralsavio.common.data.network.retrofit.model.AdditionalJobInfo

/**
 * A null input yields an empty list. Otherwise each entry is copied in order, and an entry whose
 * link is null keeps a null link rather than getting an empty one.
 */
fun mapAdditionalJobInfo(additionalJobInfos: MutableList<AdditionalJobInfos>?): List<AdditionalJobInfo> {
    val infoList = mutableListOf<AdditionalJobInfo>()
    additionalJobInfos?.let {
        for (infos in additionalJobInfos) {
            infoList.add(
                AdditionalJobInfo(
                    infos.id,
                    infos.link?.let { mapLink(it) },
                    infos.requirements,
                    infos.description,
                    infos.type
                )
            )
        }
    }
    return infoList
}

private fun mapLink(type: Link): io.ralsavio.common.data.network.retrofit.model.Link {
    return io.ralsavio.common.data.network.retrofit.model.Link(
        type.id, type.label, type.type, type.url, type.description
    )
}

/**
 * With a null address, every text field becomes empty and the geo point is still built, with both
 * coordinates null. Two positions are always empty strings.
 */
fun mapAddress(type: Address?): io.ralsavio.common.data.network.retrofit.model.Address {
    return io.ralsavio.common.data.network.retrofit.model.Address(
        type?.city ?: "",
        "",
        type?.street ?: "",
        "",
        type?.zip_code ?: "",
        mapGeoPoint(type?.geo_point)
    )
}

/**
 * The coordinates stay nullable here, and longitude is passed before latitude by position.
 */
private fun mapGeoPoint(type: GeoPoint?): io.ralsavio.common.data.network.retrofit.model.GeoPoint {
    return io.ralsavio.common.data.network.retrofit.model.GeoPoint(
        type?.longitude,
        type?.latitude
    )
}

/**
 * The category id is widened to Long, falling back to 0 when the category or its id is missing.
 * For example, a null category gives color "", id 0 and a Media whose id is 0 and whose format
 * strings are all empty.
 */
fun mapCategory(type: Category?): io.ralsavio.common.data.network.retrofit.model.Category {
    return io.ralsavio.common.data.network.retrofit.model.Category(
        type?.color ?: "",
        "",
        type?.id?.toLong() ?: 0,
        mapMedia(type?.picture),
        type?.name ?: "",
        ""
    )
}

private fun mapMedia(type: Picture?): io.ralsavio.common.data.network.retrofit.model.Media {
    return io.ralsavio.common.data.network.retrofit.model.Media(
        type?.id?.toLong() ?: 0,
        mapFormat(type?.format)
    )
}

/**
 * The first three values are passed by position and the last two by name.
 */
private fun mapFormat(type: Format?): io.ralsavio.common.data.network.retrofit.model.Format {
    return io.ralsavio.common.data.network.retrofit.model.Format(
        type?.background_hd ?: "",
        type?.background_sd ?: "",
        type?.big ?: "",
        reference = type?.reference ?: "",
        small = type?.small ?: ""
    )
}

fun mapCustomer(type: Customer?): io.ralsavio.common.data.network.retrofit.model.Customer {
    return io.ralsavio.common.data.network.retrofit.model.Customer(
        "",
        type?.id ?: 0,
        mapLogo(type?.logo),
        type?.name ?: "",
        ""
    )
}

private fun mapLogo(type: Picture?): io.ralsavio.common.data.network.retrofit.model.Logo {
    return io.ralsavio.common.data.network.retrofit.model.Logo(
        type?.id?.toLong() ?: 0,
        mapFormat(type?.format)
    )
}
