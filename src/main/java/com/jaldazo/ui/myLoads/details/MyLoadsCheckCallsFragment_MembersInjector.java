/*
 * Sets the two injected fields of a MyLoadsCheckCallsFragment: a LoadController and a
 * SecurityTokenDao. The constructor, or create, keeps one provider for each. injectMembers asks
 * both providers for a value and passes each to the matching static method, which assigns the
 * fragment's field.
 */
package com.jaldazo.ui.myLoads.details;

import com.jaldazo.apis.shared.LoadController;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MyLoadsCheckCallsFragment_MembersInjector implements MembersInjector<MyLoadsCheckCallsFragment> {
  public final Provider<LoadController> loadControllerProvider;

  public final Provider<SecurityTokenDao> securityTokenDaoProvider;

  public MyLoadsCheckCallsFragment_MembersInjector(Provider<LoadController> loadControllerProvider,
      Provider<SecurityTokenDao> securityTokenDaoProvider) {
    this.loadControllerProvider = loadControllerProvider;
    this.securityTokenDaoProvider = securityTokenDaoProvider;
  }

  public static MembersInjector<MyLoadsCheckCallsFragment> create(
      Provider<LoadController> loadControllerProvider,
      Provider<SecurityTokenDao> securityTokenDaoProvider) {
    return new MyLoadsCheckCallsFragment_MembersInjector(loadControllerProvider, securityTokenDaoProvider);
  }

  /**
   * loadController is set before securityTokenDao. If the first provider throws, the second field
   * stays unset.
   */
  @Override
  public void injectMembers(MyLoadsCheckCallsFragment instance) {
    injectLoadController(instance, loadControllerProvider.get());
    injectSecurityTokenDao(instance, securityTokenDaoProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.myLoads.details.MyLoadsCheckCallsFragment.loadController")
  public static void injectLoadController(MyLoadsCheckCallsFragment instance,
      LoadController loadController) {
    instance.loadController = loadController;
  }

  @InjectedFieldSignature("com.jaldazo.ui.myLoads.details.MyLoadsCheckCallsFragment.securityTokenDao")
  public static void injectSecurityTokenDao(MyLoadsCheckCallsFragment instance,
      SecurityTokenDao securityTokenDao) {
    // Writes the field directly, so it must be visible from this package.
    instance.securityTokenDao = securityTokenDao;
  }
}
