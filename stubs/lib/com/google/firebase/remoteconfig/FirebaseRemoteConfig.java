/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which the registry
 * here does not serve. It has no server: the active values are the defaults last set, from an XML
 * resource in the <defaultsMap><entry><key/><value/></entry></defaultsMap> form or from a map (each
 * call replaces the defaults). fetchAndActivate fetches nothing and answers
 * at once with false (nothing new was activated). Like the real one, getInstance() needs the
 * default FirebaseApp. Only the members the app calls are here.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    private volatile Map<String, String> values = new HashMap<>();

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    /** One instance per default FirebaseApp; a new default app gets a fresh instance. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp defaultApp = FirebaseApp.getInstance();
        if (instance == null || instance.app != defaultApp) {
            instance = new FirebaseRemoteConfig(defaultApp);
        }
        return instance;
    }

    /** The settings only shape fetching, and the stand-in fetches nothing. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Reads the defaults from an XML resource of the app and makes them the active values. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Context context = app.getApplicationContext();
        Map<String, String> defaults = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String key = null;
            String value = null;
            String tag = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            defaults.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            return Tasks.forException(e);
        }
        values = defaults;
        return Tasks.forResult(null);
    }

    /** Makes the given values the defaults, each kept as its text. This is how a run sets values. */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        Map<String, String> texts = new HashMap<>();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            texts.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        values = texts;
        return Tasks.forResult(null);
    }

    /** There is no server to fetch from, so nothing new is activated and the result is false. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** True for "1", "true", "t", "yes", "y" and "on" in any case; false otherwise or when unset. */
    public boolean getBoolean(String key) {
        String value = values.get(key);
        if (value == null) {
            return false;
        }
        switch (value.trim().toLowerCase(Locale.ROOT)) {
            case "1":
            case "true":
            case "t":
            case "yes":
            case "y":
            case "on":
                return true;
            default:
                return false;
        }
    }

    /** The value's text, or "" when unset. */
    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    /** The value as a whole number, or 0 when unset or not a number. */
    public long getLong(String key) {
        String value = values.get(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
