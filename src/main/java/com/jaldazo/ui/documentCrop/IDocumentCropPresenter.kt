/*
 * Declares the crop screen's presenter contract: the base presenter plus saving a bitmap into a
 * capture session, with a flag for adding another page.
 */
package com.jaldazo.ui.documentCrop

import android.graphics.Bitmap

import com.jaldazo.core.data.models.documentCapture.DocumentCaptureSession
import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.di.PerActivity

@PerActivity
interface IDocumentCropPresenter<V : IDocumentCropView> : IBasePresenter<V> {

    fun saveImage(bitmap: Bitmap, documentCaptureSession: DocumentCaptureSession, addAnotherImage: Boolean)
}
