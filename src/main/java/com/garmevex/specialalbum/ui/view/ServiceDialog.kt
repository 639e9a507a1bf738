/*
 * Shows a centred dialog with links to the user agreement and privacy policy, plus Cancel and
 * Confirm buttons that call listeners supplied by the caller. Callers chain the setters and
 * builder(), then call show(). builder() must run before setCancelable, setCanceledOnTouchOutside
 * or show(), because builder() is what creates the lateinit dialog. The agreement URLs are read
 * from SingleData on each tap, not when the dialog is built. Every dismissal finishes the host
 * activity.
 */
package com.garmevex.specialalbum.ui.view

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.garmevex.specialalbum.R
import com.garmevex.specialalbum.databinding.LayoutDialogServiceBinding
import com.garmevex.specialalbum.global.SingleData
import com.garmevex.specialalbum.globe.startPage
import com.garmevex.specialalbum.ui.activity.WebViewAc
import com.garmevex.specialalbum.util.ToastyUtil

class ServiceDialog(private val activity: Activity) {
    /**
     * Read once from the host activity's window in init and used only to size the content view in
     * builder().
     */
    private val display: Display

    /**
     * Must be set before the user taps Cancel, because the click handler dereferences it with !!
     * and throws if it is null.
     */
    var mOnCancelClickListener: OnCancelClickListener? = null
    /**
     * Must be set before the user taps Confirm, for the same reason as the cancel listener.
     */
    var mOnClickItemListener: OnClickItemListener? = null

    lateinit var binding: LayoutDialogServiceBinding
    private var sApplication: Application? = null

    private lateinit var dialog: Dialog

    init {
        val windowManager = activity.window.windowManager
        display = windowManager.defaultDisplay
    }

    fun builder(): ServiceDialog {
        val inflater = LayoutInflater.from(activity)
        // Inflated with no parent, so the root's layout attributes from the XML are dropped and
        // the window size set below decides the dialog's size.
        val view = inflater.inflate(R.layout.layout_dialog_service, null)
        //设置宽度为屏幕的60%
        view.minimumWidth = display.width * 6 / 10


        // Created anew on each builder() call, so calling builder() again replaces the dialog that
        // show() and the setters act on.
        dialog = Dialog(activity, R.style.service_dialog_style)
        val user = view.findViewById<TextView>(R.id.user)
        user.setOnClickListener {
            // Checked on every tap, so a URL that SingleData receives after the dialog is built
            // still works; an empty or null value shows an error toast instead.
            if (TextUtils.isEmpty(SingleData.getInstance().user_agreement)) {
                ToastyUtil.errorToast(activity, "用户协议加载失败")
            } else {
                val user_agreement = SingleData.getInstance().user_agreement
                // Passes the page title and URL to WebViewAc, while the dialog stays open
                // underneath.
                val bundle = Bundle()
                bundle.putString("title", "用户协议")
                bundle.putString("web_url", user_agreement)
                activity.startPage(WebViewAc::class.java, bundle)
            }
        }

        val privacy = view.findViewById<TextView>(R.id.privacy)
        privacy.setOnClickListener {
            var privacy_agreement = SingleData.getInstance().privacy_agreement
            if (TextUtils.isEmpty(privacy_agreement)) {
                ToastyUtil.errorToast(activity, "隐私政策加载失败")
            } else {
                val bundle = Bundle()
                bundle.putString("title", "隐私政策")
                bundle.putString("web_url", privacy_agreement)
                activity.startPage(WebViewAc::class.java, bundle)
            }
        }

        //取消
        view.findViewById<View>(R.id.tvCancel).setOnClickListener {
            mOnCancelClickListener!!.onCancelClick()
            // dismiss() fires the dismiss listener set below, so Cancel also finishes the activity
            // after the callback runs.
            dialog.dismiss()
        }

        //确定
        view.findViewById<View>(R.id.tvConfirm).setOnClickListener {
            mOnClickItemListener!!.onItemClick()
            // Confirm also ends by finishing the activity, through the dismiss listener.
            dialog.dismiss()
        }

        dialog.setContentView(view)

        val dialogWindow = dialog.window
        dialogWindow!!.setGravity(Gravity.CENTER)
        //设置尺寸
        dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val lp = dialogWindow.attributes //获取对话框当前的参数值
        lp.x = 0 // 新位置X坐标
        lp.y = 0 // 新位置Y坐标
        // Writing the attributes back applies the zero offset, which keeps the dialog exactly
        // where CENTER gravity puts it.
        dialogWindow.attributes = lp
        val window = dialog.window
        if (window != null) {
            // Replaces the WRAP_CONTENT width set above with a fixed 325dp, so 325dp converted to
            // pixels is the final window width.
            window.setLayout(dip2px(325f), WindowManager.LayoutParams.WRAP_CONTENT)
        }
        dialog.setOnDismissListener {
            // Runs on every dismissal, whether from Cancel, Confirm, the back key or an outside
            // touch when those are allowed.
            activity.finish()
        }
        return this
    }


    private fun dip2px(dpValue: Float): Int {
        val scale = activity.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 325dp at density 2.75 gives
        // 893.75 + 0.5 = 894.25, which becomes 894 px.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun show() {
        // Requires builder() first, or the lateinit dialog throws
        // UninitializedPropertyAccessException.
        dialog.show()
    }

    /** 设置对话框是否可取消 */
    fun setCancelable(cancel: Boolean): ServiceDialog {
        dialog.setCancelable(cancel)
        return this
    }

    /** 设置点击对话框外部是否可取消  */
    fun setCanceledOnTouchOutside(cancel: Boolean): ServiceDialog {
        dialog.setCanceledOnTouchOutside(cancel)
        return this
    }

    /** 取消按钮的监听  */
    fun setOnCancelListener(l: OnCancelClickListener): ServiceDialog {
        // Stored and read only when Cancel is tapped, so it can be set before or after builder().
        mOnCancelClickListener = l
        return this
    }


    /** 确定按钮的监听  */
    fun setOnClickItemListener(l: OnClickItemListener): ServiceDialog {
        mOnClickItemListener = l
        return this
    }

    interface OnCancelClickListener {
        fun onCancelClick()
    }

    interface OnClickItemListener {
        fun onItemClick()
    }
}
