/*
 * Reads and writes string values in a named preference file opened in private mode. Each call
 * opens the file by name, so callers using the same name share its values.
 */
package store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * String values in private preference files, one file per module.
 */
public final class SharedPrefsStore {

    private SharedPrefsStore() {}

    public static String getString(Context context, String fileName, String key, String defValue) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putStrings(Context context, String fileName, Map<String, String> entries) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : entries.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        // commit writes synchronously, so the values are stored when putStrings returns. An empty
        // map still commits an edit that changes nothing.
        editor.commit();
    }
}
