/*
 * Contract for the presenter of a form that emails a load's broker: buildEmail produces the
 * ContactBrokerEmail that isPageValid checks and sendContactBrokerEmail sends.
 */
package com.jaldazo.ui.myLoads.emailBroker

import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.di.PerActivity
import com.jaldazo.models.email.ContactBrokerEmail

@PerActivity
interface IMyLoadsEmailBrokerPresenter<V : IMyLoadsEmailBrokerView> : IBasePresenter<V> {

    fun buildEmail(
            comments: String,
            emailAddress: String,
            phoneNumber: String,
            contactName: String,
            mobileLoad: MobileLoad): ContactBrokerEmail

    fun isPageValid(contactBrokerEmail: ContactBrokerEmail): Boolean

    fun sendContactBrokerEmail(contactBrokerEmail: ContactBrokerEmail)
}
