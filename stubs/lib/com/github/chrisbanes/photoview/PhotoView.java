/*
 * Stand-in for chrisbanes' PhotoView (com.github.chrisbanes:PhotoView), which the registry here does
 * not serve. The app only uses it as an ImageView (setImageBitmap, setImageURI, getDrawable,
 * visibility), so it is a plain ImageView without pinch zoom.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
