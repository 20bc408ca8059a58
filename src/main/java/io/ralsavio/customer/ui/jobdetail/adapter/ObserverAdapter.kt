/*
 * Binds a possibly null list of EmbedUser to list rows that show an avatar, a short name and a
 * status line. getView inflates list_item_members only when no recycled row is passed in, and
 * keeps a ViewHolder in the row's tag so later calls reuse it. getItem bounds-checks the position,
 * so getView gets null for a missing user and draws an anonymous row instead. Avatars are loaded
 * through PicassoWrapper with a placeholder chosen by gender.
 */
package io.ralsavio.customer.ui.jobdetail.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import io.ralsavio.common.data.network.retrofit.model.EmbedUser
import io.ralsavio.common.data.utils.EmbedUserUtil
import io.ralsavio.common.utils.Log
import io.ralsavio.common.utils.PicassoWrapper
import io.ralsavio.common.view.CircularImageView
import io.ralsavio.customer.R

class ObserverAdapter(private val mContext: Context, private val mUsers: List<EmbedUser>?) : BaseAdapter() {

	override fun getCount(): Int {
		// A null list counts as zero rows.
		return mUsers?.size ?: 0
	}

	override fun getItem(position: Int): Any? {
		Log.d(TAG, "getItem - $position")
		// A null list or a position outside 0 until size gives null instead of throwing; with 3
		// users, position 3 gives null.
		return if (mUsers != null && position < mUsers.size && position >= 0) {
			mUsers[position]
		} else null
	}

	override fun getItemId(position: Int): Long {
		Log.d(TAG, "getItemId - $position")
		// Falls back to 0 when the user has no userId.
		return (getItem(position) as EmbedUser).userId ?: 0
	}

	override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
		Log.d(TAG, "getView")

		var view = convertView
		val vh: ViewHolder
		// The nullable cast lets a missing user reach the anonymous branch below.
		val user = getItem(position) as EmbedUser?

		if (view == null) {
			val inflater = LayoutInflater.from(mContext)
			view = inflater.inflate(R.layout.list_item_members, null)
			vh = ViewHolder(view)

			// The border colour is set only when the row is created, and recycled rows keep it.
			vh.mView.findViewById<CircularImageView>(R.id.embed_user_image).setBorderColor(Color.BLACK)

			// The holder is stored in the tag so the else branch can recover it from a recycled
			// view.
			view!!.tag = vh
		} else {
			vh = view.tag as ViewHolder
		}

		if (user != null) {
			// Gender-specific avatar used as placeholder or fallback image
			var placeholder = R.drawable.ic_avatar_male
			// Only the exact value "f" selects the female avatar, and any other gender, including
			// null, keeps the male one.
			if (user.gender == "f") {
				placeholder = R.drawable.ic_avatar_female
			}

			if (user.mainPicture != null) {
				PicassoWrapper.getImageLoader(mContext)?.load(user.mainPicture?.format?.small)
						?.placeholder(placeholder)
						?.into(vh.mView.findViewById<CircularImageView>(R.id.embed_user_image))
			} else {
				// A load still pending for the recycled row would overwrite the placeholder.
				PicassoWrapper.getImageLoader(mContext)?.cancelRequest(vh.mView.findViewById<CircularImageView>(R.id.embed_user_image))
				vh.mView.findViewById<CircularImageView>(R.id.embed_user_image).setImageResource(placeholder)
			}

			vh.mView.findViewById<TextView>(R.id.embed_user_name).text = EmbedUserUtil.formatShortName(user)
			// A null or empty status shows the client label instead.
			if (user.status != null && user.status!!.isNotEmpty()) {
				vh.mView.findViewById<TextView>(R.id.embed_user_status).text = user.status
			} else {
				vh.mView.findViewById<TextView>(R.id.embed_user_status).text = mContext.getString(R.string.job_detail_members_status_client)
			}
		} else {
			// Cancelling stops a pending load for the recycled row from replacing the anonymous
			// image.
			PicassoWrapper.getImageLoader(mContext)?.cancelRequest(vh.mView.findViewById<CircularImageView>(R.id.embed_user_image))
			vh.mView.findViewById<CircularImageView>(R.id.embed_user_image).setImageResource(R.drawable.ic_anonymous_user)
			vh.mView.findViewById<TextView>(R.id.embed_user_name).text = ""
			vh.mView.findViewById<TextView>(R.id.embed_user_status).visibility = View.GONE
		}

		return view
	}

	private inner class ViewHolder(val mView: View)

	companion object {
		val TAG = "ObserverAdapter"
	}
}
