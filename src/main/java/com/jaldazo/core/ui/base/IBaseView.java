package com.jaldazo.core.ui.base;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * Written in Java so that a Fragment can implement it: Fragment already has a Java getContext(),
 * which a Kotlin property named context would clash with. Kotlin code reads it as context.
 */
public interface IBaseView {
    @NonNull
    Context getContext();

    /**
     * Overloads take either literal text or a string resource id.
     */
    void showMessage(@NonNull String message);

    void showMessage(@StringRes int resId);

    void hideKeyboard(@NonNull Activity activity);
}
