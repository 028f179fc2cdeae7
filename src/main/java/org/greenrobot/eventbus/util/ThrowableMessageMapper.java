package org.greenrobot.eventbus.util;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility class to map throwables to message resource IDs. Uses class hierarchy.
 */
public class ThrowableMessageMapper {
    /**
     * Keyed by exact class; being a HashMap, its iteration order is unspecified.
     */
    public final Map<Class<? extends Throwable>, Integer> resIdMap;

    public ThrowableMessageMapper() {
        resIdMap = new HashMap<Class<? extends Throwable>, Integer>();
    }

    /**
     * Adds a mapping for the given throwable class and the resource ID
     *
     * @param throwableClass The class of the throwable
     * @param msgResId       The message resource ID to be mapped
     */
    public ThrowableMessageMapper addMapping(Class<? extends Throwable> throwableClass, int msgResId) {
        // Mapping the same class again replaces its earlier ID; returns this for chaining.
        resIdMap.put(throwableClass, msgResId);
        return this;
    }

    /**
     * Returns a message resource ID for the given throwable, also consulting its causes up to a depth of 20.
     * Returns null if no mapping is found.
     */
    public Integer getResourceId(Throwable failure) {
        Throwable throwable = failure;
        int depth = 0;
        do {
            Integer msgRes = findMapping(throwable);
            if (msgRes != null) {
                return msgRes;
            }
            throwable = throwable.getCause();
            // Stops when a throwable is its own cause; the depth limit of 20 ends longer cause
            // cycles.
            if (throwable == failure) {
                break;
            }
        } while (++depth < 20 && throwable != null);
        Log.d("EventBus", "No specific message resource ID found for " + failure);
        return null;
    }

    protected Integer findMapping(Throwable throwable) {
        Integer resId = null;
        Class<? extends Throwable> clazz = throwable.getClass();
        resId = resIdMap.get(clazz);
        if (resId == null) {
            // Found no direct mapping for this throwable, check super classes.
            Class<?> hierarchyClazz = null;
            for (Map.Entry<Class<? extends Throwable>, Integer> entry : resIdMap.entrySet()) {
                Class<? extends Throwable> mappedClazz = entry.getKey();
                // Keeps the most specific mapped supertype, e.g. with IOException and Exception
                // mapped, FileNotFoundException gets the IOException ID. For unrelated matches,
                // such as two interfaces, HashMap order decides.
                if (mappedClazz.isAssignableFrom(clazz) &&
                        (hierarchyClazz == null || hierarchyClazz.isAssignableFrom(mappedClazz))) {
                    // Closest match is from super class, or super interface
                    resId = entry.getValue();
                    hierarchyClazz = mappedClazz;
                }
            }
        }
        return resId;
    }
}
