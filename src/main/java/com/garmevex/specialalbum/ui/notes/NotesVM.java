/*
 * Holds the accumulated note list and fetches pages of it for NotesFm. fetchListData sends the
 * notesList request on an IO thread and handles the result on the main thread. On success it
 * clears notesList when the page is 1, appends that page's records, and publishes the same list
 * through listData.
 */
package com.garmevex.specialalbum.ui.notes;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garmevex.specialalbum.http.RequestApi;
import com.garmevex.specialalbum.http.respose.ListResponse;
import com.garmevex.specialalbum.http.respose.RpNotes;
import com.garmevex.specialalbum.util.ToastyUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotesVM extends ViewModel {

    MutableLiveData<List<RpNotes>> listData = new MutableLiveData<>();
    /**
     * Accumulates records across pages. It is reused rather than replaced, so observers receive
     * the same list instance each time.
     */
    List<RpNotes> notesList=new ArrayList<>();

    public MutableLiveData<List<RpNotes>> getListData() {
        return listData;
    }

    public void setListData(MutableLiveData<List<RpNotes>> listData) {
        this.listData = listData;
    }

    /**
     * context is used only for toasts. Example: if page 1 returns 10 records, the list holds 10
     * entries; if page 2 then returns 10 more, it holds 20.
     */
    public void fetchListData(Context context, int pageNo){
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(pageNo));
        RequestApi.init().notesList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ListResponse<RpNotes>>() {
                    @Override
                    public void accept(ListResponse<RpNotes> listResponse) throws Throwable {
                        // Clearing happens inside the success branch, so a failed page 1 request
                        // leaves the previous list in place.
                        if(listResponse.getSuccess()){
                            if(pageNo==1){
                                notesList.clear();
                            }
                            notesList.addAll(listResponse.getResult().getRecords());
                            listData.setValue(notesList);
                        } else {
                            // On an unsuccessful response notesList and listData stay unchanged,
                            // and only the server message is shown.
                            ToastyUtil.normalToast(context,listResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ToastyUtil.errorToast(context,"请求异常notesList");
                    }
                });
    }
}
