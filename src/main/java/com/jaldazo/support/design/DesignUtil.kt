package com.jaldazo.support.design

import android.app.Activity
import android.app.ProgressDialog
import android.graphics.drawable.Drawable
import android.view.View

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.jaldazo.R

/**
 * Shared helpers for snackbars, progress dialogs, tinted drawables and input errors.
 */
object DesignUtil {

    /**
     * Create Customize Snack Bar
     * @param mActivity Activity to where the SnackBar will be shown
     * @param mText String message to display
     */
    private fun CreateSnackBar(mActivity: Activity, mText: String, textColor: Int, view: View?) {
        // Any failure is swallowed, so the message is then simply not shown. This includes having
        // no anchor, when no view is passed and nothing has focus.
        try{
            // A passed view wins; otherwise the focused view anchors the snackbar.
            val v = view ?: mActivity.currentFocus
            val snackbar = Snackbar.make(v!!, mText, Snackbar.LENGTH_LONG)
            val view = snackbar.view
            // The colour argument fills the snackbar background, which is how the callers set
            // error, info and success styling.
            view.setBackgroundColor(textColor)
            snackbar.show()
        }catch (e:Exception){

        }
    }

    /**
     * Create a custom progressDialog
     * @param mActivity Base activity
     * @param text Message to display on Progress Dialog
     * @return progressDialog
     */
    fun CustomProgressDialog(mActivity: Activity, text: String): ProgressDialog {
        val progressDialog = ProgressDialog(mActivity)
        progressDialog.setMessage(text)
        // Replaces the default spinner with a blue transparent drawable. The dialog is returned
        // unshown, so the caller must call show().
        progressDialog.setIndeterminateDrawable(mActivity.resources.getDrawable(R.drawable.progressbar_circle_blue_transparent))
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        return progressDialog
    }

    /**
     * Returns null if either resource lookup throws, as well as when the drawable itself is null.
     */
    fun getTintedDrawable(activity:Activity,drawableRes:Int,colorRes:Int):Drawable?{
        return try {
            val drawable = activity.getDrawable(drawableRes)?.mutate()
            drawable?.setTint(activity.resources.getColor(colorRes,activity.theme))
            drawable
        }catch (e:Exception){
            null
        }
    }

    /**
     * Shows error message under the EditText
     * @param isValid Boolean validation value
     * @param textInputLayout Pass EditText to hook error message
     * @param errorTextRes Error string
     */
    fun showErrorCard(isValid: Boolean, textInputLayout: TextInputLayout, errorTextRes: String) {
        textInputLayout.error = errorTextRes
        if (!isValid) {
            textInputLayout.error = errorTextRes
        } else {
            textInputLayout.error = ""
        }
        // The error area is shown only when invalid. When valid, the text is cleared and the error
        // slot collapsed.
        textInputLayout.isErrorEnabled = !isValid
    }

    /**
     * Show SnackBar as Warning
     * @param mActivity Activity to where the SnackBar will be shown
     * @param mError String error message to display
     * @param view View where to present snackbar
     */
    fun showErrorMessage(mActivity: Activity, mError: String, view: View?) {
        try{
            // Red background. Errors from the colour lookup are ignored like those inside the
            // snackbar.
            CreateSnackBar(mActivity, mError, mActivity.resources.getColor(R.color.material_error_red), view)
        }catch (e:Exception){

        }

    }

    /**
     * Show Snack Bar as Information
     * @param mActivity Activity to where the SnackBar will be shown
     * @param mInfo String message to display
     * @param view View where to present snackbar
     */
    fun showInformativeMessage(mActivity: Activity, mInfo: String, view: View?) {
        try{
            // Blue background for neutral information.
            CreateSnackBar(mActivity, mInfo, mActivity.resources.getColor(R.color.ux_blue), view)
        }catch (e:Exception){

        }

    }

    /**
     * Show Snack Bar as Successful Message
     * @param mActivity Activity to where the SnackBar will be shown
     * @param mSuccess String message to display
     * @param view View where to present snackbar
     */
    fun showSuccessMessage(mActivity: Activity, mSuccess: String, view: View?) {
        try{
            // Green background for success.
            CreateSnackBar(mActivity, mSuccess, mActivity.resources.getColor(R.color.ux_green), view)
        }catch (e:Exception){
        }

    }

}
