/*
 * Puts the map's view inside a TouchableWrapper, so press and release touches on the map notify
 * the host activity before the map receives them.
 */
package com.jaldazo.ui.loadPostingDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.SupportMapFragment

class TouchableSupportMapFragment : SupportMapFragment() {
	private var fragmentView: View? = null

	// Returns the map's own view rather than the touch wrapper around it
	override fun getView(): View? {
		return fragmentView
	}

	/**
	 * The inner map view is stored for getView, and the wrapper becomes the view this fragment
	 * returns; requireActivity throws if the fragment is not attached.
	 */
	override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
		fragmentView = super.onCreateView(inflater, parent, savedInstanceState)
		val layout = TouchableWrapper(requireActivity())
		layout.addView(fragmentView)
		return layout
	}
}
