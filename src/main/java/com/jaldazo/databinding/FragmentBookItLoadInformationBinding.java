/*
 * Declares the binding for the book-it load-information layout: three view references set once by
 * the constructor, a bindable BookItNowLoad slot read by getBookItNowLoad, and static factories.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * fragment_book_it_load_information, while bind wraps a view of that layout that is already
 * inflated. Overloads without a component use DataBindingUtil's default component.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;
import com.jaldazo.core.data.models.bookItNow.BookItNowLoad;

public abstract class FragmentBookItLoadInformationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLoadInformationTemperature;

  @NonNull
  public final TextView tvSpecialInstruction;

  @NonNull
  public final TextView tvSpecialInstructionHeader;

  /**
   * Null until setBookItNowLoad runs; the implementing subclass writes it there.
   */
  @Bindable
  protected BookItNowLoad mBookItNowLoad;

  /**
   * Only these three views are typed here. The implementation holds the other bound TextViews in
   * fields of its own.
   */
  public FragmentBookItLoadInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLoadInformationTemperature,
      TextView tvSpecialInstruction, TextView tvSpecialInstructionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLoadInformationTemperature = llLoadInformationTemperature;
    this.tvSpecialInstruction = tvSpecialInstruction;
    this.tvSpecialInstructionHeader = tvSpecialInstructionHeader;
  }

  public abstract void setBookItNowLoad(@Nullable BookItNowLoad bookItNowLoad);

  @Nullable
  public BookItNowLoad getBookItNowLoad() {
    return mBookItNowLoad;
  }

  @NonNull
  public static FragmentBookItLoadInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookItLoadInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookItLoadInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and its layout parameters
    // are not resolved against a parent.
    return ViewDataBinding.<FragmentBookItLoadInformationBinding>inflateInternal(inflater, R.layout.fragment_book_it_load_information, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBookItLoadInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookItLoadInformationBinding>inflateInternal(inflater, R.layout.fragment_book_it_load_information, root, attachToRoot, component);
  }

  public static FragmentBookItLoadInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookItLoadInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_book_it_load_information for the cast to succeed.
    return (FragmentBookItLoadInformationBinding)bind(component, view, R.layout.fragment_book_it_load_information);
  }
}
