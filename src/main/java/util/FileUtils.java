package util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Reads small text files such as logs whole.
 */
public final class FileUtils {

    private FileUtils() {}

    /** The UTF-8 content of dir/fileName, or null when it cannot be read. */
    public static String readFile(String dir, String fileName) {
        File file = new File(dir, fileName);
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length up front.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            // A single read may return fewer bytes, so this loops. If the file shrinks meanwhile,
            // only the bytes read are used.
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) break;
                read += n;
            }
            return new String(data, 0, read, "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}
