/*
 * Stand-in for LaunchDarkly's LDClient (com.launchdarkly:launchdarkly-android-client-sdk), which the
 * registry here does not serve, and whose service is not reachable here. Flag values are those a run
 * or test sets with setFlagValue (each init starts with none); a flag without a value of the asked
 * type answers the caller's default. Setting a value that differs from the current one tells the
 * listeners registered for that flag.
 */
package com.launchdarkly.sdk.android;

import android.app.Application;

import com.launchdarkly.sdk.LDContext;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class LDClient {

    private static volatile LDClient instance;

    private final Map<String, Object> flagValues = new ConcurrentHashMap<>();
    private final Map<String, List<FeatureFlagChangeListener>> listeners = new ConcurrentHashMap<>();
    private volatile LDContext context;

    private LDClient(LDContext context) {
        this.context = context;
    }

    /** Starts a client for the context; there is nothing to wait for, so the timeout is unused. */
    public static synchronized LDClient init(Application application, LDConfig config, LDContext context,
                                             int startWaitSeconds) {
        instance = new LDClient(context);
        return instance;
    }

    public static LDClient get() {
        LDClient client = instance;
        if (client == null) {
            throw new IllegalStateException("LDClient.get() was called before LDClient.init()");
        }
        return client;
    }

    /** Flags are evaluated for the new context from now on. */
    public void identify(LDContext context) {
        this.context = context;
    }

    public boolean boolVariation(String flagKey, boolean defaultValue) {
        Object value = flagValues.get(flagKey);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public int intVariation(String flagKey, int defaultValue) {
        Object value = flagValues.get(flagKey);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public void registerFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener) {
        listeners.computeIfAbsent(flagKey, key -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void unregisterFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener) {
        List<FeatureFlagChangeListener> flagListeners = listeners.get(flagKey);
        if (flagListeners != null) {
            flagListeners.remove(listener);
        }
    }

    /**
     * Sets the flag's value (a Boolean or a Number; null removes it) as the LaunchDarkly service
     * would, and tells the flag's listeners when the value changed.
     */
    public void setFlagValue(String flagKey, Object value) {
        Object previous = value == null ? flagValues.remove(flagKey) : flagValues.put(flagKey, value);
        if (Objects.equals(previous, value)) {
            return;
        }
        List<FeatureFlagChangeListener> flagListeners = listeners.get(flagKey);
        if (flagListeners != null) {
            for (FeatureFlagChangeListener listener : flagListeners) {
                listener.onFeatureFlagChange(flagKey);
            }
        }
    }
}
