/*
 * Declares the quote summary row binding. It exposes the broker phone TextView located by id and
 * the bindable ActiveLoadQuote, and leaves setActiveLoadQuote to a subclass that turns the quote
 * into view text. Its static inflate and bind methods tie the list_item_quote_summary layout to
 * this type. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;
import com.jaldazo.core.data.models.loadQuote.ActiveLoadQuote;

public abstract class ListItemQuoteSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBrokerPhone;

  /**
   * Holds the quote from setActiveLoadQuote; getActiveLoadQuote returns it, or null before one is
   * set.
   */
  @Bindable
  protected ActiveLoadQuote mActiveLoadQuote;

  public ListItemQuoteSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBrokerPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBrokerPhone = tvBrokerPhone;
  }

  /**
   * Implementations must write mActiveLoadQuote so the getter reflects the last value.
   */
  public abstract void setActiveLoadQuote(@Nullable ActiveLoadQuote activeLoadQuote);

  @Nullable
  public ActiveLoadQuote getActiveLoadQuote() {
    return mActiveLoadQuote;
  }

  @NonNull
  public static ListItemQuoteSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemQuoteSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemQuoteSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view itself.
    return ViewDataBinding.<ListItemQuoteSummaryBinding>inflateInternal(inflater, R.layout.list_item_quote_summary, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemQuoteSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the same layout id, so the cast result always
    // matches this layout.
    return ViewDataBinding.<ListItemQuoteSummaryBinding>inflateInternal(inflater, R.layout.list_item_quote_summary, root, attachToRoot, component);
  }

  public static ListItemQuoteSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemQuoteSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from list_item_quote_summary.
    return (ListItemQuoteSummaryBinding)bind(component, view, R.layout.list_item_quote_summary);
  }
}
