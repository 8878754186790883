/*
 * Downloads an image URL into a new file in the app cache's "share" folder and reports the outcome
 * on the main thread. Each call to execute starts its own background thread, which runs download.
 * That thread then posts either onSuccess with the file or onFailure with the exception through a
 * main-looper Handler. If an IOException occurs after the file name is chosen, the partial file is
 * deleted before the exception is rethrown.
 */
package com.seldelix.new_edit_draw_260128_1842.utils;

import android.os.Handler;
import android.os.Looper;

import com.brarefen.common.api.ApiWrapper;
import com.brarefen.common.base.VTBApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadImageTask {
    private final Callback callback;
    /**
     * Bound to the main looper, so both callbacks run on the UI thread whichever thread calls
     * execute.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface Callback {
        void onSuccess(File imageFile);

        void onFailure(Exception e);
    }

    public DownloadImageTask(Callback callback) {
        this.callback = callback;
    }

    public void execute(String url) {
        new Thread(() -> {
            try {
                // Any exception is reported through onFailure, not only IOException; a malformed
                // URL, for example, also ends up there.
                File file = download(url);
                mainHandler.post(() -> callback.onSuccess(file));
            } catch (Exception e) {
                mainHandler.post(() -> callback.onFailure(e));
            }
        }, "DownloadImageTask").start();
    }

    private File download(String url) throws IOException {
        // A null or empty URL fails at once, before any directory or connection is created.
        if (url == null || url.isEmpty()) {
            throw new IOException("empty url");
        }
        File dir = new File(VTBApplication.getInstance().getCacheDir(), "share");
        // An existing directory is reused, and mkdirs is tried only when it is missing.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // Each call gets a fresh name such as share_<millis>.jpg. The .jpg suffix is fixed
        // whatever the server sends.
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".jpg");
        // The URL passes through ApiWrapper.resolveUrl before it is opened. Connecting and each
        // read are each limited to 15 s.
        HttpURLConnection connection = (HttpURLConnection) new URL(ApiWrapper.resolveUrl(url)).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            int code = connection.getResponseCode();
            // Any status outside 200–299 becomes an IOException. A 404, for example, deletes the
            // file and reaches onFailure as "HTTP 404".
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            // If the output stream was never opened, the file does not exist and delete simply
            // returns false.
            file.delete();
            throw e;
        } finally {
            // Runs on both success and failure, after the streams above have been closed.
            connection.disconnect();
        }
        return file;
    }
}
