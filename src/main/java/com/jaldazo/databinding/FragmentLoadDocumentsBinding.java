/*
 * Declares the typed view handles for the fragment_load_documents layout, a RecyclerView and a
 * SwipeRefreshLayout, plus a nullable GenericDataBindingModel slot whose setter a concrete
 * subclass supplies. Every static factory ends in one of two library calls. inflateInternal
 * inflates the layout and returns its binding, while bind attaches a binding to a view that is
 * already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldazo.R;
import com.jaldazo.core.data.models.GenericDataBindingModel;

public abstract class FragmentLoadDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshDocuments;

  @Bindable
  protected GenericDataBindingModel mGenericDataBindingModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the subclass tracks, and it goes straight to ViewDataBinding.
   */
  public FragmentLoadDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDocuments, SwipeRefreshLayout swipeRefreshDocuments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDocuments = rvDocuments;
    this.swipeRefreshDocuments = swipeRefreshDocuments;
  }

  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static FragmentLoadDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with attachToRoot false, so the caller must add the returned
    // root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadDocumentsBinding>inflateInternal(inflater, R.layout.fragment_load_documents, null, false, component);
  }

  @NonNull
  public static FragmentLoadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadDocumentsBinding>inflateInternal(inflater, R.layout.fragment_load_documents, root, attachToRoot, component);
  }

  public static FragmentLoadDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadDocumentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_load_documents hierarchy,
    // since the layout id decides which binding the library produces.
    return (FragmentLoadDocumentsBinding)bind(component, view, R.layout.fragment_load_documents);
  }
}
