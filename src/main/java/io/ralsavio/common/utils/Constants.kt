/*
 * Holds a job staff URL template with one integer placeholder, plus compile-time mode flags.
 */
package io.ralsavio.common.utils

object Constants {
    const val URL_ADMIN_STAFF_JOB ="https://admin.jobs.example/admin/app/job/%d/staff"

    const val DEBUG_MODE = false
    const val SILENT_MODE = false
    const val VERBOSE_MODE = false
}
