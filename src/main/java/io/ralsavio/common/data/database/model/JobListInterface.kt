/*
 * Contract for comparable list entries that expose a job, an id and a sub-status.
 */
package io.ralsavio.common.data.database.model

interface JobListInterface : Comparable<JobListInterface> {

    val job: Job?
    val id: Long?
    val subStatus: String?
}
