package store;

import android.os.Environment;

import java.io.File;

import util.FileUtils;

/**
 * Config text kept under a name, as a system property or in .SystemConfig on external storage
 * (the two places ConfigStore.putFileValue clears).
 */
public final class SystemConfigStore {

    private SystemConfigStore() {}

    /** The text stored under fileName, or null when neither place holds it. */
    public static String read(String fileName) {
        String value = System.getProperty(fileName);
        // The property takes priority. The file is read only when no property exists and storage
        // is mounted; otherwise the result is null.
        if (value != null || !ExternalStorage.isAccessible()) {
            return value;
        }
        File dir = new File(Environment.getExternalStorageDirectory(), ".SystemConfig");
        // A missing or unreadable file also gives null.
        return FileUtils.readFile(dir.getPath(), fileName);
    }
}
