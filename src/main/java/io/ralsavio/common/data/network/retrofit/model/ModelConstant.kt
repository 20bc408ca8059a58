/*
 * Holds the JSON key names that model classes pass to @SerializedName. Each value must match the
 * server's key exactly, including case. For example, ZIPCODE is "zipCode" while most other keys
 * are snake_case.
 */
package io.ralsavio.common.data.network.retrofit.model

object ModelConstant {
    const val STATUS = "status"
    const val SUB_STATUS = "sub_status"
    const val CURRENT_CONFIRMATION_STATUS = "current_confirmation_status"
    const val CURRENT_CONFIRMATION_TYPE = "current_confirmation_type"

    /**
     * Link, Logo and Media all map their id field through this ID key. Logo and Media also use
     * FORMAT, and Link uses LABEL, TYPE, URL and DESCRIPTION.
     */
    const val ID = "id"
    const val SMALL = "small"
    const val BIG = "big"
    const val LATITUDE = "latitude"
    const val LONGITUDE = "longitude"

    /**
     * These Hydra and JSON-LD keys are the same strings that Jobs writes out literally in its
     * annotations, so changing a value here does not change how Jobs is parsed.
     */
    const val HYDRA_FIRST = "hydra:first"
    const val HYDRA_VIEW = "hydra:view"
    const val HYDRA_LAST = "hydra:last"
    const val HYDRA_NEXT = "hydra:next"
    const val HYDRA_TOTAL_ITEMS = "hydra:totalItems"
    const val HYDRA_MEMBER = "hydra:member"
    const val CONTEXT = "@context"
    const val ADDRESS_ID = "@id"
    const val ADDRESS_TYPE = "@type"
    const val REQUIREMENTS = "requirements"
    const val TYPE = "type"
    const val FORMAT = "format"
    const val GEO_POINT = "geo_point"
    const val NAME = "name"
    const val CATEGORY = "category"
    const val DESCRIPTION = "description"
    const val STREET = "street"
    const val CITY = "city"
    const val ZIPCODE = "zipCode"
    const val OWNER = "owner"
    const val ASSISTANT = "assistant"
    const val DATE_END = "date_end"
    const val REFERENCE = "reference"
    const val URL = "url"
    const val LINK = "link"
    const val STUDENTS = "students"
    const val DATE = "date"
    const val LABEL = "label"
    const val BACKGROUND_HD = "background_hd"
    const val BACKGROUND_SD = "background_sd"
    const val LOGO = "logo"
    const val MEDIA = "media"
    const val COLOR = "color"
    const val COUNT_REFERER = "count_referer"
    const val COUNT_REFERER_ASKED = "count_referer_asked"
    const val COUNT_STUDENT = "count_student"
    const val COUNT_STUDENT_ASKED = "count_student_asked"
    const val ADDRESS = "address"
    const val CUSTOMER = "customer"
    const val REFERER = "referer"

    const val ADDITIONAL_JOB_INFOS = "additional_job_infos"
    const val BRAND_AMBASSADOR = "brand_ambassador"
    const val ON_DUTY_ADMIN = "on_duty_admin"
    const val APPLOZIC_WALL_ID = "applozic_wall_id"
    const val DATE_BEGIN = "date_begin"
    const val CUSTOMER_LIST = "customer_list"
    const val STREAM_CHAT_CHANNEL_ID = "stream_chat_channel_id"
}
