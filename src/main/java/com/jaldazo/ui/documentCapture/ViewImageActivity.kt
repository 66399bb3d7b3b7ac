/*
 * Shows one captured document image full screen by decoding the file path of a Document passed as
 * a serializable intent extra. A layout inflation failure is logged to Crashlytics, shown as a
 * toast and closes the screen before any other setup. An image that cannot be decoded also shows a
 * toast and finishes, and the close button simply finishes the activity.
 */
package com.jaldazo.ui.documentCapture

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.models.documentCapture.Document
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.databinding.ActivityViewImageBinding
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils

class ViewImageActivity : BaseActivity() {

    private lateinit var binding: ActivityViewImageBinding

    companion object {
        /**
         * Intent extra key under which callers pass the Document to display.
         */
        const val DOCUMENT = "Document"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The early return in the catch keeps the lateinit binding from being read uninitialized
        // further down.
        try {
            binding =
                DataBindingUtil.setContentView(this, R.layout.activity_view_image)
        } catch (exception: RuntimeException) {
            FirebaseCrashlytics.getInstance()
                .log("ViewImageActivity:" + Log.getStackTraceString(exception))
            Toast.makeText(this, getString(R.string.txt_error_loading), Toast.LENGTH_LONG).show()
            finish()
            return
        }

        AnalyticsScreenUtils.reportScreenView(this, AnalyticsScreens.SCREEN_DC_VIEW_IMAGE)

        // Without this extra, no image is loaded and the screen opens empty with only the close
        // button wired.
        if (intent.hasExtra(DOCUMENT)) {
            val bitmap = BitmapFactory.decodeFile(
                CommonUtils.getSerializableCompat(
                    intent,
                    DOCUMENT,
                    Document::class.java
                ).filePath
            )
            // decodeFile returns null when the path cannot be decoded. finish() here does not end
            // onCreate, so the close listener below is still set.
            if (bitmap != null) {
                binding.viewImagePhotoView.setImageBitmap(bitmap)
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.txt_document_load_error),
                    Toast.LENGTH_LONG
                ).show()
                finish()
            }
        }

        binding.fabViewImageClose.setOnClickListener { view -> onCloseClicked(view) }
    }

    private fun onCloseClicked(view: View) {
        finish()
    }
}
