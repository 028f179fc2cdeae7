package com.dravino.jiajiahuan.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.file.Files;

public class ImageUtils {

    /**
     * The view as it is currently laid out, drawn onto a bitmap of its size.
     */
    public static Bitmap drawViewToBitmap(View view) {
        // The view must be laid out: a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes the bitmap as PNG to dir/fileName, tells the gallery about it and reports the result
     * in a toast.
     */
    public static void saveBitmap(Context context, Bitmap bitmap, File dir, String fileName) {
        File file = new File(dir, fileName);
        // Creates missing parent directories; if that fails, the stream below throws and the
        // failure toast shows.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless; the quality 100 is ignored for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Sent only after the stream is closed, so the gallery scans the complete file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        Toast.makeText(context, "图片已保存到相册", Toast.LENGTH_SHORT).show();
    }

    /**
     * The file's bytes as a data URI, e.g. "data:image/jpeg;base64,...", typed from its name.
     */
    public static String encodeFileToDataUri(File file) {
        // Guessed from the extension only; an unknown extension falls back to image/jpeg below.
        String mime = URLConnection.guessContentTypeFromName(file.getName());
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            // NO_WRAP keeps the Base64 on one line, as a data URI needs.
            return "data:" + (mime == null ? "image/jpeg" : mime) + ";base64," + Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (IOException e) {
            // A read failure gives an empty string, not an exception.
            return "";
        }
    }
}
