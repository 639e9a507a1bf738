/*
 * Extension helpers used across screens: starting an activity with optional extras, checking login
 * by the stored token, and converting dp to px.
 */
package com.garmevex.specialalbum.globe

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue

import com.garmevex.specialalbum.global.SingleData
import com.garmevex.specialalbum.ui.activity.LoginAc

/**
 * 全局扩展工具
 */

/**
 * 跳转
 */
fun <T> Context.startPage(page: Class<T>, bundle: Bundle? = null) {
    val intent = Intent(this, page)
    bundle?.let {
        intent.putExtras(it)
    }
    startActivity(intent)
}

/**
 * 判断是否登陆
 */
fun Context.isLogin(): Boolean {
    // A null or empty token counts as logged out, so the login screen opens and false tells the
    // caller to stop its own action.
    if (TextUtils.isEmpty(SingleData.getInstance().token)) {
        startActivity(Intent(this, LoginAc::class.java))
        return false
    }
    return true
}

/**
 * dp转px
 */
fun dp2px(dpValue: Float): Int {
    // Fractions are truncated, e.g. 1.3dp at density 2.0 gives 2.6, returned as 2.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
            Resources.getSystem().displayMetrics).toInt()
}
