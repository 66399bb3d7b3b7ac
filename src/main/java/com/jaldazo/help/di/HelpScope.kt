/*
 * Dagger scope annotation; bindings marked with it are created once per scoped component.
 */
package com.jaldazo.help.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class HelpScope
