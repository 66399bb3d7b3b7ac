/*
 * Lets the user crop and rotate an image given by URI, preview the result, and save it through the
 * presenter into a document capture session. onCreate copies the intent extras into imageUri and
 * the session, then initCropView loads the image into the crop view. The Crop menu item starts an
 * asynchronous crop whose result comes back through onCropImageComplete and handleCropResult into
 * initPhotoView, which swaps to the preview. Which of the two views is visible is the shared
 * state: it decides the menu onCreateOptionsMenu builds and what the up button does, and each
 * switch calls invalidateOptionsMenu to rebuild that menu. When openReviewActivityScreen receives
 * the saved session, it either opens the review screen or returns the session to the caller,
 * depending on whether a DocSessionId was supplied.
 */
package com.jaldazo.ui.documentCrop

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.palette.graphics.Palette

import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.models.documentCapture.DocumentCaptureSession
import com.jaldazo.core.data.models.documentCapture.DocumentCategory
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.documentcropper.databinding.ActivityDocumentCropBinding
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.ui.documentCapture.DocumentReviewActivity
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import com.jaldazo.util.imagecropper.CropImageView

import javax.inject.Inject

import timber.log.Timber

class DocumentCropActivity : BaseActivity(), IDocumentCropView, 
        CropImageView.OnSetImageUriCompleteListener, CropImageView.OnCropImageCompleteListener
{

    // Must be injected before onCreate runs, because onCreate attaches this activity to it at
    // once.
    @Inject
    internal lateinit var presenter: DocumentCropPresenter<IDocumentCropView>

    // Both rotations act on the crop view's image, so they are only offered while the crop view is
    // visible. -90 and 90 turn the image in opposite directions.
    val rotateLeftListener = MenuItem.OnMenuItemClickListener {
        binding.cropImageView.rotateImage(-90)
        true
    }

    val rotateRightListener = MenuItem.OnMenuItemClickListener {
        binding.cropImageView.rotateImage(90)
        true
    }

    // Only starts an asynchronous crop. The result arrives later in onCropImageComplete, not here.
    val cropListener = MenuItem.OnMenuItemClickListener {
        binding.cropImageView.getCroppedImageAsync()
        true
    }

    // Offered only in preview mode. It builds a fresh three-button dialog on every click, and each
    // button's listener closes over that dialog.
    val saveListener = MenuItem.OnMenuItemClickListener {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this@DocumentCropActivity)
        val inflater = this@DocumentCropActivity.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_save_document, null)

        val btnAdd = dialogView.findViewById(R.id.btn_add_additional_page) as Button
        val btnFinished = dialogView.findViewById(R.id.btn_finished_adding_pages) as Button
        val btnCancel = dialogView.findViewById(R.id.btn_save_doc_cancel) as Button

        builder.setView(dialogView)
        val dialog = builder.show()
        dialog.setCancelable(true)
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        btnAdd.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Start add another flow here
                presenter.saveImage((binding.photoView.drawable as BitmapDrawable).bitmap, documentCaptureSession, true)
                dialog.dismiss()
            }
        })
        btnFinished.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Start finished flow here
                presenter.saveImage((binding.photoView.drawable as BitmapDrawable).bitmap, documentCaptureSession,false)
                dialog.dismiss()
            }
        })
        // Cancel only closes the dialog, and nothing is saved.
        btnCancel.setOnClickListener(DismissDialogClickListener(dialog))
        // Returning true marks the menu click as consumed.
        true
    }

    private lateinit var binding: ActivityDocumentCropBinding

    // Null until the first showProgressDialog call, which replaces it with a new instance each
    // time.
    private var progressDialog: ProgressDialog? = null
    // Set only from a non-empty ImageUri extra; otherwise it stays null.
    var imageUri: Uri? = null
    // True only when the intent carried a DocSessionId of 0 or more. Saving then returns a result
    // to the caller instead of opening the review screen.
    private var resultRequested: Boolean = false

    // Starts empty and is filled from the extras in onCreate. It is replaced by the session passed
    // to openReviewActivityScreen.
    private var documentCaptureSession: DocumentCaptureSession = DocumentCaptureSession()

    fun handleCropResult(result: CropImageView.CropResult?) {
        // On an error, a toast is shown and the crop view stays visible.
        if (result == null || result.error != null) {
            Timber.e("Failed to crop image: " + result!!.error)
            Toast.makeText(this, "Image crop failed: " + result.error.message, Toast.LENGTH_LONG).show()
        } else {
            // Prefers the URI when the crop produced one, and otherwise uses the in-memory bitmap.
            if (result.uri != null) {
                initPhotoView(result.uri)
            } else {
                initPhotoView(result.bitmap)
            }
        }
    }

    // Enters crop mode by hiding the preview and loading imageUri asynchronously. Load errors come
    // back in onSetImageUriComplete, which is why the listeners are registered here.
    override fun initCropView() {
        AnalyticsScreenUtils.reportScreenView(this@DocumentCropActivity, AnalyticsScreens.SCREEN_DOCUMENT_CAPTURE_CROP_IMAGE)
        binding.photoView.visibility = View.GONE
        binding.cropImageView.visibility = View.VISIBLE
        binding.cropImageView.setImageUriAsync(imageUri)
        binding.cropImageView.setOnSetImageUriCompleteListener(this)
        binding.cropImageView.setOnCropImageCompleteListener(this)
        binding.cropImageView.isMultiTouchEnabled = true
        binding.cropImageView.setScaleType(CropImageView.ScaleType.CENTER)
        // Decodes the image a second time, synchronously, only to pick a background color. Any
        // exception leaves the background as it was.
        try {
            val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
            val backgroundPalette = Palette.from(bitmap).generate()
            // Falls back to foreground_color when the palette finds no dominant swatch.
            val backgroundColor = backgroundPalette.getDominantColor(ContextCompat.getColor(this, R.color.foreground_color))
            binding.llCropBackground.setBackgroundColor(backgroundColor)
        } catch (exception: Exception) {
        }

        // Rebuilds the menu so the rotate and Crop items replace Save.
        invalidateOptionsMenu()
    }

    // Enters preview mode with an in-memory crop result. Like initCropView, it swaps the two
    // views, tints the background from the dominant color and rebuilds the menu, which then shows
    // only Save.
    override fun initPhotoView(bitmap: Bitmap) {
        AnalyticsScreenUtils.reportScreenView(this@DocumentCropActivity, AnalyticsScreens.SCREEN_DOCUMENT_CAPTURE_PREVIEW_IMAGE)

        binding.cropImageView.visibility = View.GONE
        binding.photoView.visibility = View.VISIBLE
        binding.photoView.setImageBitmap(bitmap)
        val backgroundPalette = Palette.from(bitmap).generate()
        val backgroundColor = backgroundPalette.getDominantColor(ContextCompat.getColor(this, R.color.foreground_color))
        binding.llCropBackground.setBackgroundColor(backgroundColor)
        invalidateOptionsMenu()
    }

    // Same as the bitmap overload, except the preview loads from the URI. The URI is then decoded
    // again through MediaStore to feed the palette.
    override fun initPhotoView(uri: Uri?) {
        binding.cropImageView.visibility = View.GONE
        binding.photoView.visibility = View.VISIBLE
        binding.photoView.setImageURI(uri)
        val epdLogo = MediaStore.Images.Media.getBitmap(contentResolver, uri)
        val backgroundPalette = Palette.from(epdLogo).generate()
        val backgroundColor = backgroundPalette.getDominantColor(ContextCompat.getColor(this, R.color.foreground_color))
        binding.llCropBackground.setBackgroundColor(backgroundColor)
        invalidateOptionsMenu()
    }

    // System back always closes the screen, even in preview mode. The toolbar up button, by
    // contrast, returns to cropping.
    override fun onBackPressed() {
        finishActivity()
    }

    @SuppressLint("NewApi", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned first, since every listener and init method reads it.
        binding = DataBindingUtil.setContentView<ActivityDocumentCropBinding>(this, R.layout.activity_document_crop)
        // Attached before initCropView so the view is set before any menu action can reach
        // saveImage.
        presenter.onAttach(this)

        val toolbar = findViewById(R.id.toolbar) as Toolbar
        toolbar.title = "Crop Image"
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        SupportUtils.setActivityOrientation(this@DocumentCropActivity)

        // Every extra is optional. Missing or out-of-range values keep the defaults of the new
        // session.
        if (intent.extras != null) {
            // Checked with getSerializableExtra but read with getStringExtra; a String extra
            // satisfies both checks.
            if (intent.hasExtra("ImageUri") && intent.getSerializableExtra("ImageUri") != null) {
                val imageUriString = intent.getStringExtra("ImageUri")
                Timber.e("imageUriString: $imageUriString")
                if (imageUriString != null && imageUriString.length != 0) {
                    imageUri = Uri.parse(imageUriString)
                }
            }
            if (intent.hasExtra("PONumber")) {
                val poNumber = intent.getIntExtra("PONumber", -1)
                Timber.e("poNumber: $poNumber")
                // Only positive numbers are stored, so 0 and the -1 default are ignored.
                if (poNumber > 0) {
                    documentCaptureSession.poNumber = poNumber
                }
            }
            if (intent.hasExtra("DocumentType")) {
                val documentType = intent.getSerializableExtra("DocumentType") as DocumentCategory?
                Timber.e("documentType: $documentType")
                if (documentType != null) {
                    documentCaptureSession.category = documentType
                }
            }
            if (intent.hasExtra("DocSessionId")) {
                var documentSessionId = intent.getLongExtra("DocSessionId", -1)
                Timber.e("documentType: $documentSessionId")
                // Any id of 0 or above, for example 0 or 17, marks this screen as started for a
                // result. The -1 default used when the extra is absent does not.
                if (documentSessionId > -1) {
                    documentCaptureSession.id = documentSessionId
                    resultRequested = true
                }
            }
        }
        // Runs last so that imageUri has already been parsed from the extras.
        initCropView()
    }

    // Builds the menu from whichever view is visible. Crop mode gets rotate left, rotate right and
    // Crop; preview mode gets only Save. The invalidateOptionsMenu calls in the init methods make
    // this run again after each switch.
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        if (menu != null) {
            if (binding.cropImageView.visibility == View.VISIBLE) {
                menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, "Rotate Left")
                        .setIcon(R.drawable.ic_rotate_left)
                        .setOnMenuItemClickListener(rotateLeftListener)
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, "RotateRight")
                        .setIcon(R.drawable.ic_rotate_right)
                        .setOnMenuItemClickListener(rotateRightListener)
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                menu.add(Menu.NONE, Menu.FIRST + 1, Menu.NONE, "Crop")
                        .setOnMenuItemClickListener(cropListener)
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            } else if (binding.photoView.visibility == View.VISIBLE) {
                menu.add(Menu.NONE, Menu.FIRST + 1, Menu.NONE, "Save")
                        .setOnMenuItemClickListener(saveListener)
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onCropImageComplete(view: CropImageView?, result: CropImageView.CropResult?) {
        handleCropResult(result)
    }

    // Back finishes the screen and Search is swallowed. Every other key returns false without
    // reaching super.
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                finishActivity()
                return true
            }
            KeyEvent.KEYCODE_SEARCH -> {
                return true
            }
        }
        return false
    }

    // The up button steps back one mode: from preview to cropping, or out of the screen when
    // already cropping.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (binding.cropImageView.visibility == View.VISIBLE) {
                    finishActivity()
                } else if (binding.photoView.visibility == View.VISIBLE) {
                    // Reloads the original imageUri, so the earlier crop and any rotations are
                    // discarded.
                    initCropView()
                }
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    // Only failures need handling here. A failed load shows the error and closes the screen,
    // because there is nothing to crop.
    override fun onSetImageUriComplete(view: CropImageView?, uri: Uri?, error: Exception?) {
        if (error != null) {
            Timber.e("Failed to load image by URI " + Log.getStackTraceString(error))
            Toast.makeText(this, "Image load failed: " + error.message, Toast.LENGTH_LONG).show()
            finishActivity()
        }
    }

    // Does nothing when no dialog was ever created or it is already hidden.
    override fun dismissProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) progressDialog!!.dismiss()
        }
    }

    override fun finishActivity() {
        finish()
    }

    // Each call overwrites the earlier reference, so dismissProgressDialog can only reach the
    // latest dialog.
    override fun showProgressDialog(message: String) {
        progressDialog = DesignUtil.CustomProgressDialog(this, message)
        progressDialog!!.setCancelable(false)
        if (progressDialog != null) {
            if (!progressDialog!!.isShowing) progressDialog!!.show()
        }
    }

    // Without a requested result, this opens the review screen for the session id with request
    // code 30. Otherwise it puts the id and the addAnotherImage flag in a result intent under code
    // 23. Either way this screen then finishes.
    override fun openReviewActivityScreen(docCaptureSession: DocumentCaptureSession, addAnotherImage: Boolean) {
        System.gc()
        // Stored before leaving so this activity's copy matches the session that was saved.
        documentCaptureSession = docCaptureSession
        if (!resultRequested) {
            startActivityForResult(DocumentReviewActivity.getInstance(this@DocumentCropActivity, docCaptureSession.id, addAnotherImage), 30)
        } else {
            val returnIntent = Intent()
            returnIntent.putExtra("AddAnotherImage", addAnotherImage)
            returnIntent.putExtra("DocumentCaptureSessionId", docCaptureSession.id)
            setResult(23, returnIntent)
        }
        finish()
    }

}
