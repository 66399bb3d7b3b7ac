/*
 * Builds UserController objects from a single UserService provider, resolving the service only
 * when get() is called.
 */
package com.jaldazo.core.data.apis.mobile;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserController_Factory implements Factory<UserController> {
    public final Provider<UserService> userServiceProvider;

    public UserController_Factory(Provider<UserService> userServiceProvider) {
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    public UserController get() {
        // Each call creates a new controller; the service it wraps may be shared, depending on the
        // provider.
        return newInstance(userServiceProvider.get());
    }

    public static UserController_Factory create(Provider<UserService> userServiceProvider) {
        return new UserController_Factory(userServiceProvider);
    }

    public static UserController newInstance(UserService userService) {
        return new UserController(userService);
    }
}
