package store;

import android.os.Environment;

public final class ExternalStorage {

    private ExternalStorage() {}

    /** True while external storage is mounted for reading and writing. */
    public static boolean isAccessible() {
        // A read-only mount reports a different state, so it counts as not accessible.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
