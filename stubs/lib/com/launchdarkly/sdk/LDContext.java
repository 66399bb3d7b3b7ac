/*
 * Stand-in for LaunchDarkly's LDContext (com.launchdarkly:launchdarkly-android-client-sdk), which
 * the registry here does not serve: the context (one kind, or several together) that flags are
 * evaluated for, built with the builders the app calls.
 */
package com.launchdarkly.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LDContext {

    private final ContextKind kind;
    private final String key;
    private final String name;
    private final boolean anonymous;
    private final Map<String, Object> attributes;
    private final List<LDContext> contexts;

    private LDContext(ContextKind kind, String key, String name, boolean anonymous,
                      Map<String, Object> attributes, List<LDContext> contexts) {
        this.kind = kind;
        this.key = key;
        this.name = name;
        this.anonymous = anonymous;
        this.attributes = attributes;
        this.contexts = contexts;
    }

    public static Builder builder(String key) {
        return new Builder(ContextKind.DEFAULT, key);
    }

    public static Builder builder(ContextKind kind, String key) {
        return new Builder(kind, key);
    }

    public static MultiBuilder multiBuilder() {
        return new MultiBuilder();
    }

    public static final class Builder {
        private final ContextKind kind;
        private final String key;
        private String name;
        private boolean anonymous;
        private final Map<String, Object> attributes = new LinkedHashMap<>();

        private Builder(ContextKind kind, String key) {
            this.kind = kind;
            this.key = key;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder anonymous(boolean anonymous) {
            this.anonymous = anonymous;
            return this;
        }

        public Builder set(String attributeName, int value) {
            attributes.put(attributeName, value);
            return this;
        }

        public Builder set(String attributeName, String value) {
            attributes.put(attributeName, value);
            return this;
        }

        /**
         * Builds without checking the key or kind, unlike LaunchDarkly, which gives an invalid
         * context for a null key.
         */
        public LDContext build() {
            return new LDContext(kind, key, name, anonymous,
                    Collections.unmodifiableMap(new LinkedHashMap<>(attributes)),
                    Collections.<LDContext>emptyList());
        }
    }

    public static final class MultiBuilder {
        private final List<LDContext> contexts = new ArrayList<>();

        private MultiBuilder() {
        }

        public MultiBuilder add(LDContext context) {
            contexts.add(context);
            return this;
        }

        /**
         * Always wraps the added contexts as a multi-context, even a lone one, and checks no
         * kinds; LaunchDarkly's multiBuilder returns a single added context itself and marks
         * repeated kinds invalid.
         */
        public LDContext build() {
            return new LDContext(null, null, null, false,
                    Collections.<String, Object>emptyMap(),
                    Collections.unmodifiableList(new ArrayList<>(contexts)));
        }
    }
}
