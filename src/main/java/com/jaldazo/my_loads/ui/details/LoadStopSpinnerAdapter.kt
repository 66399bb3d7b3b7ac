/*
 * Backs a spinner of load stops, showing each stop's name in the custom_spinner_load_stop layout
 * for both the closed view and the drop-down. Rows are recycled through a ViewHolder kept in the
 * view's tag, so a reused row skips inflation and view lookups.
 */
package com.jaldazo.my_loads.ui.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.jaldazo.R
import com.jaldazo.core.data.models.myLoads.LoadStop
import java.util.ArrayList

class LoadStopSpinnerAdapter(private var mContext: Context, private var loadStops: ArrayList<LoadStop>) :
    ArrayAdapter<String>(mContext, R.layout.custom_spinner_load_stop) {

    /**
     * The count comes from loadStops, not the ArrayAdapter's own item list, which is never filled,
     * so every position indexes loadStops.
     */
    override fun getCount(): Int {
        return loadStops.size
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var holder = ViewHolder()
        val view = when {
            convertView != null -> {
                // A recycled view is expected to come from the inflate branch below, the only
                // place that tags a view with a ViewHolder.
                holder = convertView.tag as ViewHolder
                convertView
            }
            else -> {
                val inflater =
                    mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                inflater.inflate(R.layout.custom_spinner_load_stop, parent, false).apply {
                    holder.setIcon(findViewById<View>(R.id.iv_spinner_load_stop) as ImageView)
                    holder.setText(findViewById<View>(R.id.tv_spinner_load_stop) as TextView?)
                    tag = holder
                }
            }
        }

        val loadStop = loadStops[position]

        // The text is set on every call because a recycled row still shows the previous stop's
        // name.
        holder.getText()!!.text = loadStop.name

        return view
    }

    class ViewHolder {
        @Suppress("PrivatePropertyName")
        private var icon: ImageView? = null

        fun getText(): TextView? {
            return text
        }

        fun setText(text: TextView?) {
            this.text = text
        }

        private var text: TextView? = null

        fun setIcon(icon: ImageView?) {
            this.icon = icon
        }
    }
}
