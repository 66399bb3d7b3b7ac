/*
 * Provides the EmailController, created once per HelpScope component and wrapping whichever
 * EmailService the graph supplies.
 */
package com.jaldazo.help.di

import com.jaldazo.core.data.apis.EmailController
import com.jaldazo.core.data.apis.EmailService
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object HelpControllerModule {
    @Provides
    @HelpScope
    @JvmStatic
    fun providesEmailController(emailService: EmailService): EmailController =
        EmailController(emailService)
}
