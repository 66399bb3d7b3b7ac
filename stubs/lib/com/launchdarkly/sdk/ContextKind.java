/*
 * Stand-in for LaunchDarkly's ContextKind (com.launchdarkly:launchdarkly-android-client-sdk), which
 * the registry here does not serve: the name of a kind of evaluation context.
 */
package com.launchdarkly.sdk;

public final class ContextKind {

    public static final ContextKind DEFAULT = new ContextKind("user");

    private final String name;

    private ContextKind(String name) {
        this.name = name;
    }

    public static ContextKind of(String name) {
        return DEFAULT.name.equals(name) ? DEFAULT : new ContextKind(name);
    }
}
