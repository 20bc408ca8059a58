/*
 * A Comparator over Job, used through CompareJobHelper's companion, that orders jobs by
 * dateBegin's natural order.
 */
package io.ralsavio.common.helper

import io.ralsavio.common.data.network.retrofit.model.Job

import java.util.Comparator

class CompareJobHelper {

    companion object : Comparator<Job> {

        override fun compare(a: Job, b: Job) =
            when {
                // If either date is null, the pair counts as equal.
                a.dateBegin != null && b.dateBegin != null -> {
                    a.dateBegin?.compareTo(b.dateBegin) ?: 0
                }
                else -> {
                    0
                }
            }
    }
}
