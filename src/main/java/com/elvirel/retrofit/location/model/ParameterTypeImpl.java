package com.elvirel.retrofit.location.model;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A parameterized type built at run time (e.g. List of a bean class) for Gson.
 */
public class ParameterTypeImpl implements ParameterizedType {

    private final Class<?> raw;
    private final Type[] args;

    public ParameterTypeImpl(Class<?> raw, Type[] args) {
        this.raw = raw;
        // args is stored as given, not copied, and getActualTypeArguments returns that same array.
        this.args = args;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return args;
    }

    @Override
    public Type getRawType() {
        return raw;
    }

    @Override
    public Type getOwnerType() {
        // Null marks a top-level type such as List or a bean class, not a nested one.
        return null;
    }
}
