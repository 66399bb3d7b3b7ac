/*
 * Exposes each view of the settings layout as a typed, non-null field and holds one bindable flag,
 * mIsAuthenticated. Instances come from the inflate or bind overloads, all of which end at a call
 * passing R.layout.fragment_settings. Callers read the flag through getIsAuthenticated. Only the
 * subclass's setIsAuthenticated writes it, and that setter drives the sign-in button text and the
 * visibility of the create-account and delete-account views.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.jaldazo.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton btnCreateAccount;

  @NonNull
  public final ExtendedFloatingActionButton btnSettingsLoginLogout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout llSettingsLogout;

  @NonNull
  public final RecyclerView rvSettingsTypeList;

  @NonNull
  public final TextView tvSettingsAppVersion;

  @NonNull
  public final ImageView txtDeleteAccount;

  /**
   * Defaults to false, so the first bind pass shows the signed-out state: create-account shown,
   * sign-in label, delete icon gone, until setIsAuthenticated(true) is called.
   */
  @Bindable
  protected boolean mIsAuthenticated;

  /**
   * Each argument is stored as is; the parameter order follows the field names, so the subclass
   * may feed btnCreateAccount from a later slot than btnSettingsLoginLogout.
   */
  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton btnCreateAccount,
      ExtendedFloatingActionButton btnSettingsLoginLogout, ComposeView composeView,
      LinearLayout llSettingsLogout, RecyclerView rvSettingsTypeList,
      TextView tvSettingsAppVersion, ImageView txtDeleteAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateAccount = btnCreateAccount;
    this.btnSettingsLoginLogout = btnSettingsLoginLogout;
    this.composeView = composeView;
    this.llSettingsLogout = llSettingsLogout;
    this.rvSettingsTypeList = rvSettingsTypeList;
    this.tvSettingsAppVersion = tvSettingsAppVersion;
    this.txtDeleteAccount = txtDeleteAccount;
  }

  /**
   * The concrete setter also marks the flag dirty and schedules a rebind, so the button text and
   * the visibilities follow the new value on the next pass.
   */
  public abstract void setIsAuthenticated(boolean IsAuthenticated);

  public boolean getIsAuthenticated() {
    return mIsAuthenticated;
  }

  /**
   * Inflates without a parent: the chain passes a null root, no attachment and the default
   * component.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; the returned binding owns the freshly inflated root.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout rather than creating new views.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
