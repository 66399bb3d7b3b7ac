/*
 * Stand-in for LaunchDarkly's FeatureFlagChangeListener (com.launchdarkly:launchdarkly-android-client-sdk),
 * which the registry here does not serve: told the key of a flag whose value changed.
 */
package com.launchdarkly.sdk.android;

public interface FeatureFlagChangeListener {
    void onFeatureFlagChange(String flagKey);
}
