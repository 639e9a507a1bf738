/*
 * Holds the video folder list across configuration changes and fetches it one page at a time.
 * fetchListData requests a page on the IO scheduler and, back on the main thread, restarts the
 * accumulated folderList for page 1 or appends to it otherwise, then posts that same list through
 * listData, which VideoFm observes.
 */
package com.garmevex.specialalbum.ui.video;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garmevex.specialalbum.http.RequestApi;
import com.garmevex.specialalbum.http.respose.ListResponse;
import com.garmevex.specialalbum.http.respose.RpFolder;
import com.garmevex.specialalbum.util.ToastyUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoVM extends ViewModel {

    MutableLiveData<List<RpFolder>> listData = new MutableLiveData<>();
    /**
     * Accumulates every page fetched since the last page-1 request; each update posts this same
     * instance.
     */
    List<RpFolder> folderList = new ArrayList<>();

    public MutableLiveData<List<RpFolder>> getListData() {
        return listData;
    }

    /**
     * Replacing the LiveData leaves observers of the old instance without further updates.
     */
    public void setListData(MutableLiveData<List<RpFolder>> listData) {
        this.listData = listData;
    }

    /**
     * The context is used only for the toasts shown on failure.
     */
    public void fetchListData(int type, int pageNo, Context context) {

        Map<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        map.put("pageNo", String.valueOf(pageNo));

        RequestApi.init().folderList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ListResponse<RpFolder>>() {
                    @Override
                    public void accept(ListResponse<RpFolder> response) throws Throwable {
                        if (response.getSuccess()) {
                            if (pageNo == 1) {
                                folderList.clear();
                            }
                            folderList.addAll(response.getResult().getRecords());
                            // setValue is allowed here because results are observed on the main
                            // thread.
                            listData.setValue(folderList);
                        } else {
                            ToastyUtil.normalToast(context, response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // A network or parsing error leaves folderList unchanged.
                        ToastyUtil.errorToast(context, "请求异常fileList");
                    }
                });
    }

}
