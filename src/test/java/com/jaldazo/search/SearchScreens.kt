package com.jaldazo.search

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.jaldazo.R
import com.jaldazo.core.utils.AppConstants
import com.jaldazo.testing.AppTestBase
import com.jaldazo.testing.composeRoots
import com.jaldazo.ui.main.MainActivity
import java.util.Calendar
import org.robolectric.shadows.ShadowDialog

/** The fragment the main screen shows. */
fun onScreen(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.container)

/** Every Compose root of the app's windows, dropdown popups included. */
private fun composeRoots(): List<ViewRootForTest> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST")
    val views = (field.get(global) as List<View>).toList()
    return views.flatMap { composeRoots(it) }
}

/** The Compose nodes whose text or description matches. */
fun nodes(match: (String) -> Boolean): List<SemanticsNode> {
    val found = mutableListOf<SemanticsNode>()
    fun visit(node: SemanticsNode) {
        val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        if (texts.any(match)) found += node
        node.children.forEach { visit(it) }
    }
    composeRoots().forEach { visit(it.semanticsOwner.rootSemanticsNode) }
    return found
}

fun shows(text: String) = nodes { it.contains(text) }.isNotEmpty()

/** Taps what shows [text], as a finger on it would. */
fun AppTestBase.tap(text: String, exact: Boolean = false) {
    val node = nodes { if (exact) it == text else it.contains(text) }
        .firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        ?: throw AssertionError("nothing to tap showing '$text'")
    node.config[SemanticsActions.OnClick].action!!.invoke()
    idle()
}

/** Types [text] into the first field labelled [label], as the keyboard would. */
fun AppTestBase.type(label: String, text: String) {
    nodes { it == label }.first { it.config.getOrNull(SemanticsActions.SetText) != null }
        .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    idle()
}

/** Picks [state] from the search form's origin state menu. */
fun AppTestBase.pickOriginState(state: String) {
    tap(AppConstants.ACC_FF_ORIGIN_STATE_DROPDOWN)
    waitUntil { nodes { it == state }.isNotEmpty() }
    tap(state, exact = true)
}

/** Sets the open date picker to [days] from today and confirms it; returns that day. */
fun AppTestBase.pickDayFromToday(days: Int): Calendar {
    val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
    val day = Calendar.getInstance().apply { add(Calendar.DATE, days) }
    picker.updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DATE])
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    idle()
    return day
}
