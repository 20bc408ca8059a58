/*
 * Fills a list of job member slots, one row per slot, each with an avatar, a short name, a status
 * text and an optional time badge. The row count comes from the constructor size rather than from
 * the member list, so slots past the list's end render as anonymous open places. getView recycles
 * rows through a tag-held ViewHolder. It then picks a color and a status text from the member's
 * status and from the session user's admin and manage_jobs flags, and applies the color to the
 * avatar border and the status text in one shared step. The time badge is hidden on every getView
 * call and only showHourBadge makes it visible again.
 */
package io.ralsavio.customer.ui.jobdetail.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import io.ralsavio.common.data.network.retrofit.model.EmbedUserJob
import io.ralsavio.common.utils.Log
import io.ralsavio.common.utils.PicassoWrapper
import io.ralsavio.common.utils.date.DateUtils
import io.ralsavio.common.view.CircularImageView
import io.ralsavio.customer.R
import io.ralsavio.customer.data.other.RalsaVioSession

class MembersAdapter(private val mContext: Context, private val mUserJobs: List<EmbedUserJob>?, private val mSize: Int) : BaseAdapter() {

    /**
     * The count is mSize, not the list length. With 2 members and mSize 5, positions 2 to 4 return
     * null from getItem and are drawn as empty slots. Members past mSize are never shown.
     */
    override fun getCount(): Int {
        return mSize
    }

    override fun getItem(position: Int): EmbedUserJob? {
        Log.d(TAG, "getItem - position: $position")
        // The bounds check turns positions outside the list, including negative ones, into null
        // instead of an index exception.
        if(mUserJobs !=  null && mUserJobs.size > position && position >= 0) {
            return mUserJobs[position]
        }
        return null
    }

    override fun getItemId(position: Int): Long {
        Log.d(TAG, "getItemId - position: $position")
        // An open slot past mUserJobs, like a null userId, maps to id 0.
        return getItem(position)?.userId ?: 0
    }

    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
        Log.d(TAG, "getView")
        var view = convertView
        var holder: ViewHolder
        val userJob = getItem(position)
        val color: Int
        // Both flags are read once per call. With no current user, both are null, and every check
        // below treats that as neither admin nor chef.
        val isAdmin = RalsaVioSession.getCurrentUser()?.admin
        val isChef = RalsaVioSession.getCurrentUser()?.manage_jobs

        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.list_item_members, null)
            // Only freshly inflated rows get a holder. A recycled convertView brings its holder
            // back through the tag.
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }
        // Only showHourBadge shows the badge, so a recycled row does not keep the last member's.
        (holder.mView.findViewById(R.id.embed_user_badge) as TextView).visibility = View.GONE
        if(userJob != null) {
            // Define user photo from profile
            val placeholder = if ("f" == userJob.gender) R.drawable.ic_avatar_female else R.drawable.ic_avatar_male
            if (userJob.mainPicture != null) {
                PicassoWrapper.getImageLoader(mContext)
                    ?.load(userJob.mainPicture?.format?.small)
                    ?.placeholder(placeholder)
                    ?.into(holder.mView.findViewById(R.id.embed_user_image) as CircularImageView)
            } else {
                // Cancelling any pending load for this recycled image view stops an earlier
                // member's picture from arriving later and replacing the placeholder.
                PicassoWrapper.getImageLoader(mContext)?.cancelRequest(holder.mView.findViewById(R.id.embed_user_image) as CircularImageView)
                (holder.mView.findViewById(R.id.embed_user_image) as CircularImageView).setImageResource(placeholder)
            }

            //Name of the user
            (holder.mView.findViewById(R.id.embed_user_name) as TextView).text = userJob.formatShortName()

            // Every branch assigns color exactly once. Whether the status text is finally shown is
            // decided after the branches, from the viewer's flags.
            when(userJob.status) {
                "staffed" -> if (isAdmin == true || isChef == true) {
                    // Define status for users with confirmation
                    // We display informations for the staffed user, depend on if this used is an admin or a chief or not
                    // Admin sees the current confirmation type if any, otherwise he sees the last inavtive confirmation type
                    val type = if (isAdmin == true)
                        // An admin sees the current type unless it is null or blank. For example,
                        // current "" and last "going" gives "going". A chef always gets
                        // lastConfirmationType.
                        if (userJob.currentConfirmationType != null && !userJob.currentConfirmationType.isNullOrBlank()) userJob.currentConfirmationType
                        else userJob.lastConfirmationType
                    // Chef sees the last inavtive confirmation type even if there an active confirmation type
                    else userJob.lastConfirmationType
                    // Init color to gray
                    var colorDatetime = mContext.resources.getColor(R.color.dusty_gray)
                    (holder.mView.findViewById(R.id.embed_user_status) as TextView).visibility = View.VISIBLE
                    // Known types map to their own strings. Both an unknown type and a null type
                    // show the default text.
                    type?.let {
                        when(it) {
                            "going" -> (holder.mView.findViewById(R.id.embed_user_status) as TextView).setText(R.string.confirmation_type_going)
                            "in_my_way" -> (holder.mView.findViewById(R.id.embed_user_status) as TextView).setText(R.string.confirmation_type_on_my_way)
                            "on_site" -> (holder.mView.findViewById(R.id.embed_user_status) as TextView).setText(R.string.confirmation_type_on_site)
                            "finished" -> (holder.mView.findViewById(R.id.embed_user_status) as TextView).setText(R.string.confirmation_type_finished)
                            else -> (holder.mView.findViewById(R.id.embed_user_status) as TextView).setText(R.string.confirmation_type_default)
                        }
                    } ?: (holder.mView.findViewById(R.id.embed_user_status) as TextView).setText(R.string.confirmation_type_default)

                    // Display hour for the last confirmation with color status
                    // Display hour only for admin
                    val confirmationDate = userJob.currentConfirmationDate
                    // The hour is shown only to admins with a non-blank current date. A status of
                    // "done" or "done_late" gives a fern border with a blue_romance badge. Any
                    // other non-blank status makes both carnation. A blank status leaves both
                    // dusty_gray.
                    if (confirmationDate != null && isAdmin == true && !confirmationDate.isBlank()) {
                        // Define color of the hour status
                        if (!userJob.currentConfirmationStatus.isNullOrBlank()) {
                            if ("done" == userJob.currentConfirmationStatus || "done_late" == userJob.currentConfirmationStatus) {
                                color =
                                    mContext.resources.getColor(R.color.fern)
                                // Color of confirm timer for the last confirmation
                                colorDatetime = mContext.resources.getColor(R.color.blue_romance)
                            } else {
                                colorDatetime =
                                    mContext.resources.getColor(R.color.carnation)
                                color = colorDatetime
                            }
                        } else color = colorDatetime
                        // For example, last type "going", current type "finished" and a null
                        // status gives false, so no badge is shown for a finished confirmation
                        // that has no status.
                        val hasLastConfirmation = userJob.lastConfirmationType != null
                                && (userJob.currentConfirmationType != "finished"
                                        || !userJob.currentConfirmationStatus.isNullOrBlank())
                        // A "late" status hides the badge unless the type shown is "in_my_way".
                        // With status "late" and type "going" there is no badge; with type
                        // "in_my_way" there is a carnation badge.
                        if (hasLastConfirmation && ("late" != userJob.currentConfirmationStatus || type == "in_my_way")) {
                            showHourBadge(holder, confirmationDate, colorDatetime)
                        }
                    } else color = colorDatetime
                } else {
                    // Viewers who are neither admin nor chef get fern and the default text, but
                    // the final visibility check hides that text from them.
                    color = mContext.resources.getColor(R.color.fern)
                    (holder.mView.findViewById(R.id.embed_user_status) as TextView).setText(R.string.confirmation_type_default)
                }
                "backup" -> {
                    // Cancellation takes priority over the date. A canceled backup is carnation
                    // with no badge, a backup with a date is fern with a blue_romance badge, and
                    // any other backup is wisteria.
                    val badgeTime = userJob.currentConfirmationDate
                    // Define colors and display correct text
                    color = when {
                        userJob.canceled == true -> {
                            mContext.resources.getColor(R.color.carnation)
                        }
                        badgeTime != null -> {
                            // Display badge
                            val color = mContext.resources.getColor(R.color.fern)
                            showHourBadge(holder, badgeTime, mContext.resources.getColor(R.color.blue_romance))
                            color
                        }
                        else -> mContext.resources.getColor(R.color.wisteria)
                    }
                    (holder.mView.findViewById(R.id.embed_user_status) as TextView).setText(R.string.confirmation_type_backup)
                }
                "canceled" -> {
                    (holder.mView.findViewById(R.id.embed_user_image) as CircularImageView).setBorderColor(mContext.resources.getColor(R.color.carnation))
                    (holder.mView.findViewById(R.id.embed_user_status) as TextView).visibility = View.GONE
                    // The border is set to carnation directly above. NO_COLOR makes the shared
                    // color step leave it untouched. The status text hidden here is shown again
                    // for admins and chefs by the final visibility check.
                    color = NO_COLOR
                }
                else -> {
                    color = mContext.resources.getColor(R.color.fern)
                    (holder.mView.findViewById(R.id.embed_user_status) as TextView).setText(R.string.confirmation_type_default)
                }
            }
        } else {
            // Display default profile picture
            PicassoWrapper.getImageLoader(mContext)?.cancelRequest(holder.mView.findViewById(R.id.embed_user_image) as CircularImageView)
            (holder.mView.findViewById(R.id.embed_user_image) as CircularImageView).setImageResource(R.drawable.ic_anonymous_user)
            (holder.mView.findViewById(R.id.embed_user_name) as TextView).text = ""
            // An open slot shows the anonymous avatar and an empty name, and it skips the shared
            // color step.
            color = NO_COLOR
        }

        // Any color other than the NO_COLOR sentinel is applied to both the avatar border and the
        // status text.
        if (color != NO_COLOR) {
            (holder.mView.findViewById(R.id.embed_user_image) as CircularImageView).setBorderColor(color)
            (holder.mView.findViewById(R.id.embed_user_status) as TextView).setTextColor(color)
        } else Log.d(TAG, "getView - Color not set")

        // This runs last, so it overrides any visibility the status branches set.
        if(isAdmin == true || isChef == true) (holder.mView.findViewById(R.id.embed_user_status) as TextView).visibility = View.VISIBLE
        else (holder.mView.findViewById(R.id.embed_user_status) as TextView).visibility = View.GONE

        // view is never null here, because it is either the recycled convertView or the row
        // inflated above.
        return view!!
    }

    /**
     * Holds only the row view. Each child is still looked up by id on every call.
     */
    private class ViewHolder(val mView: View)

    /**
     * The time text comes from DateUtils.formatStringTimeInHourMin. The badge is tinted only when
     * its background is a GradientDrawable; any other background keeps its color and the call is
     * logged.
     */
    private fun showHourBadge(holder: ViewHolder, badgeTime: String, color: Int) {
        Log.d(TAG, "showHourBadge")
        //Display badge
        (holder.mView.findViewById(R.id.embed_user_badge) as TextView).visibility = View.VISIBLE
        // Define Badge text
        (holder.mView.findViewById(R.id.embed_user_badge) as TextView).text = DateUtils.formatStringTimeInHourMin(mContext, badgeTime, true, false)
        // Define Badge status color
        val background = (holder.mView.findViewById(R.id.embed_user_badge) as TextView).background
        if(background is GradientDrawable) {
            // Drawables inflated from the same resource share state. mutate() gives this badge its
            // own copy, so tinting one row does not recolor the badges of other rows.
            val shapeDrawable = background.mutate() as GradientDrawable
            shapeDrawable.setColor(color)
        } else Log.d(TAG, "getView - Not a valid background type")
    }

    companion object {
        /**
         * NO_COLOR is a sentinel that tells getView to leave the border and status text colors as
         * they are.
         */
        private const val NO_COLOR = -1
        private const val TAG = "MembersAdapter"
    }
}
