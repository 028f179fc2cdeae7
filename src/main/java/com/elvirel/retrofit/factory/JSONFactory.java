package com.elvirel.retrofit.factory;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

/**
 * Gson helpers of the network layer.
 */
public class JSONFactory {

    private static final Gson gson = new Gson();

    public static JsonElement parseJson(String json) {
        // Throws on malformed text; isJsonObject relies on catching that.
        return JsonParser.parseString(json);
    }

    /**
     * The value under key of a JSON object as text (objects and arrays as JSON), or null if absent.
     */
    public static String getValue(JsonElement element, String key) {
        // getAsJsonObject throws when element is not an object.
        JsonElement value = element.getAsJsonObject().get(key);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        // For example, 200 and "200" both give the text 200, so ParseInfo.isSuccess accepts either
        // form.
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    public static <T> T fromJson(String json, Class<T> zClass) {
        return gson.fromJson(json, zClass);
    }

    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static boolean isJsonObject(String json) {
        try {
            // Malformed text and valid JSON that is not an object both give false.
            return parseJson(json).isJsonObject();
        } catch (RuntimeException e) {
            return false;
        }
    }
}
