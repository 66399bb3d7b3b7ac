/*
 * Dagger component that injects BookItNowFragment from its two modules plus ApplicationComponent's
 * exposed bindings; BookItNowScope providers yield one instance per built component.
 */
package com.jaldazo.book_it_now.di

import android.app.Activity
import com.jaldazo.book_it_now.ui.bookItNow.BookItNowFragment
import com.jaldazo.di.component.ApplicationComponent
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector

@BookItNowScope
@Component(
  dependencies = [ApplicationComponent::class],
  modules = [
    BookItNowFragmentModule::class,
    BookItNowControllerModule::class]
)
interface BookItNowComponent: AndroidInjector<BookItNowFragment> {

  @Component.Builder
  interface Builder {
    /**
     * The Activity becomes a graph binding; build() fails if this or appComponent was not set.
     */
    @BindsInstance
    fun activity(activity: Activity): Builder

    fun appComponent(appComponent: ApplicationComponent): Builder

    fun build(): BookItNowComponent
  }
}
