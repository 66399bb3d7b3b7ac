/*
 * Makes a blurred, half-size copy of a bitmap with RenderScript's intrinsic blur, creating and
 * destroying a context, allocations and script on every call.
 */
package com.jaldazo.support.support

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

object Blur {
    @SuppressLint("NewApi")
    @JvmOverloads
    fun apply(context: Context, sentBitmap: Bitmap, radius: Int = 10): Bitmap? {
        // Halving each side quarters the pixel work: a 1000x800 source gives a 500x400 result, and
        // the caller's bitmap is left unchanged.
        val input = Bitmap.createScaledBitmap(sentBitmap, sentBitmap.width/2, sentBitmap.height/2, false);
        val rs = RenderScript.create(context)
        val tmpIn = Allocation.createFromBitmap(rs, input, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT)
        val tmpOut = Allocation.createTyped(rs, tmpIn.type)
        val blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        blurScript.setRadius(radius.toFloat())
        blurScript.setInput(tmpIn)
        blurScript.forEach(tmpOut)
        // The blurred pixels are copied into the scaled bitmap before the RenderScript objects are
        // destroyed.
        tmpOut.copyTo(input)
        tmpIn.destroy()
        tmpOut.destroy()
        blurScript.destroy()
        rs.destroy()
        return input
    }
}
