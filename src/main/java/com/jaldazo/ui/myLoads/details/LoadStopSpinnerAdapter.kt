/*
 * Spinner adapter that shows each LoadStop by name, using one layout for both the closed spinner
 * and its drop-down. Rows come from the stop list given to the constructor, not from
 * ArrayAdapter's own item list. Inflated rows are reused through a ViewHolder kept in the view's
 * tag.
 */
package com.jaldazo.ui.myLoads.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import com.jaldazo.R
import com.jaldazo.core.data.models.myLoads.LoadStop

class LoadStopSpinnerAdapter(mContext: Context, loadStops: ArrayList<LoadStop>) : ArrayAdapter<String>(mContext, R.layout.custom_spinner_load_stop) {
    private var context: Context = mContext
    private var loadStops: ArrayList<LoadStop> = loadStops

    /**
     * The count comes from the stop list because the superclass was built without items, so its
     * own count would be zero.
     */
    override fun getCount(): Int {
        return loadStops.size
    }

    /**
     * The drop-down rows reuse getView, so both use the same row layout and binding.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: View? = convertView
        val holder: ViewHolder

        // A fresh row is inflated and its holder stored in the tag, while a recycled row gives its
        // holder back from the tag. Either way, only the text is set after this point.
        if (view == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.custom_spinner_load_stop, parent, false)
            holder = ViewHolder()
            holder.bindImageView(view.findViewById<View>(R.id.iv_spinner_load_stop) as ImageView)
            holder.textView = view.findViewById(R.id.tv_spinner_load_stop)
            view.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }
        val loadStop = loadStops[position]
        holder.textView!!.text = loadStop.name
        return view!!
    }

    /**
     * Holds the row's TextView so that recycled rows skip the findViewById lookups.
     */
    class ViewHolder {
        var textView: TextView? = null
        fun bindImageView(ivSpinnerLoadStop: ImageView?) {

        }
    }
}
