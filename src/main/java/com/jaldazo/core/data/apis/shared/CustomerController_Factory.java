/*
 * Builds CustomerController objects from a CustomerService provider. The constructor and create
 * only store the provider, and get() resolves it and delegates to newInstance.
 */
package com.jaldazo.core.data.apis.shared;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerController_Factory implements Factory<CustomerController> {
    public final Provider<CustomerService> customerServiceProvider;

    public CustomerController_Factory(Provider<CustomerService> customerServiceProvider) {
        this.customerServiceProvider = customerServiceProvider;
    }

    @Override
    public CustomerController get() {
        // A fresh controller is returned on every call, wrapping whatever service the provider
        // yields at that moment.
        return newInstance(customerServiceProvider.get());
    }

    public static CustomerController_Factory create(
            Provider<CustomerService> customerServiceProvider) {
        return new CustomerController_Factory(customerServiceProvider);
    }

    public static CustomerController newInstance(CustomerService customerService) {
        return new CustomerController(customerService);
    }
}
