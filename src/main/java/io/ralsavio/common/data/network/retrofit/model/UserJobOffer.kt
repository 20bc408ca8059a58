/*
 * Models a job offer read through Gson, holding the offered jobs and the user's current selection
 * of them. Query methods compare each job with the first to tell whether the offer spans several
 * places, days or hours, or still has referer places open. onSelectJob keeps the selection
 * consistent by dropping clashing jobs and their referent ids, and equality rests on id alone.
 */
package io.ralsavio.common.data.network.retrofit.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.ralsavio.common.data.database.model.Job
import io.ralsavio.common.data.database.model.Job.JobList
import io.ralsavio.common.utils.date.DateUtils
import java.util.Collections

class UserJobOffer : Parcelable {

    var id: Long? = null
    private var jobs: JobList? = null
    @SerializedName("leader_infos")
    var leaderInfos: UserJobOfferLeaderInfos? = null
    var question: UserJobOfferQuestion? = null
    var selectedJobs: JobList? = JobList()
    var message: String? = ""
    var leader: Boolean? = false
    @SerializedName("message_validation")
    var messageValidation: String? = ""
    @SerializedName("allow_multiple_choice_on_same_day")
    var allowMultipleChoiceOnSameDay: Boolean? = false
    var amount:UserJobOfferAmount = UserJobOfferAmount()

    /** selected id of worker to be referer by leader */
    var selectedReferentJobIds: MutableList<Long>? = ArrayList()

    /**
     * Builds a new list in selection order and skips jobs whose id is null; it is empty when
     * selectedJobs is null.
     */
    fun getSelectedJobIds(): List<Long> {
        val jobIds: MutableList<Long> = mutableListOf()
        selectedJobs?.forEach { job ->
            job?.id?.let { jobIds.add(it) }
        }

        return jobIds
    }

    fun getJobs(): JobList? {
        return jobs
    }

    fun setJobs(jobs: JobList?) {
        this.jobs = jobs
    }

    /**
     * True only with two or more jobs; a null list counts as none.
     */
    fun isMultiple(): Boolean {
        return jobs != null && jobs?.size!! > 1
    }

    /**
     * Any job whose address differs from the first job's makes this true; a null or empty list
     * gives false.
     */
    fun isMultipleLocation(): Boolean {
        val firstJob = jobs?.firstOrNull()
        val differentJob = jobs?.findLast { job -> firstJob?.address != job.address }

        return differentJob != null
    }

    fun isMultipleDate(): Boolean {
        val firstJob = jobs?.firstOrNull()
        val differentJob: Job? = jobs?.findLast { job -> !DateUtils.isSameDay(job.date_begin, firstJob?.date_begin) }

        return differentJob != null
    }

    /**
     * Jobs starting exactly when the first does are skipped before DateUtils.isSameHours is asked.
     */
    fun isMultipleHours(): Boolean {
        val firstJob = jobs?.firstOrNull()
        val differentJob: Job? = jobs?.findLast { job ->
            job.date_begin != firstJob?.date_begin &&
                !DateUtils.isSameHours(job.date_begin, firstJob?.date_begin)
        }

        return differentJob != null
    }

    /**
     * Missing counts read as 0, so a job asking for 2 referers with none counted gives 0 < 2 and
     * true, while both missing gives 0 < 0 and false.
     */
    fun isPlaceAvailableForReferer(): Boolean {

        return jobs?.findLast { job ->
            val refererCount = job.count_referer ?: 0
            refererCount < (job.count_referer_asked ?: 0)
        } != null
    }

    /**
     * Does not add the given job; it only unselects the jobs that clash with it.
     */
    fun onSelectJob(job: Job) {
        val currentSelectedJobs = selectedJobs ?: return
        // Looping over a copy lets selectedJobs shrink inside the loop without disturbing the
        // iteration.
        val synchroList: MutableList<Job> = Collections.synchronizedList(ArrayList(currentSelectedJobs))
        synchronized(synchroList) {
            // Unselect jobs overlapping the new one, or on the same day when one job per day is allowed
            for (otherJob in synchroList) {
                if (otherJob == job) {
                    continue
                }
                // Another job is kept unless its dates conflict, or same-day choice is exactly
                // false and both start on the same day; a null setting allows same-day picks.
                if (!otherJob.isDateRangeInConflictWithOtherJob(job) &&
                        (allowMultipleChoiceOnSameDay != false ||
                                !DateUtils.isSameDay(job.date_begin, otherJob.date_begin))) {
                    continue
                }

                selectedJobs?.remove(otherJob)

                // Keeps the referent ids limited to jobs that are still selected.
                selectedReferentJobIds?.let {
                    if (it.contains(otherJob.id)) {
                        it.remove(otherJob.id)
                    }
                }
            }
        }
    }

    /**
     * Two offers with null ids compare equal, and hashCode gives both 0 to match.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is UserJobOffer) {
            this.id == other.id
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    class UserJobOfferList : ArrayList<UserJobOffer>() {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserJobOffer> {
        override fun createFromParcel(parcel: Parcel): UserJobOffer {
            parcel.readInt()
            return UserJobOffer()
        }

        override fun newArray(size: Int): Array<UserJobOffer?> {
            return arrayOfNulls(size)
        }
    }
}
