package com.jaldazo.util

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.jaldazo.R
import com.jaldazo.core.data.models.common.TrailerType

/**
 * Adapter (ArrayAdapter) used for mapping Trailer String values.
 * @param mContext [Context]
 * @param trailers [List] of [TrailerType] values that will be displayed
 */
@StabilityInferred(parameters = 0)
class TrailerTypeAdapter(private val mContext: Context, private val trailers: List<TrailerType>) :
    ArrayAdapter<TrailerType>(mContext, R.layout.trailer_type_list, trailers) {

    /**
     * Used to return a count of item in the [trailers] variable
     * @return count of item in [trailers]
     */
    override fun getCount(): Int {
        // getCount, getItem and getItemId all read trailers, so they agree on size and order.
        return trailers.size
    }

    /**
     * Used to return an id of the item in [trailers] at a given position
     * @param position position in the list whose id will be gotten
     * @return id of [TrailerType] type at [position]
     */
    override fun getItemId(position: Int): Long {
        // The id is trailerId, not the position, so it follows the item rather than its place in
        // the list.
        return trailers[position].trailerId.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // A recycled row may still show the previous item. Both isNew branches therefore reset the
        // typeface and the badge visibility.
        var listItem = convertView

        if (listItem == null) {
            listItem = LayoutInflater.from(mContext).inflate(
                R.layout.trailer_type_list,
                parent, false
            )
        }

        val trailerType = listItem.findViewById<TextView>(R.id.tv_trailer)!!
        val btnNew = listItem.findViewById<ImageView>(R.id.btn_new)!!

        trailerType.text = trailers[position].trailerType

        // Only new trailers are shown in bold with the btn_new image; all other rows use the
        // default typeface and hide it.
        if (trailers[position].isNew) {
            trailerType.typeface = Typeface.DEFAULT_BOLD
            btnNew.visibility = View.VISIBLE
        } else {
            trailerType.typeface = Typeface.DEFAULT
            btnNew.visibility = View.GONE
        }

        return listItem
    }

    /**
     * Used to return the [TrailerType] at a given position in the list
     * @param position position in the list whose [TrailerType] value will be gotten
     * @return [TrailerType] type at [position]
     */
    override fun getItem(position: Int): TrailerType {
        return trailers[position]
    }

}
