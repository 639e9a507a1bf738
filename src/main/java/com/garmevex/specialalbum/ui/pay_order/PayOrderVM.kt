/*
 * Fetches payment types through RequestApi on an IO thread and publishes them through listData on
 * the main thread, for a screen that observes it.
 */
package com.garmevex.specialalbum.ui.pay_order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmevex.specialalbum.http.RequestApi
import com.garmevex.specialalbum.http.respose.BaseRespose
import com.garmevex.specialalbum.http.respose.RpPayType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PayOrderVM : ViewModel(){

    var listData: MutableLiveData<List<RpPayType>> =
        MutableLiveData()

    fun getPayTypeData(){
        RequestApi.init().payType
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { respose: BaseRespose<MutableList<RpPayType>> ->
                    if (respose.success) {
                        // Only a successful response updates listData. A failed response or an
                        // error leaves the previous list in place.
                        listData.value = respose.result
                    }
                }
            ) { throwable: Throwable ->
            }
    }

}
