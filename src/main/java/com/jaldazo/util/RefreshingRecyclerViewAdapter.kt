/*
 * Shows a single placeholder row in a RecyclerView, made of a message and a progress bar that is
 * either shown or hidden. Each constructor sets the message, from a string resource or from given
 * text, and adds it as the lone item, so the item count is one. Binding then gives every row the
 * same title and bar visibility.
 */
package com.jaldazo.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldazo.R

class RefreshingRecyclerViewAdapter : RecyclerView.Adapter<RefreshingRecyclerViewAdapter.ViewHolder> {

    private var items = ArrayList<String>()
    private var title: String? = null
    private var showProgressBar = true

    constructor(context: Context, showProgressBar: Boolean) {
        title = context.resources.getText(R.string.txt_item_refreshing).toString()
        this.showProgressBar = showProgressBar
        items.add(title!!)
    }

    constructor(message: String, showProgressBar: Boolean) {
        title = message
        this.showProgressBar = showProgressBar
        items.add(message)
    }

    inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
        var tvTitle: TextView = rowView.findViewById(R.id.tv_item_refreshing_text)
        var progressBar: ProgressBar = rowView.findViewById(R.id.item_refreshing_progress_bar)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // An empty message leaves whatever text the inflated layout already holds.
        if (!title.isNullOrEmpty()) {
            viewHolder.tvTitle.text = title
        }

        if (showProgressBar) {
            viewHolder.progressBar.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the bar's space, so the row keeps the same layout
            // whether or not the spinner shows.
            viewHolder.progressBar.visibility = View.INVISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_refreshing, parent, false)
        return ViewHolder(view)
    }
}
