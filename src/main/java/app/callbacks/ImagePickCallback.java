/*
 * Callback receiving chosen image URIs together with their matching path strings.
 */
package app.callbacks;

import android.net.Uri;
import android.support.annotation.NonNull;

import java.util.List;

public interface ImagePickCallback {
    void onSelected(@NonNull List<Uri> photos, @NonNull List<String> paths);
}
