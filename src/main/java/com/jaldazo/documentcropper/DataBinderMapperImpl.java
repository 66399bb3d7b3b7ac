/*
 * Maps layout resources and binding variable ids of the document cropper module to their binding
 * classes for Android data binding. A layout id is first translated through layoutCodes into a
 * local code. The view's tag is then checked against the expected tag string before an
 * ActivityDocumentCropBindingImpl is created. Reverse lookups go through two nested tables: tag
 * string to layout id, and variable id to variable name.
 */
package com.jaldazo.documentcropper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.documentcropper.databinding.ActivityDocumentCropBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local code is nonzero on purpose. SparseIntArray.get returns 0 for a missing key, so 0
     * has to mean "layout not handled here."
     */
    private static final int LAYOUT_ACTIVITYDOCUMENTCROP = 1;

    public static final SparseIntArray layoutCodes = new SparseIntArray(1);

    static {
        layoutCodes.put(R.layout.activity_document_crop, LAYOUT_ACTIVITYDOCUMENTCROP);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Declaring the base adapters mapper as a dependency lets the data binding library also
        // look in that mapper for layouts and ids this class does not know.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // For a layout outside this module the lookup yields 0, the check below fails, and the
        // method falls through to return null.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // A handled layout's root view must carry its layout tag. Without one, the view was
            // not inflated from a data bound layout, so a RuntimeException is thrown.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYDOCUMENTCROP: {
                    // The tag must match exactly. A view from any other layout variant gets an
                    // IllegalArgumentException that includes the received tag.
                    if ("layout/activity_document_crop_0".equals(tag)) {
                        return new ActivityDocumentCropBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_document_crop is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller this mapper does not handle the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // A null or empty array is answered with null before views[0] is read, which avoids an
        // index error.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a known layout this overload only checks that the first view has a tag. It then
            // returns null, since no multi-view binding is mapped.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag finds no entry, and a null tag returns early, so both give 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside the table yield null from SparseArray.get.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            // Id 0 is the catch-all entry. Id 1 is the single variable the cropper layout
            // declares.
            sKeys.put(0, "_all");
            sKeys.put(1, "genericDataBindingModel");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            // This key must match the tag string checked in getDataBinder, or getLayoutId and
            // binder creation would disagree.
            sKeys.put("layout/activity_document_crop_0", R.layout.activity_document_crop);
        }
    }
}
