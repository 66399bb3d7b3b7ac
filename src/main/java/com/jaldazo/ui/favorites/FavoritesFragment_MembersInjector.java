/*
 * Fills three fields of a FavoritesFragment, authUtils, commonUtils and presenter, from Providers
 * held by the injector. injectMembers draws one value from each provider and passes it to a
 * matching static setter. The setters can also be called alone to set a single field, because each
 * writes only its own field.
 */
package com.jaldazo.ui.favorites;

import com.jaldazo.ui.authentication.AuthUtils;
import com.jaldazo.util.CommonUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  public final Provider<AuthUtils> authUtilsProvider;

  public final Provider<CommonUtils> commonUtilsProvider;

  public final Provider<FavoritesPresenter<IFavoritesView>> presenterProvider;

  public FavoritesFragment_MembersInjector(Provider<AuthUtils> authUtilsProvider,
      Provider<CommonUtils> commonUtilsProvider,
      Provider<FavoritesPresenter<IFavoritesView>> presenterProvider) {
    this.authUtilsProvider = authUtilsProvider;
    this.commonUtilsProvider = commonUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FavoritesFragment> create(Provider<AuthUtils> authUtilsProvider,
      Provider<CommonUtils> commonUtilsProvider,
      Provider<FavoritesPresenter<IFavoritesView>> presenterProvider) {
    return new FavoritesFragment_MembersInjector(authUtilsProvider, commonUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // Fields are set in the order authUtils, commonUtils, presenter. If a provider throws, the
    // fields after it stay unset while the earlier ones keep their new values, since nothing is
    // rolled back.
    injectAuthUtils(instance, authUtilsProvider.get());
    injectCommonUtils(instance, commonUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.favorites.FavoritesFragment.authUtils")
  public static void injectAuthUtils(FavoritesFragment instance, AuthUtils authUtils) {
    instance.authUtils = authUtils;
  }

  @InjectedFieldSignature("com.jaldazo.ui.favorites.FavoritesFragment.commonUtils")
  public static void injectCommonUtils(FavoritesFragment instance, CommonUtils commonUtils) {
    instance.commonUtils = commonUtils;
  }

  /**
   * The presenter is typed with IFavoritesView as its view parameter, so the provider must yield a
   * presenter of exactly that parameterization.
   */
  @InjectedFieldSignature("com.jaldazo.ui.favorites.FavoritesFragment.presenter")
  public static void injectPresenter(FavoritesFragment instance,
      FavoritesPresenter<IFavoritesView> presenter) {
    instance.presenter = presenter;
  }
}
