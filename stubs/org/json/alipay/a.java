// Stands in for the Alipay SDK's bundled JSON array (org.json.alipay.a), kept on Android's
// org.json. Nested objects and arrays come back as b and a, which the com.alipay.a.a readers
// tell apart by class.
package org.json.alipay;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;

public class a {
    final JSONArray array;

    public a(String text) {
        try {
            array = new JSONArray(text);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public a(Collection<?> values) {
        array = new JSONArray(values);
    }

    a(JSONArray array) {
        this.array = array;
    }

    /** The number of elements. */
    public int a() {
        return array.length();
    }

    public Object a(int index) {
        return b.wrap(array.opt(index));
    }

    @Override
    public String toString() {
        return array.toString();
    }
}
