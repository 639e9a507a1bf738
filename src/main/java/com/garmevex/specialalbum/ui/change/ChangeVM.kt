/*
 * Builds the fixed list of three icon options and publishes it through listData, marking the one
 * whose component name matches the stored one.
 */
package com.garmevex.specialalbum.ui.change

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garmevex.specialalbum.R
import com.garmevex.specialalbum.global.SingleData
import com.garmevex.specialalbum.http.respose.RpChange

import java.util.ArrayList

class ChangeVM : ViewModel() {

    var listData = MutableLiveData<List<RpChange>>()

    fun fetchListData() {
        val res = ArrayList<RpChange>()
        var names = arrayOf("隐私相册", "天气", "计算器")
        val icons = arrayOf(R.mipmap.my_icon, R.mipmap.my_icon1, R.mipmap.my_icon2)
        // The three arrays are matched by index, so they must keep the same order and length, or
        // the lookups below go out of range.
        val componentNames = arrayOf(
                "com.garmevex.specialalbum.ui.alias.PrivateAc",
                "com.garmevex.specialalbum.ui.alias.WeatherAc",
                "com.garmevex.specialalbum.ui.alias.CalculatorAc")
        names.forEachIndexed { index, it->
            val change = RpChange()
            change.name = it
            change.componentName = componentNames[index]
            change.iconId = icons[index]
            // At most one entry is selected, because the component names are distinct; if the
            // stored name matches none, all three stay unselected.
            if (SingleData.getInstance().componentName == change.componentName) change.mSelect = true
            else change.mSelect = false
            res.add(change)
        }
        // Assigning value must happen on the main thread; observers get a new list on each call.
        listData.value = res
    }

}
