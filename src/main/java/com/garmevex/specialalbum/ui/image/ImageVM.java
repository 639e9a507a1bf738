/*
 * Holds the image album list for ImageFm and loads it from the server one page at a time.
 * fetchListData runs the request on an IO thread and handles the reply on the main thread. There
 * it appends the records to folderList and publishes that same list object through listData. Page
 * 1 clears folderList first, so a refresh replaces the list while later pages extend it.
 */
package com.garmevex.specialalbum.ui.image;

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

public class ImageVM extends ViewModel {
    /**
     * ImageFm observes this; each successful fetch sets it to folderList.
     */
    MutableLiveData<List<RpFolder>> listData = new MutableLiveData<>();
    /**
     * Accumulates records across pages for as long as the view model lives.
     */
    List<RpFolder> folderList = new ArrayList<>();

    public MutableLiveData<List<RpFolder>> getListData() {
        return listData;
    }

    public void setListData(MutableLiveData<List<RpFolder>> listData) {
        // Replacing the LiveData object does not move observers that are already attached to the
        // old one.
        this.listData = listData;
    }

    public void fetchListData(int type, int pageNo, Context context) {
        Map<String,String> paramMap = new HashMap<>();
        paramMap.put("type", String.valueOf(type));
        // Both values are sent as strings in the query map.
        paramMap.put("pageNo", String.valueOf(pageNo));
        RequestApi.init().folderList(paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ListResponse<RpFolder>>() {
                    @Override
                    public void accept(ListResponse<RpFolder> response) throws Throwable {
                        if(response.getSuccess()){
                            // For example, a refresh sends pageNo 1, so the old records are
                            // dropped before the new page is added; pageNo 2 keeps them and
                            // appends.
                            if(pageNo==1){
                                folderList.clear();
                            }
                            folderList.addAll(response.getResult().getRecords());
                            // setValue is allowed here because observeOn moved this callback to
                            // the main thread.
                            listData.setValue(folderList);
                        }else {
                            // A failure leaves folderList and listData unchanged and shows a toast
                            // using the caller's context.
                            ToastyUtil.normalToast(context,response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ToastyUtil.errorToast(context,"请求异常folderList");
                    }
                });
    }
}
