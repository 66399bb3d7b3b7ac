/*
 * Declares the view fields of the bottom-sheet navigation layout and the static factories that
 * inflate or bind that layout. The layout has no bindable variables, so the class only holds typed
 * references to a bottom navigation bar, a handle button, four action image buttons, an overflow
 * button and the sheet container. A concrete subclass supplies the view-to-slot mapping and the
 * binding logic. The factories without a component argument use the data-binding default
 * component.
 */
package com.jaldazo.my_loads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jaldazo.my_loads.R;

public abstract class LayoutBottomsheetNavigationBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final ImageButton btnHandle;

  @NonNull
  public final ImageButton btnMyLoadsDetailsAddDocument;

  @NonNull
  public final ImageButton btnMyLoadsDetailsCall;

  @NonNull
  public final ImageButton btnMyLoadsDetailsCheckcall;

  @NonNull
  public final ImageButton btnMyLoadsDetailsEmail;

  @NonNull
  public final ImageButton btnMyLoadsDetailsMore;

  @NonNull
  public final ConstraintLayout clBottomSheet;

  /**
   * The local field count and the view references come from the subclass, which resolves them from
   * the inflated hierarchy. Each field is final and set once here.
   */
  public LayoutBottomsheetNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationView bottomNav, ImageButton btnHandle,
      ImageButton btnMyLoadsDetailsAddDocument, ImageButton btnMyLoadsDetailsCall,
      ImageButton btnMyLoadsDetailsCheckcall, ImageButton btnMyLoadsDetailsEmail,
      ImageButton btnMyLoadsDetailsMore, ConstraintLayout clBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.btnHandle = btnHandle;
    this.btnMyLoadsDetailsAddDocument = btnMyLoadsDetailsAddDocument;
    this.btnMyLoadsDetailsCall = btnMyLoadsDetailsCall;
    this.btnMyLoadsDetailsCheckcall = btnMyLoadsDetailsCheckcall;
    this.btnMyLoadsDetailsEmail = btnMyLoadsDetailsEmail;
    this.btnMyLoadsDetailsMore = btnMyLoadsDetailsMore;
    this.clBottomSheet = clBottomSheet;
  }

  @NonNull
  public static LayoutBottomsheetNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent using the default component; attachToRoot decides whether the
    // new view is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBottomsheetNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomsheetNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, the same as the parent-less overload above.
    return ViewDataBinding.<LayoutBottomsheetNavigationBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_navigation, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBottomsheetNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the one above, both naming the same layout resource.
    return ViewDataBinding.<LayoutBottomsheetNavigationBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_navigation, root, attachToRoot, component);
  }

  public static LayoutBottomsheetNavigationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomsheetNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the bottom-sheet navigation layout; the layout id is
    // passed so the matching binding class is chosen.
    return (LayoutBottomsheetNavigationBinding)bind(component, view, R.layout.layout_bottomsheet_navigation);
  }
}
