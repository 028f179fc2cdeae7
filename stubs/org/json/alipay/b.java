// Stands in for the Alipay SDK's bundled JSON object (org.json.alipay.b), kept on Android's
// org.json. Nested objects and arrays come back as b and a.
package org.json.alipay;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class b {
    final JSONObject object;

    public b(String text) {
        try {
            object = new JSONObject(text);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public b(Map<?, ?> values) {
        object = new JSONObject(values);
    }

    b(JSONObject object) {
        this.object = object;
    }

    /** Whether the name is present. */
    public boolean b(String name) {
        return object.has(name);
    }

    public Object a(String name) {
        return wrap(object.opt(name));
    }

    /** The names, for reading the object as a map. */
    public Iterator<String> a() {
        return object.keys();
    }

    /** The text as a quoted JSON string. */
    public static String c(String text) {
        return JSONObject.quote(text);
    }

    static Object wrap(Object value) {
        if (value instanceof JSONObject) {
            return new b((JSONObject) value);
        }
        return value instanceof JSONArray ? new a((JSONArray) value) : value;
    }

    @Override
    public String toString() {
        return object.toString();
    }
}
