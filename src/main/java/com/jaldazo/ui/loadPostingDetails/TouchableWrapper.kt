/*
 * Tells the host activity about each press and release that passes through this frame, then
 * dispatches the event as usual, so child views such as the map still get it.
 */
package com.jaldazo.ui.loadPostingDetails

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout
import com.jaldazo.ui.main.MainActivity

class TouchableWrapper(context: Context) : FrameLayout(context) {

	interface UpdateMapAfterUserInteraction {
		fun onUpdateMapAfterUserInteraction()
	}

	private var mapUpdateListener: UpdateMapAfterUserInteraction? = null

	/**
	 * The context must be a MainActivity, which must implement the listener interface for this
	 * assignment to compile; any other context fails the cast and is rethrown with a clearer
	 * message.
	 */
	init {
		try {
			mapUpdateListener = context as MainActivity
		} catch (e: ClassCastException) {
			throw ClassCastException("$context must implement UpdateMapAfterUserInteraction")
		}
	}

	/**
	 * Only ACTION_DOWN and ACTION_UP trigger the callback; move and cancel events pass through
	 * without it, and the superclass result is returned unchanged.
	 */
	override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
		when (ev.action) {
			MotionEvent.ACTION_DOWN -> mapUpdateListener!!.onUpdateMapAfterUserInteraction()
			MotionEvent.ACTION_UP -> mapUpdateListener!!.onUpdateMapAfterUserInteraction()
		}
		return super.dispatchTouchEvent(ev)
	}
}
