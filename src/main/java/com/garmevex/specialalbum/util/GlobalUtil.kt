/*
 * Builds an explicit Intent for a class, adds optional Bundle extras, and starts it as an activity
 * from the receiving Context.
 */
package com.garmevex.specialalbum.util

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 *@Description  工具类
 **/
class GlobalUtil {

    /**
     * 启动页面
     * @param page 需要启动页面的类
     * */
    fun <T> Context.startPage(page: Class<T>, bundle: Bundle? = null) {
        Intent(this, page).apply {
            // A null bundle leaves the Intent without extras.
            if (null != bundle) putExtras(bundle)
            // Inside apply, this is the Intent, so startActivity is called on the outer Context
            // receiver.
            startActivity(this)
        }
    }
}
