/*
 * Writes a bitmap as a JPEG into the public Pictures directory, optionally under a subfolder, and
 * can ask the media scanner to index it.
 */
package com.brarefen.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class VtbFileUtil {

    public static boolean saveImageToGalleryJPG(Context context, Bitmap bitmap, String folder, String fileName,
            boolean notifyGallery) {
        if (bitmap == null || fileName == null) {
            return false;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (folder != null && !folder.isEmpty()) {
            dir = new File(dir, folder);
        }
        // Fails when the folder neither exists nor can be created.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, fileName);
        // Try-with-resources closes the stream on every path. A file of the same name is
        // overwritten.
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return false;
            }
            out.flush();
        } catch (IOException e) {
            VtbLogUtil.e("VtbFileUtil", "save failed: " + e);
            return false;
        }
        if (notifyGallery && context != null) {
            // The scan runs asynchronously, so true means the file was written, not that the
            // gallery already shows it.
            MediaScannerConnection.scanFile(context.getApplicationContext(),
                    new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        }
        return true;
    }
}
