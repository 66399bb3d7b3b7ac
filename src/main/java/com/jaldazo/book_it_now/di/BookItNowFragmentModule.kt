package com.jaldazo.book_it_now.di

import com.jaldazo.book_it_now.ui.bookItNow.BookItNowFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dependency Injection Module for our Fragment
 *
 * Connects components that require injection
 * Remember to add this new module to the graph of another component that will keep this component
 * alive as long as the specific component binding specifies.
 */
@Module
abstract class BookItNowFragmentModule {
  /**
   * Generates a fragment subcomponent; with no modules of its own it sees only bindings from the
   * enclosing component.
   */
  @ContributesAndroidInjector(
    modules = [],
  )
  /**
   * Never called directly; only Dagger's annotation processor reads this method.
   */
  @SuppressWarnings("unused")
  internal abstract fun bookItNowFragment(): BookItNowFragment
}
