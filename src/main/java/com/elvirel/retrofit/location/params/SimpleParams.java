package com.elvirel.retrofit.location.params;

import com.elvirel.retrofit.factory.JSONFactory;

import java.util.HashMap;

/**
 * Request parameters: the query of a GET, or as toString() the JSON body of a POST.
 */
public class SimpleParams extends HashMap<String, Object> {

    public static SimpleParams create() {
        return new SimpleParams();
    }

    /**
     * Returns this so puts chain, e.g. create().putP("a", 1).putP("b", 2).
     */
    public SimpleParams putP(String key, Object value) {
        put(key, value);
        return this;
    }

    @Override
    public String toString() {
        // POST bodies are built from this text, so it must stay plain JSON.
        return JSONFactory.toJson(this);
    }
}
