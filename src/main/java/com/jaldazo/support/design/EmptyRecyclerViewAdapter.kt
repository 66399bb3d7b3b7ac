/*
 * Adapter that shows a single row carrying a message, for lists with nothing to display. Each
 * constructor stores the message and puts exactly one entry in arrayList, so getItemCount returns
 * 1. onBindViewHolder ignores both position and the list contents, and fills the inflated row's
 * text from message in the textColor color.
 */
package com.jaldazo.support.design

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import com.jaldazo.R

class EmptyRecyclerViewAdapter : RecyclerView.Adapter<EmptyRecyclerViewAdapter.ViewHolder> {
    private var arrayList = arrayListOf<Any>()
    /**
     * Set by every constructor, so the non-null assertions in onBindViewHolder hold.
     */
    private var mContext: Context? = null
    private var message:String? = null
    /**
     * Holds a color resource id, not a color value; getColor resolves it at bind time.
     */
    private var textColor = R.color.ux_text

    constructor(mContext: Context) {
        this.mContext = mContext
        this.message = "No Search Results Found"
        this.arrayList = arrayListOf<Any>()
        this.arrayList.add("No Search Results Found")
    }

    constructor(mContext: Context, message: String) {
        this.mContext = mContext
        this.message = message
        this.arrayList = arrayListOf<Any>()
        this.arrayList.add(message)
    }

    constructor(mContext: Context, message: String, textColor: Int) {
        this.mContext = mContext
        this.message = message
        this.textColor = textColor
        this.arrayList = arrayListOf<Any>()
        this.arrayList.add(message)

    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Pads the row 7dp top and bottom, converted by screen density: at density 2.0 that is 14
        // pixels each.
        viewHolder.llNoResult.setPadding(0, (7 * mContext!!.resources.displayMetrics.density).toInt(), 0, (7 * mContext!!.resources.displayMetrics.density).toInt())
        viewHolder.tvTitle.setTextColor(mContext!!.resources.getColor(textColor))
        viewHolder.tvTitle.text = message
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passes parent only for layout params and does not attach, since the RecyclerView adds
        // the view itself.
        val rowView = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_noresult, parent, false)
        return ViewHolder(rowView)
    }


    inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
        var llNoResult: LinearLayout
        var tvTitle: TextView

        init {
            llNoResult = rowView.findViewById<View>(R.id.ll_empty_result) as LinearLayout
            tvTitle = rowView.findViewById<View>(R.id.tv_empty_message) as TextView
        }
    }
}
