/*
 * Gives typed, non-null access to the views of the take-me-home layout, including its postings
 * list, its refresh container, its filter and favourite buttons, and its summary texts. It also
 * declares two bindable variables, a LoadBuilderRequest and a LoadBuilderViewModel. Each variable
 * has an abstract setter for a concrete subclass and a plain getter. Instances come from the
 * inflate and bind overloads, and each of these ends in a call naming
 * R.layout.fragment_take_me_home. The constructor fixes the view fields. The variables change only
 * through the setters.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldazo.R;
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest;
import com.jaldazo.ui.eventBindings.LoadBuilderViewModel;

public abstract class FragmentTakeMeHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnPostingsFilter;

  @NonNull
  public final CardView cvSearchCriteriaSummary;

  @NonNull
  public final RecyclerView rvTakeMeHome;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshTakeMeHome;

  @NonNull
  public final ImageButton toolbarFavoriteIcon;

  @NonNull
  public final TextView tvNumOfPostings;

  @NonNull
  public final TextView tvPostingsSearchCriteria;

  /**
   * The search request for the screen; null until setLoadSearchRequest is called on a concrete
   * binding.
   */
  @Bindable
  protected LoadBuilderRequest mLoadSearchRequest;

  /**
   * Kept apart from the request so the two can be replaced independently; also null until set.
   */
  @Bindable
  protected LoadBuilderViewModel mViewModel;

  /**
   * Each view is stored once and never reassigned, so these references hold for the binding's
   * whole lifetime.
   */
  public FragmentTakeMeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnPostingsFilter, CardView cvSearchCriteriaSummary, RecyclerView rvTakeMeHome,
      SwipeRefreshLayout swipeRefreshTakeMeHome, ImageButton toolbarFavoriteIcon,
      TextView tvNumOfPostings, TextView tvPostingsSearchCriteria) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPostingsFilter = btnPostingsFilter;
    this.cvSearchCriteriaSummary = cvSearchCriteriaSummary;
    this.rvTakeMeHome = rvTakeMeHome;
    this.swipeRefreshTakeMeHome = swipeRefreshTakeMeHome;
    this.toolbarFavoriteIcon = toolbarFavoriteIcon;
    this.tvNumOfPostings = tvNumOfPostings;
    this.tvPostingsSearchCriteria = tvPostingsSearchCriteria;
  }

  /**
   * Abstract; the concrete class decides what marks the views for update when a new request
   * arrives.
   */
  public abstract void setLoadSearchRequest(@Nullable LoadBuilderRequest LoadSearchRequest);

  @Nullable
  public LoadBuilderRequest getLoadSearchRequest() {
    return mLoadSearchRequest;
  }

  /**
   * Same pattern as the request setter; the annotation allows a null view model.
   */
  public abstract void setViewModel(@Nullable LoadBuilderViewModel ViewModel);

  @Nullable
  public LoadBuilderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * No parent and no attachment; the default component is supplied on the way down.
   */
  @NonNull
  public static FragmentTakeMeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A parent with attachToRoot false lets the inflater take layout parameters from root while
   * leaving the attachment to the caller.
   */
  @NonNull
  public static FragmentTakeMeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTakeMeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant lands here with the take-me-home layout id.
    return ViewDataBinding.<FragmentTakeMeHomeBinding>inflateInternal(inflater, R.layout.fragment_take_me_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTakeMeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTakeMeHomeBinding>inflateInternal(inflater, R.layout.fragment_take_me_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast in the two-argument form fails if the
   * view belongs to a different layout.
   */
  public static FragmentTakeMeHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTakeMeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTakeMeHomeBinding)bind(component, view, R.layout.fragment_take_me_home);
  }
}
