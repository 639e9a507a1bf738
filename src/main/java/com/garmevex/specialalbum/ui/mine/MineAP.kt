/*
 * Renders a multi-type profile list made of a header, a menu row, plain list rows and a logout
 * row. Each MineBean's itemType picks a layout registered in init. convert then casts the item to
 * the matching subclass, so header entries must be RpUser and list entries must be MineListBean.
 * The password label and the storage text are read from the shared SingleData instance at bind
 * time, so they change only when the rows are bound again. The adapter registers itself as the
 * item click listener, but its handler does nothing.
 */
package com.garmevex.specialalbum.ui.mine

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmevex.specialalbum.R
import com.garmevex.specialalbum.global.SingleData
import com.garmevex.specialalbum.http.respose.RpUser
import com.garmevex.specialalbum.util.GlideUtils

class MineAP() : BaseMultiItemQuickAdapter<MineBean, BaseViewHolder>(null), OnItemClickListener {

    override fun convert(holder: BaseViewHolder, item: MineBean) {
        when (holder.itemViewType) {
            MineBean.Mine_Header -> {
                // The cast throws ClassCastException if a header-type item is not an RpUser.
                val user: RpUser = item as RpUser
                // A null or empty nickname counts as logged out. The phone text and icon are reset
                // so that a recycled holder does not show the previous user.
                if (TextUtils.isEmpty(user.nickname)) {
                    holder.setText(R.id.name_view, "未登录")
                    holder.setText(R.id.phone_view, "")
                    holder.setImageResource(R.id.icon_view, R.drawable.icon_default)
                } else {
                    holder.setText(R.id.name_view, user.nickname.toString())
                    holder.setText(R.id.phone_view, user.phone.toString())

                    val appCompatImageView: ImageView =
                        holder.getView(R.id.icon_view)
                    GlideUtils.loadingImage(context, user.head, appCompatImageView)
                }
            }
            MineBean.Mine_Menu -> {
                // An empty or null isSetInitPW shows the "设置密码" label; any other value shows
                // "更改密码".
                if (TextUtils.isEmpty(SingleData.getInstance().isSetInitPW)) {
                    holder.setText(R.id.tv_mine_order_type2, "设置密码")
                }else{
                    holder.setText(R.id.tv_mine_order_type2, "更改密码")
                }

            }
            MineBean.Mine_List -> {
                val itemBean = item as MineListBean
                holder.setText(R.id.mine_key_view, itemBean.key.toString())
                holder.setImageResource(R.id.mine_icon_view, itemBean.iconId)
                val textView: TextView = holder.getView(R.id.mine_key_view)
                // The text colour and the arrow are reset on every bind, because the "退出deng"
                // branch changes them and holders are recycled.
                textView.setTextColor(Color.parseColor("#333333"))
                val iv_arrow: ImageView = holder.getView(R.id.iv_arrow)
                iv_arrow.setImageResource(R.drawable.icon_right_arrow)
                if (itemBean.key == "云端内存") {
                    val value_view: TextView = holder.getView(R.id.mine_value_view)
                    val shengji_view: TextView = holder.getView(R.id.mine_shengji_view)
                    shengji_view.visibility = View.VISIBLE
                    val user = SingleData.getInstance().rpUser
                    if (user != null) {
                        value_view.visibility = View.VISIBLE
                        // The text is the used space, then "/", then the total; if getUseSpace
                        // returns A and getMemorySpace returns B, the row shows "A/B".
                        value_view.text = user.getUseSpace(context) + "/" + user.getMemorySpace(context)
                    } else {
                        // INVISIBLE hides the text but keeps its space in the layout, unlike GONE.
                        value_view.visibility = View.INVISIBLE
                    }
                } else if (itemBean.key == "退出deng") {
                    val textView: TextView = holder.getView(R.id.mine_key_view)
                    textView.setTextColor(Color.parseColor("#999999"))
                    val iv_arrow: ImageView = holder.getView(R.id.iv_arrow)
                    iv_arrow.setImageResource(R.drawable.icon_right_arrow2)
                    // Only this row gets the bg_mine_order_last background.
                    holder.itemView.setBackgroundResource(R.drawable.bg_mine_order_last)
                } else {
                    val value_view: TextView = holder.getView(R.id.mine_value_view)
                    value_view.visibility = View.INVISIBLE
                    val shengji_view: TextView = holder.getView(R.id.mine_shengji_view)
                    shengji_view.visibility = View.INVISIBLE
                    // Every other list row hides the value and upgrade views and uses the centre
                    // background.
                    holder.itemView.setBackgroundResource(R.drawable.bg_mine_order_center)
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    /**
     * Mine_Logout has a layout registered but no branch in convert, so rows of that type are
     * inflated and left unbound.
     */
    init {
        setOnItemClickListener(this)
        addItemType(MineBean.Mine_Header, R.layout.mine_item_header)
        addItemType(MineBean.Mine_Menu, R.layout.mine_item_menu2)
        addItemType(MineBean.Mine_List, R.layout.mine_item_list2)
        addItemType(MineBean.Mine_Logout, R.layout.mine_item_logout)
    }
}
