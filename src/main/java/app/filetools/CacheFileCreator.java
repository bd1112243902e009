package app.filetools;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Working files of the video tools live in the app's external cache directory, where the FFmpeg
 * commands read and write them.
 */
public final class CacheFileCreator {

    private CacheFileCreator() {
    }

    public static File createFile(Context context, String name) {
        return new File(context.getExternalCacheDir(), name);
    }

    /**
     * Writes the bitmap as a PNG to the cache file of that name, replacing it.
     */
    public static File save(Context context, Bitmap bitmap, String name) throws IOException {
        File file = createFile(context, name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
