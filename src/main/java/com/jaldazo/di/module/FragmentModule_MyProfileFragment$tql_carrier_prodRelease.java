/*
 * Lists a subcomponent so that an installing component can inject MyProfileFragment. The Factory
 * builds an AndroidInjector bound to one fragment instance, and the subcomponent sees the parent's
 * bindings.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.authentication.MyProfileFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = FragmentModule_MyProfileFragment$tql_carrier_prodRelease.MyProfileFragmentSubcomponent.class
)
public abstract class FragmentModule_MyProfileFragment$tql_carrier_prodRelease {
  @Subcomponent
  public interface MyProfileFragmentSubcomponent extends AndroidInjector<MyProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyProfileFragment> {
    }
  }
}
