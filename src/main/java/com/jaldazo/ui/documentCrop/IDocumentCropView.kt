/*
 * View contract for a document crop screen, letting callers show progress, load a photo from a Uri
 * or Bitmap, then open review or finish.
 */
package com.jaldazo.ui.documentCrop

import android.graphics.Bitmap
import android.net.Uri

import com.jaldazo.core.data.models.documentCapture.DocumentCaptureSession
import com.jaldazo.core.ui.base.IBaseView

interface IDocumentCropView : IBaseView {

    fun showProgressDialog(message: String)

    fun dismissProgressDialog()

    fun openReviewActivityScreen(docCaptureSession:DocumentCaptureSession,
                                 addAnotherImage:Boolean)
    fun finishActivity()
    fun initCropView()
    fun initPhotoView(data: Uri?)
    fun initPhotoView(data: Bitmap)


}
