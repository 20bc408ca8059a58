/*
 * Shows each requirement string as one row of a RecyclerView. The row count equals the list size,
 * and each row's TextView gets the string at its position. An empty list shows no rows.
 */
package io.ralsavio.customer.ui.displayadditionalinfojob.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.ralsavio.customer.R

class AdditionalJobInfosRequirementsAdapter(private val requirements: List<String>, val context : Context) :
    RecyclerView.Adapter<AdditionalJobInfosRequirementsAdapter.ItemsInfosViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemsInfosViewHolder {
        // Inflates with the given context, not the parent's. attachToRoot is false because
        // RecyclerView attaches the row itself.
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_requirements, parent, false)
        return ItemsInfosViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ItemsInfosViewHolder, position: Int) {
        val requirement = requirements[position]
        holder.bind(requirement)
    }

    override fun getItemCount(): Int = requirements.size

    class ItemsInfosViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(requirement: String) {
            // The TextView is looked up on every bind instead of being cached in the holder.
            itemView.findViewById<TextView>(R.id.list_item_requirements_textView).text = requirement
        }
    }
}
