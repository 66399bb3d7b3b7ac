/*
 * Declares the binding for the document crop screen. It exposes the app bar, crop view, background
 * layout and photo view as final fields, along with the bound GenericDataBindingModel. The static
 * inflate and bind methods pass the crop layout id to ViewDataBinding. The data binding library
 * then routes through the mapper, which builds the concrete subclass and casts it back to this
 * type. The setter is abstract, so storing the model and handling any rebind belong to the
 * subclass.
 */
package com.jaldazo.documentcropper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;
import com.jaldazo.documentcropper.GenericDataBindingModel;
import com.jaldazo.documentcropper.R;
import com.jaldazo.util.imagecropper.CropImageView;

public abstract class ActivityDocumentCropBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CropImageView cropImageView;

    @NonNull
    public final LinearLayout llCropBackground;

    /**
     * Set only through setGenericDataBindingModel, and may be null. The getter returns it as
     * stored.
     */
    @Bindable
    public GenericDataBindingModel mGenericDataBindingModel;

    @NonNull
    public final PhotoView photoView;

    /**
     * The subclass passes the child views in after locating them in the inflated hierarchy. This
     * constructor only keeps the references; the superclass gets the component, root and
     * observable field count.
     */
    public ActivityDocumentCropBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, CropImageView cropImageView, LinearLayout llCropBackground, PhotoView photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.cropImageView = cropImageView;
        this.llCropBackground = llCropBackground;
        this.photoView = photoView;
    }

    public abstract void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericDataBindingModel);

    @Nullable
    public GenericDataBindingModel getGenericDataBindingModel() {
        return this.mGenericDataBindingModel;
    }

    @NonNull
    public static ActivityDocumentCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the globally set default component, which may be null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDocumentCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only because the mapper returns an ActivityDocumentCropBindingImpl for
        // this layout id. If that mapping changes, it would fail with ClassCastException.
        return (ActivityDocumentCropBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_document_crop, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDocumentCropBinding inflate(@NonNull LayoutInflater inflater) {
        // When there is no parent, the layout is inflated unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDocumentCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null as the parent and false for attach means layout params from a parent are
        // not applied to the root.
        return (ActivityDocumentCropBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_document_crop, null, false, component);
    }

    public static ActivityDocumentCropBinding bind(@NonNull View view) {
        // Binds to an already inflated view. The view needs the crop layout's tag, or the mapper
        // throws.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDocumentCropBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the mapper can check the view's tag against the crop layout
        // before building the binding.
        return (ActivityDocumentCropBinding) ViewDataBinding.bind(component, view, R.layout.activity_document_crop);
    }
}
