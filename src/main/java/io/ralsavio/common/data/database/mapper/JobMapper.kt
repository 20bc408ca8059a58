/*
 * Converts a locally stored Job into the network model Job, using the top-level helpers in
 * JobMapperKt for the nested address, category, customer and additional-info objects. Nullable
 * entity fields collapse to defaults (an empty string or 0), while dates and people references
 * pass through unchanged.
 */
package io.ralsavio.common.data.database.mapper

import io.ralsavio.common.data.database.model.Job

class JobMapper :
    Mapper<Job, io.ralsavio.common.data.network.retrofit.model.Job> {
    override fun mapFromEntity(type: Job): io.ralsavio.common.data.network.retrofit.model.Job {
        // The arguments are positional, so their order must match the network Job constructor. Two
        // positions always receive a literal empty string rather than any entity value.
        return io.ralsavio.common.data.network.retrofit.model.Job(
            mapAdditionalJobInfo(type.additional_job_infos),
            mapAddress(type.address),
            type.applozic_wall_id ?: "",
            type.stream_chat_channel_id,
            type.brand_ambassador,
            mapCategory(type.category),
            type.count_referer ?: 0,
            type.count_referer_asked ?: 0,
            type.count_student ?: 0,
            type.count_student_asked ?: 0,
            type.current_confirmation_status ?: "",
            type.current_confirmation_type ?: "",
            mapCustomer(type.customer),
            type.date,
            type.date_begin,
            type.date_end,
            type.description ?: "",
            "",
            type.id ?: 0,
            type.owner,
            type.referer,
            type.students,
            type.assistant,
            type.on_duty_admin,
            type.status ?: "",
            type.subStatus ?: "",
            ""

        )
    }

    override fun mapToEntity(type: io.ralsavio.common.data.network.retrofit.model.Job): Job {
        return Job()
    }

}
