/*
 * Fetches the given address into the app's files folder, naming the file after the address's last
 * path segment. The copy runs on a new thread in 8 KB chunks. The listener has to be set through
 * the chainable setter before download is called. It hears onPrepare, then either onSuccess with
 * the absolute path or onFailed with the IOException, and every callback is posted to the main
 * looper.
 */
package com.garmevex.specialalbum.util.saveimageandvideo;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads an address into the app's files folder on a background thread; the listener hears of
 * it on the main thread.
 */
public class AndroidDownloadManager {

    private final Context context;
    private final String url;
    private AndroidDownloadManagerListener listener;

    public AndroidDownloadManager(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public AndroidDownloadManager setListener(AndroidDownloadManagerListener listener) {
        this.listener = listener;
        return this;
    }

    public void download() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // onPrepare is posted to the same main handler before the worker thread starts, so it runs
        // on the main thread and ahead of the success or failure post.
        mainHandler.post(listener::onPrepare);
        new Thread(() -> {
            File file = new File(context.getFilesDir(), Uri.parse(url).getLastPathSegment());
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                }
                mainHandler.post(() -> listener.onSuccess(file.getAbsolutePath()));
            } catch (IOException e) {
                mainHandler.post(() -> listener.onFailed(e));
            }
        }).start();
    }
}
