/*
 * Holds a list of cached folders for observers and fills it from CacheManager.queryList when
 * getMListData runs.
 */
package com.garmevex.specialalbum.ui.order

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmevex.specialalbum.cache.CacheManager
import com.garmevex.specialalbum.cache.FolderEntity

class OrderSubVM: ViewModel(){

    var listData: MutableLiveData<List<FolderEntity>> =
        MutableLiveData()

    fun getMListData(type: String, supportFragmentManager: FragmentManager) {
        // Setting value directly must happen on the main thread, as LiveData requires.
        listData.value = CacheManager.queryList()
    }

}
