/*
 * Declares the typed view holder for R.layout.activity_search_results. It holds references to the
 * app bar, the filter and favorite buttons, the search-criteria card, several ComposeView hosts,
 * the results RecyclerView, a SwipeRefreshLayout, a progress indicator, and a TabLayout with two
 * TabItem references. It also holds a nested binding for the toolbar sub-layout. One nullable
 * PostedLoadResponse layout variable is set through the abstract setPostedLoadResponse. Every
 * static inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.jaldazo.R;
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoadResponse;

public abstract class ActivitySearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton btnPostingsFilter;

  @NonNull
  public final CardView cvSearchCriteriaSummary;

  /**
   * A ComposeView shows nothing until setContent is called on it, so whoever owns this binding
   * must supply content for each one it displays.
   */
  @NonNull
  public final ComposeView enhancedSearchView;

  @NonNull
  public final ComposeView expandSearchFlag;

  /**
   * This is a nested binding for the toolbar sub-layout, not a View. Reach the toolbar's views
   * through it; its getRoot() returns the included root view.
   */
  @NonNull
  public final FragmentToolbarSearchResultsBinding layoutToolbarSearchResults;

  @NonNull
  public final LinearLayout llSearchResults;

  @NonNull
  public final ComposeView noResultsView;

  @NonNull
  public final ComposeView noScrollEnhancedSearchView;

  @NonNull
  public final LinearProgressIndicator progressSearchResults;

  @NonNull
  public final RecyclerView rvSearchResults;

  @NonNull
  public final ComposeView skeletonView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshSearchResults;

  @NonNull
  public final TabLayout tabLoadPosting;

  /**
   * TabLayout turns each TabItem child into a TabLayout.Tab during inflation and does not keep the
   * TabItem in its hierarchy. Change tab text or selection through tabLoadPosting rather than
   * through tiAll or tiBin.
   */
  @NonNull
  public final TabItem tiAll;

  @NonNull
  public final TabItem tiBin;

  @NonNull
  public final ImageButton toolbarFavoriteIcon;

  @NonNull
  public final TextView tvPostingsSearchCriteria;

  /**
   * Backing field for the layout variable; it stays null until the setter runs.
   */
  @Bindable
  protected PostedLoadResponse mPostedLoadResponse;

  /**
   * Stores the resolved views and nested binding unchanged; _localFieldCount comes from the
   * concrete subclass and sets how many observable objects it can track.
   */
  public ActivitySearchResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ImageButton btnPostingsFilter,
      CardView cvSearchCriteriaSummary, ComposeView enhancedSearchView, ComposeView expandSearchFlag,
      FragmentToolbarSearchResultsBinding layoutToolbarSearchResults, LinearLayout llSearchResults,
      ComposeView noResultsView, ComposeView noScrollEnhancedSearchView,
      LinearProgressIndicator progressSearchResults, RecyclerView rvSearchResults,
      ComposeView skeletonView, SwipeRefreshLayout swipeRefreshSearchResults, TabLayout tabLoadPosting,
      TabItem tiAll, TabItem tiBin, ImageButton toolbarFavoriteIcon, TextView tvPostingsSearchCriteria) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnPostingsFilter = btnPostingsFilter;
    this.cvSearchCriteriaSummary = cvSearchCriteriaSummary;
    this.enhancedSearchView = enhancedSearchView;
    this.expandSearchFlag = expandSearchFlag;
    this.layoutToolbarSearchResults = layoutToolbarSearchResults;
    this.llSearchResults = llSearchResults;
    this.noResultsView = noResultsView;
    this.noScrollEnhancedSearchView = noScrollEnhancedSearchView;
    this.progressSearchResults = progressSearchResults;
    this.rvSearchResults = rvSearchResults;
    this.skeletonView = skeletonView;
    this.swipeRefreshSearchResults = swipeRefreshSearchResults;
    this.tabLoadPosting = tabLoadPosting;
    this.tiAll = tiAll;
    this.tiBin = tiBin;
    this.toolbarFavoriteIcon = toolbarFavoriteIcon;
    this.tvPostingsSearchCriteria = tvPostingsSearchCriteria;
  }

  public abstract void setPostedLoadResponse(@Nullable PostedLoadResponse postedLoadResponse);

  /**
   * Returns the field directly, with no copy and no null check.
   */
  @Nullable
  public PostedLoadResponse getPostedLoadResponse() {
    return mPostedLoadResponse;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless the app set one; attachToRoot true
   * adds the result to root.
   */
  @NonNull
  public static ActivitySearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless, so the caller must place getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivitySearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the layout id is fixed, so this class only inflates
   * activity_search_results.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchResultsBinding>inflateInternal(inflater, R.layout.activity_search_results, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchResultsBinding>inflateInternal(inflater, R.layout.activity_search_results, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_search_results.
   */
  public static ActivitySearchResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type.
    return (ActivitySearchResultsBinding)bind(component, view, R.layout.activity_search_results);
  }
}
