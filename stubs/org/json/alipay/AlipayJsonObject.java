// Stands in for the Alipay SDK's bundled JSON object (org.json.alipay.b in the SDK), kept on
// Android's org.json. Nested objects and arrays come back as AlipayJsonObject and AlipayJsonArray.
// Malformed text throws IllegalArgumentException, not org.json's checked JSONException.
package org.json.alipay;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlipayJsonObject {
    final JSONObject object;

    public AlipayJsonObject(String text) {
        try {
            object = new JSONObject(text);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public AlipayJsonObject(Map<?, ?> values) {
        object = new JSONObject(values);
    }

    AlipayJsonObject(JSONObject object) {
        this.object = object;
    }

    /** Whether the name is present. */
    public boolean has(String name) {
        return object.has(name);
    }

    public Object opt(String name) {
        return wrap(object.opt(name));
    }

    /** The names, for reading the object as a map. */
    public Iterator<String> keys() {
        return object.keys();
    }

    /** The text as a quoted JSON string. */
    public static String quote(String text) {
        return JSONObject.quote(text);
    }

    static Object wrap(Object value) {
        if (value instanceof JSONObject) {
            return new AlipayJsonObject((JSONObject) value);
        }
        return value instanceof JSONArray ? new AlipayJsonArray((JSONArray) value) : value;
    }

    @Override
    public String toString() {
        return object.toString();
    }
}
