/*
 * Binds Job objects to the rows and date-group headers of a sticky-header list, and leaves it to
 * subclasses to supply the job and id for each position. getView fills each row from the
 * list_item_job layout: a status badge, an admin-only student confirmation badge,
 * category-coloured backgrounds, a logo loaded through PicassoWrapper, the city, the start date
 * and a staffing count. getHeaderId groups rows by an index DateUtils derives from the job's start
 * date, and getHeaderView labels each group with the matching range text in upper case. Recycled
 * views keep their holders under resource-id tags, so getView resets badge visibility and the
 * picture before filling them again.
 */
package io.ralsavio.customer.ui.profile.main.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import io.ralsavio.common.data.network.retrofit.model.Job
import io.ralsavio.common.utils.Log
import io.ralsavio.common.utils.PicassoWrapper
import io.ralsavio.common.utils.date.DateUtils
import io.ralsavio.common.view.CircularImageView
import io.ralsavio.common.view.HelveticaTextView
import io.ralsavio.customer.R
import io.ralsavio.customer.data.other.RalsaVioSession

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter
import java.util.Locale

/**
 * Subclasses implement getJob and getItemId. When getJob returns null, the row is returned without
 * job data and the header id is 0.
 */
abstract class BaseJobListAdapter(private val mContext: Context) : BaseAdapter(), StickyListHeadersAdapter {

    /**
     * Created once from the constructor's context and reused for every row and header inflation.
     */
    private var mInflater: LayoutInflater

    init {
        mInflater = LayoutInflater.from(mContext)
    }

    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
        Log.d(TAG, "getView")

        var convertView = convertView
        // Read again on each bind. A null user counts as non-admin in the check below.
        val user = RalsaVioSession.getCurrentUser()
        val holder: ViewHolder?
        if (convertView == null) {
            // Inflated with a null parent. The holder goes under the R.id.label key rather than
            // the plain tag, because the plain tag is later overwritten with the Job.
            convertView = mInflater.inflate(R.layout.list_item_job, null)
            holder = ViewHolder(convertView)
            convertView!!.setTag(R.id.label, holder)
        } else {
            holder = convertView.getTag(R.id.label) as ViewHolder?
        }

        // init status containers
        holder!!.mView.findViewById<RelativeLayout>(R.id.status_container).visibility = View.GONE

        // The status container is hidden before this null check, so a recycled row whose position
        // has no job shows no earlier badge.
        val job = getJob(position)
        if (job != null) {

            holder.mView.findViewById<RelativeLayout>(R.id.status_container).visibility = View.GONE
            // Only two statuses get a badge: pending shows the to-staff text in pumpkin, and
            // staffed shows the staffed text in green only while no confirmation type is set. Any
            // other status leaves the badge hidden.
            if (job.status == "pending") {
                holder.mView.findViewById<TextView>(R.id.status).setTextColor(mContext.resources.getColor(R.color.pumpkin))
                holder.mView.findViewById<TextView>(R.id.status).text = mContext.getString(R.string.my_profile_status_to_staff)
                holder.mView.findViewById<RelativeLayout>(R.id.status_container).visibility = View.VISIBLE
            } else if (job.status == "staffed") {

                if (job.currentConfirmationType.isNullOrBlank()) {
                    holder.mView.findViewById<TextView>(R.id.status).setTextColor(mContext.resources.getColor(R.color.green_haze))
                    holder.mView.findViewById<TextView>(R.id.status).text = mContext.getString(R.string.my_profile_status_staffed)
                    holder.mView.findViewById<RelativeLayout>(R.id.status_container).visibility = View.VISIBLE

                }
            }

            // The safe call lets a layout without a notification icon be bound as well.
            val notification = holder.mView.findViewById<ImageView>(R.id.notification)
            notification?.visibility = View.GONE
            holder.mView.findViewById<RelativeLayout>(R.id.status_students_container).visibility = View.GONE

            // Shown only to admins and skipped for canceled jobs. For example, type on_site with
            // status late shows the on-site text in carnation. A type or status not listed below
            // sets no text or colour.
            if(user?.admin == true && !job.status.equals("canceled")) {

                if (!job.currentConfirmationType.isNullOrBlank()) {
                    holder.mView.findViewById<RelativeLayout>(R.id.status_students_container).visibility = View.VISIBLE

                    when (job.currentConfirmationType) {
                        "going" -> holder.mView.findViewById<TextView>(R.id.status_student).text = mContext.getString(R.string.my_profile_status_confirmed)
                        "in_my_way" -> holder.mView.findViewById<TextView>(R.id.status_student).text = mContext.getString(R.string.my_profile_status_ready_to_go)
                        "on_site" -> holder.mView.findViewById<TextView>(R.id.status_student).text = mContext.getString(R.string.my_profile_status_on_site)
                        "finished" -> holder.mView.findViewById<TextView>(R.id.status_student).text = mContext.getString(R.string.my_profile_status_finished)
                    }

                    if(!job.currentConfirmationStatus.isNullOrBlank()) {
                        when(job.currentConfirmationStatus) {
                            "done" -> holder.mView.findViewById<TextView>(R.id.status_student).setTextColor(mContext.resources.getColor(R.color.green_haze))
                            "late" -> holder.mView.findViewById<TextView>(R.id.status_student).setTextColor(mContext.resources.getColor(R.color.carnation))
                            "pending" -> holder.mView.findViewById<TextView>(R.id.status_student).setTextColor(mContext.resources.getColor(R.color.dusty_gray))

                        }
                    }
                }
            }


            // An empty label when the job has no category or the category has no name.
            holder.mView.findViewById<HelveticaTextView>(R.id.label_owner).text = job.category?.name ?: ""

            if (!job.customer?.name.isNullOrBlank()) {
                // For example, customer name "bakery" with id 42 gives "BAKERY - 42". A blank or
                // missing name empties the label instead of showing only the id.
                holder.mView.findViewById<HelveticaTextView>(R.id.label).text = job.customer?.name?.uppercase(Locale.getDefault()) + " - " + job.id
            } else {
                holder.mView.findViewById<HelveticaTextView>(R.id.label).text = ""

            }

            // set background colors
            try {
                // A fresh drawable on each bind (setBackgroundResource keeps a recycled row's one),
                // mutated so that its colours are not shared with the other rows.
                holder.mView.findViewById<RelativeLayout>(R.id.background_view).background = mContext.getDrawable(R.drawable.bg_job_list_item)?.mutate()
                // Both backgrounds are cast to GradientDrawable, so these drawable resources must
                // be shape drawables. The bottom part is always filled white.
                val jobListAddressContainer = holder.mView.findViewById<RelativeLayout>(R.id.job_list_address_container)
                jobListAddressContainer.background = mContext.getDrawable(R.drawable.bg_job_list_item_bottom)?.mutate()
                val drawable = jobListAddressContainer.getBackground() as GradientDrawable
                drawable.setColor(Color.WHITE)

                // The category colour sets the fill and 1 px stroke of the top background and the
                // stroke of the bottom one. parseColor throws IllegalArgumentException on an
                // unknown format, which is caught below, and any colour set before the throw
                // stays. Without a colour, the freshly loaded drawables keep their own colours.
                if(job.category?.color != null) {
                    val border = holder.mView.findViewById<RelativeLayout>(R.id.background_view).getBackground() as GradientDrawable
                    border.setColor(Color.parseColor(job.category?.color))
                    border.setStroke(1, Color.parseColor(job.category?.color))
                    drawable.setStroke(1, Color.parseColor(job.category?.color))
                }

            }
            catch (e:IllegalArgumentException) {
                // prevent crash if color has unknown format
                Log.e(TAG, "getView - IllegalArgumentException", e)
            }

            // set job picture
            PicassoWrapper.getImageLoader(mContext)?.cancelRequest(holder.mView.findViewById<CircularImageView>(R.id.owner_picture))
            // Cancelling the earlier request and clearing the image stop a slow load for the
            // previous job from landing in this recycled row.
            holder.mView.findViewById<CircularImageView>(R.id.owner_picture)?.setImageDrawable(null)
            // The customer logo's small format comes first, then the category media's small
            // format. When neither exists, the bundled logo is loaded as the image itself.
            var urlPicture = if(job.customer?.logo?.format?.small != null) job.customer?.logo?.format?.small else job.category?.media?.format?.small
            if(urlPicture != null) {
                PicassoWrapper.getImageLoader(mContext)?.load(urlPicture)?.placeholder(R.drawable.ic_logo_student_pop_white)
                        ?.into(holder.mView.findViewById<CircularImageView>(R.id.owner_picture))
            }
            else {
                PicassoWrapper.getImageLoader(mContext)?.load(R.drawable.ic_logo_student_pop_white)?.placeholder(R.drawable.ic_logo_student_pop_white)
                        ?.into(holder.mView.findViewById<CircularImageView>(R.id.owner_picture))

            }

            holder.mView.findViewById<HelveticaTextView>(R.id.label_address).text = job.address?.city ?: ""
            if(job.dateBegin != null)
                // The date is only written when the job has a start date; otherwise it is emptied.
                holder.mView.findViewById<HelveticaTextView>(R.id.label_when).text = DateUtils.formatDateShort(mContext, job.dateBegin, true)
            else
                holder.mView.findViewById<HelveticaTextView>(R.id.label_when).text = ""

            // going_count may be absent from the layout, hence the null check. For example, 3 of 5
            // asked gives "3 / 5", a count of 0 or less gives "0 / 5", and nothing asked gives
            // empty text.
            if (holder.mView.findViewById<HelveticaTextView>(R.id.going_count) != null) {
                if (job.countStudentAsked > 0) {
                    var text = ""
                    if (job.countStudent > 0) {
                        text = job.countStudent.toString() + " / " + job.countStudentAsked
                    } else {
                        text = "0 / " + job.countStudentAsked
                    }

                    holder.mView.findViewById<HelveticaTextView>(R.id.going_count).text = text
                } else {
                    holder.mView.findViewById<HelveticaTextView>(R.id.going_count).text = ""
                }
            }

            // The plain tag carries the bound Job. It keeps the earlier job when this position has
            // none.
            convertView.tag = job
        }

        // Stores the subclass's item id under key -1 on every bind, including rows without a job.
        convertView.setTag(-1, getItemId(position))

        return convertView
    }

    /**
     * Uses the same recycling scheme as getView, with the holder under R.id.text. With no job the
     * label is left unchanged. A job without a start date sets null text, which the TextView shows
     * as empty.
     */
    override fun getHeaderView(position: Int, convertView: View?, parent: ViewGroup): View {
        Log.d(TAG, "getHeaderView with position $position")

        var convertView = convertView
        val holder: HeaderViewHolder?
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.header_job_list, parent, false)
            holder = HeaderViewHolder(convertView)
            convertView!!.setTag(R.id.text, holder)
        } else {
            holder = convertView.getTag(R.id.text) as HeaderViewHolder?
        }

        val job = getJob(position)
        if (job != null) {
            if (holder!!.text != null) {
                holder.text!!.text = getDateRange(job, mContext)?.uppercase(Locale.getDefault())
            }
        }

        return convertView
    }

    /**
     * Consecutive rows with equal ids share one sticky header. Positions without a job and jobs
     * without a start date all fall into group 0.
     */
    override fun getHeaderId(position: Int): Long {

        val job = getJob(position)
        if (job != null) {
            val dateBegin = job.dateBegin
            if(dateBegin != null)
                return DateUtils.getDateRangeIndexWithNow(dateBegin)
        }
        return 0


    }

    /**
     * Every row accepts clicks and selection, including rows without a job.
     */
    override fun isEnabled(position: Int): Boolean {
        return true
    }

    /**
     * Position-to-job lookup; null means the position has no job.
     */
    protected abstract fun getJob(position: Int): Job?

    private fun getDateRange(job: Job, context: Context): String? {
        // Returns null when the job has no start date, and getHeaderView's safe call passes that
        // on as null text.
        Log.d(TAG, "getDateRange")
        val dateBegin = job.dateBegin
        return if(dateBegin != null) DateUtils.getDateRangeWithNow(context, dateBegin) else null
    }

    /**
     * Redeclared abstract so that each subclass must supply ids. getView stores the result on
     * every row.
     */
    abstract override fun getItemId(position: Int): Long

    /**
     * Looks up the label once per inflated header, so recycled headers skip findViewById.
     */
    private inner class HeaderViewHolder(mView: View) {
        var text: TextView? = null

        init {
            this.text = mView.findViewById<View>(R.id.text) as TextView
        }
    }

    /**
     * Holds only the row view. Each bind still calls findViewById for every field.
     */
    private inner class ViewHolder(val mView: View)

    companion object {
        private val TAG = "BaseJobListAdapter"
    }
}
