/*
 * Declares a subcomponent whose factory produces an AndroidInjector for BookItNowFragment, so
 * dagger-android can inject that fragment. The module's subcomponents attribute attaches it to any
 * component that includes this module.
 */
package com.jaldazo.book_it_now.di;

import com.jaldazo.book_it_now.ui.bookItNow.BookItNowFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = BookItNowFragmentModule_BookItNowFragment$book_it_now_prodRelease.BookItNowFragmentSubcomponent.class)
public abstract class BookItNowFragmentModule_BookItNowFragment$book_it_now_prodRelease {
  @Subcomponent
  public interface BookItNowFragmentSubcomponent extends AndroidInjector<BookItNowFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookItNowFragment> {
    }
  }
}
