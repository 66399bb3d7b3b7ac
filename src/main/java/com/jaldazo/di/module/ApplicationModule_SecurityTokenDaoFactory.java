/*
 * Supplies a SecurityTokenDao by passing a SecurityEncryptedRoomDatabase from databaseProvider to
 * ApplicationModule.securityTokenDao. Unlike most factories here, the module method name has no
 * "provides" prefix, and the static helper uses the same name. Each get() call fetches the
 * database again and asks the module again, and a null result becomes a NullPointerException.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.database.SecurityEncryptedRoomDatabase;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ApplicationModule_SecurityTokenDaoFactory implements Factory<SecurityTokenDao> {
  public final ApplicationModule module;

  /**
   * Source of the encrypted security database the DAO is taken from; it is queried on every get()
   * call.
   */
  public final Provider<SecurityEncryptedRoomDatabase> databaseProvider;

  public ApplicationModule_SecurityTokenDaoFactory(ApplicationModule module,
      Provider<SecurityEncryptedRoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SecurityTokenDao get() {
    return securityTokenDao(module, databaseProvider.get());
  }

  public static ApplicationModule_SecurityTokenDaoFactory create(ApplicationModule module,
      Provider<SecurityEncryptedRoomDatabase> databaseProvider) {
    return new ApplicationModule_SecurityTokenDaoFactory(module, databaseProvider);
  }

  public static SecurityTokenDao securityTokenDao(ApplicationModule instance,
      SecurityEncryptedRoomDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.securityTokenDao(database));
  }
}
