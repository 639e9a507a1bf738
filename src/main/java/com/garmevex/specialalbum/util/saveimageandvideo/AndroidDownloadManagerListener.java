package com.garmevex.specialalbum.util.saveimageandvideo;

/**
 * Called on the main thread by AndroidDownloadManager.
 */
public interface AndroidDownloadManagerListener {

    void onPrepare();

    void onSuccess(String path);

    void onFailed(Throwable throwable);
}
