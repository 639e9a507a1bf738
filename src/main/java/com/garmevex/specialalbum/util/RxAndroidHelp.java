package com.garmevex.specialalbum.util;

import androidx.fragment.app.FragmentManager;

import com.garmevex.specialalbum.ui.view.LoadingWindow;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxAndroidHelp {

    /**
     * Request on io, result on the main thread; the loading window shows from the subscription
     * and is dismissed at the end, whatever the end (result, error or dispose).
     */
    public static <T> ObservableTransformer<T, T> turn(LoadingWindow loadingWindow, FragmentManager fragmentManager) {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> loadingWindow.show(fragmentManager, "LoadingWindow"))
                .doFinally(loadingWindow::dismissAllowingStateLoss);
    }
}
