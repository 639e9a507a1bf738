/*
 * Loads membership card offers and payment methods from RequestApi and exposes them as LiveData
 * for observers. Each request runs on the IO scheduler and delivers its result on the main thread,
 * which is why the results can be assigned through value rather than postValue.
 */
package com.garmevex.specialalbum.ui.vip

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garmevex.specialalbum.http.RequestApi
import com.garmevex.specialalbum.http.respose.RpMemberCard
import com.garmevex.specialalbum.http.respose.RpPayType

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class VipVM : ViewModel() {
    var mMemberypeData = MutableLiveData<List<RpMemberCard>>()
    var mPayTypeData = MutableLiveData<List<RpPayType>>()
    fun getMemberTypeData() {
        RequestApi.init().vipCardList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only successful responses update the LiveData; unsuccessful responses and
                    // errors leave it unchanged, so observers get no new value.
                    if (it.success) {
                        mMemberypeData.value = it.result.records
                    }
                }, {})
    }

    fun getPayTypeData() {
        RequestApi.init().getPayType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.success) {
                        // Here the result itself is the list, whereas the card request takes
                        // result.records.
                        mPayTypeData.value = it.result
                    }
                }, {})
    }
}
