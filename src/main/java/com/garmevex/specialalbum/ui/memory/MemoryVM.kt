/*
 * Loads the membership cards and the payment types through RequestApi. Each request runs on the io
 * scheduler and its result is delivered on the main thread. A successful response is written into
 * its own LiveData for observers.
 */
package com.garmevex.specialalbum.ui.memory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmevex.specialalbum.http.RequestApi
import com.garmevex.specialalbum.http.respose.RpMemoryCard
import com.garmevex.specialalbum.http.respose.RpPayType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class MemoryVM : ViewModel() {
    /**
     * Holds the records list from the card response, and both the list and its entries may be
     * null.
     */
    var memoryCard = MutableLiveData<List<RpMemoryCard?>?>()
    var mPayTypeData = MutableLiveData<List<RpPayType>>()

    fun getMemberTypeData() {
        RequestApi.init().CacheCardList().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.success) {
                    // Setting value directly is allowed here because observeOn moves the callback
                    // onto the main thread.
                    memoryCard.value = response.result.records
                }
            }) { }
    }

    fun getPayTypeData() {
        RequestApi.init().getPayType().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ respose ->
                if (respose.success) {
                    mPayTypeData.value = respose.result
                }
            }) { }
    }


}
