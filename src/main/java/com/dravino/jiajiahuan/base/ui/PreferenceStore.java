package com.dravino.jiajiahuan.base.ui;

import android.content.SharedPreferences;

/**
 * Key-value store over one SharedPreferences file. get returns a value in the type it was put
 * with, so callers read it through toString().
 */
public class PreferenceStore {

    private final SharedPreferences prefs;

    public PreferenceStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public Object get(String key, Object defaultValue) {
        // getAll() hands back each value in the type it was stored as, so a put Boolean comes back
        // as a Boolean and everything else as a String. A missing key gives defaultValue.
        Object value = prefs.getAll().get(key);
        return value == null ? defaultValue : value;
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /**
     * Booleans are kept as booleans; anything else is kept as its string form.
     */
    public void put(String key, Object value) {
        if (value instanceof Boolean) {
            // apply() changes the in-memory copy at once and writes to disk later, so a get
            // straight after this already sees the new value.
            prefs.edit().putBoolean(key, (Boolean) value).apply();
        } else {
            // String.valueOf on a null value stores the text "null". A later get then returns that
            // text, not defaultValue.
            putString(key, String.valueOf(value));
        }
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
