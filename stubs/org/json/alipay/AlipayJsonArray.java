// Stands in for the Alipay SDK's bundled JSON array (org.json.alipay.a in the SDK), kept on
// Android's org.json. Nested objects and arrays come back as AlipayJsonObject and AlipayJsonArray,
// which the com.alipay.a.a readers tell apart by class. Malformed text throws
// IllegalArgumentException, not org.json's checked JSONException.
package org.json.alipay;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;

public class AlipayJsonArray {
    final JSONArray array;

    public AlipayJsonArray(String text) {
        try {
            array = new JSONArray(text);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public AlipayJsonArray(Collection<?> values) {
        array = new JSONArray(values);
    }

    AlipayJsonArray(JSONArray array) {
        this.array = array;
    }

    /** The number of elements. */
    public int length() {
        return array.length();
    }

    public Object opt(int index) {
        return AlipayJsonObject.wrap(array.opt(index));
    }

    @Override
    public String toString() {
        return array.toString();
    }
}
