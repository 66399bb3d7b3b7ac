/*
 * Stand-in for LaunchDarkly's LDConfig (com.launchdarkly:launchdarkly-android-client-sdk), which the
 * registry here does not serve. The stand-in LDClient reaches no LaunchDarkly service, so the mobile
 * key and the other settings change no result.
 */
package com.launchdarkly.sdk.android;

public final class LDConfig {

    private LDConfig() {
    }

    public static final class Builder {

        public enum AutoEnvAttributes {
            Enabled
        }

        public Builder(AutoEnvAttributes autoEnvAttributes) {
        }

        public Builder mobileKey(String mobileKey) {
            return this;
        }

        public Builder generateAnonymousKeys(boolean generateAnonymousKeys) {
            return this;
        }

        public LDConfig build() {
            return new LDConfig();
        }
    }
}
