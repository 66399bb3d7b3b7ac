/*
 * Binds the book-it-now activity layout to Java. The constructor stores one final reference for
 * each view or included-layout binding. The static factories either inflate
 * R.layout.activity_book_it_now or attach to a view that is already inflated. Both factory paths
 * pass a binding component down, and use DataBindingUtil's default component when the caller gives
 * none. The single bindable value, a BookItNowLoad, lives in mBookItNowLoad; only the abstract
 * setter in a subclass writes it, and the getter just returns it.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.jaldazo.R;
import com.jaldazo.core.data.models.bookItNow.BookItNowLoad;

public abstract class ActivityBookItNowBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * This field holds a nested binding for an included layout rather than a plain view; the
   * concrete subclass registers it as a contained binding, so its pending bindings run whenever
   * this binding executes.
   */
  @NonNull
  public final ProgressbarMessageLayoutBinding bookItNowProgressLayout;

  @NonNull
  public final Button btnBookItNowCancel;

  @NonNull
  public final Button btnBookThisLoad;

  @NonNull
  public final FragmentBookItLoadInformationBinding layoutFragmentLoadInformation;

  @NonNull
  public final FragmentStopsInformationBinding layoutFragmentStopsInformation;

  @NonNull
  public final FragmentBookItYourInformationBinding layoutFragmentYourInformation;

  @NonNull
  public final DonutProgress pbBookItNow;

  @NonNull
  public final NestedScrollView svBookItNow;

  @NonNull
  public final TextView tvBookItNowBottomError;

  @NonNull
  public final TextView tvBookItNowTopError;

  @NonNull
  public final TextView tvLegalText;

  /**
   * Stays null until setBookItNowLoad is called, so getBookItNowLoad returns null on a fresh
   * binding.
   */
  @Bindable
  protected BookItNowLoad mBookItNowLoad;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the concrete subclass passes
   * 4, one for each included-layout binding.
   */
  public ActivityBookItNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ProgressbarMessageLayoutBinding bookItNowProgressLayout,
      Button btnBookItNowCancel, Button btnBookThisLoad,
      FragmentBookItLoadInformationBinding layoutFragmentLoadInformation,
      FragmentStopsInformationBinding layoutFragmentStopsInformation,
      FragmentBookItYourInformationBinding layoutFragmentYourInformation, DonutProgress pbBookItNow,
      NestedScrollView svBookItNow, TextView tvBookItNowBottomError, TextView tvBookItNowTopError,
      TextView tvLegalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bookItNowProgressLayout = bookItNowProgressLayout;
    this.btnBookItNowCancel = btnBookItNowCancel;
    this.btnBookThisLoad = btnBookThisLoad;
    this.layoutFragmentLoadInformation = layoutFragmentLoadInformation;
    this.layoutFragmentStopsInformation = layoutFragmentStopsInformation;
    this.layoutFragmentYourInformation = layoutFragmentYourInformation;
    this.pbBookItNow = pbBookItNow;
    this.svBookItNow = svBookItNow;
    this.tvBookItNowBottomError = tvBookItNowBottomError;
    this.tvBookItNowTopError = tvBookItNowTopError;
    this.tvLegalText = tvLegalText;
  }

  public abstract void setBookItNowLoad(@Nullable BookItNowLoad bookItNowLoad);

  @Nullable
  public BookItNowLoad getBookItNowLoad() {
    return mBookItNowLoad;
  }

  @NonNull
  public static ActivityBookItNowBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives the same result as inflating with no root and no attach, because the component
    // overload it calls passes null and false itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookItNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookItNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookItNowBinding>inflateInternal(inflater, R.layout.activity_book_it_now, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBookItNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned binding's root view has no parent, so
    // the caller must add it to a view hierarchy itself.
    return ViewDataBinding.<ActivityBookItNowBinding>inflateInternal(inflater, R.layout.activity_book_it_now, null, false, component);
  }

  public static ActivityBookItNowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookItNowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_book_it_now layout; the cast assumes the
    // base bind returns a binding of this type for that layout id.
    return (ActivityBookItNowBinding)bind(component, view, R.layout.activity_book_it_now);
  }
}
