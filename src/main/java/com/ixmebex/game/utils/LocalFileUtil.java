/*
 * Turns a Uri picked by the user into a path that callers can open as a plain file, copying the
 * content when the Uri is not a file Uri.
 */
package com.ixmebex.game.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class LocalFileUtil {

    /**
     * 获取选中文件的路径：file Uri 取其路径；content Uri 复制到缓存目录，取副本的路径
     */
    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        // The copy is named after the Uri's last path segment, so a Uri ending in docs/note.txt
        // becomes note.txt in the cache directory, and a later pick with the same last segment
        // overwrites it.
        File file = new File(context.getCacheDir(), uri.getLastPathSegment());
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read reports the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure to open or copy answers null instead of a path.
            return null;
        }
        return file.getPath();
    }
}
