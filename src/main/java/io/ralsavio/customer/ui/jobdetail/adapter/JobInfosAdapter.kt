/*
 * Shows a job's additional information entries as a RecyclerView list, one row per
 * AdditionalJobInfo, each row being a title with a leading icon. The adapter inflates
 * item_infos_job rows and hands each entry to ItemsInfosViewHolder.bind, which picks the row's
 * text and icon from the entry's type string. Taps reach the caller only as the row's adapter
 * position through the listener lambda, so the caller must resolve that index against the same
 * list it passed in.
 */
package io.ralsavio.customer.ui.jobdetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import io.ralsavio.common.data.network.retrofit.model.AdditionalJobInfo
import io.ralsavio.common.utils.Log
import io.ralsavio.customer.R

/**
 * A null list is treated as empty. The list is read in place, so changes to it appear only after
 * the adapter is notified.
 */
class JobInfosAdapter(
    private val additionalJobInfos: MutableList<AdditionalJobInfo>?,
    private val listener: ((Int) -> Unit),
    private val context: Context
) : RecyclerView.Adapter<JobInfosAdapter.ItemsInfosViewHolder>() {

    @NonNull
    override fun onCreateViewHolder( @NonNull parent: ViewGroup, viewType: Int): JobInfosAdapter.ItemsInfosViewHolder {
        Log.d(TAG, "onCreateViewHolder")
        val v = LayoutInflater.from(context)
            .inflate(R.layout.item_infos_job, parent, false)
        // Every holder gets the same listener. The holder registers itself as its row's click
        // handler when it is built, so binding never has to touch click handling.
        return ItemsInfosViewHolder(v, listener)
    }

    override fun onBindViewHolder(@NonNull holder: ItemsInfosViewHolder, position: Int) {
        Log.d(TAG, "onBindViewHolder")
        // getItemCount returns 0 for a null list, so binding only runs with a list. A null element
        // at the position skips bind, and the recycled row keeps whatever an earlier bind wrote.
        additionalJobInfos?.get(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        return additionalJobInfos?.size ?: 0
    }

    class ItemsInfosViewHolder(itemView: View, private val listener: ((Int) -> Unit)) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            Log.d(TAG, "onClick")
            // adapterPosition is NO_POSITION while the row's item has been removed or a layout
            // update is pending. Such clicks are logged and dropped instead of sending -1 to the
            // listener.
            val position = adapterPosition
            if(position != RecyclerView.NO_POSITION) listener(position)
            else Log.d(TAG, "onClick - recyclerview no position")
        }

        /**
         * Every branch sets both the title text and its start icon, so a recycled row never keeps
         * the previous entry's icon. Only "requirements" uses a fixed string resource; every other
         * type shows link.label. A null entry or an unlisted type, for example "survey", falls to
         * else and gets ic_other.
         */
        fun bind(additionalJobInfo: AdditionalJobInfo?) {
            Log.d(TAG, "bind")
            when(additionalJobInfo?.type) {
                "requirements" -> {
                    itemView.findViewById<TextView>(R.id.item_info_mission_title)?.let {
                        it.setText(R.string.item_brief_requirements)
                    }
                    itemView.findViewById<TextView>(R.id.item_info_mission_title)?.let {
                        it.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_requirements, 0, 0, 0)
                    }
                }
                "briefing_pdf" -> {
                    itemView.findViewById<TextView>(R.id.item_info_mission_title)?.setText(additionalJobInfo.link?.label)
                    itemView.findViewById<TextView>(R.id.item_info_mission_title)?.let {
                        it.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_brief_pdf, 0, 0, 0)
                    }
                }
                "briefing_video" -> {
                    itemView.findViewById<TextView>(R.id.item_info_mission_title)?.setText(additionalJobInfo.link?.label)
                    itemView.findViewById<TextView>(R.id.item_info_mission_title)?.let {
                        it.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_brief_video, 0, 0, 0)
                    }
                }
                "picture_to_take" -> {
                    itemView.findViewById<TextView>(R.id.item_info_mission_title)?.setText(additionalJobInfo.link?.label)
                    itemView.findViewById<TextView>(R.id.item_info_mission_title)?.let {
                        it.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_take_photo, 0, 0, 0)
                    }
                }
                "debriefing", "order_letter" -> {
                    itemView.findViewById<TextView>(R.id.item_info_mission_title)?.setText(additionalJobInfo.link?.label)
                    itemView.findViewById<TextView>(R.id.item_info_mission_title)?.let {
                        it.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_order_letter, 0, 0, 0)
                    }
                }
                else -> {
                    itemView.findViewById<TextView>(R.id.item_info_mission_title)?.setText(additionalJobInfo?.link?.label)
                    itemView.findViewById<TextView>(R.id.item_info_mission_title)?.let {
                        it.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_other, 0, 0, 0)
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "JobInfosAdapter"
    }
}
