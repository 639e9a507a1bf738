/*
 * Assembles the flat row list for the mine screen and publishes it through mineData for a screen
 * to observe. getMyMineData clears the shared mineBeanList, then appends the menu rows, then the
 * list rows, then an optional logout row, so rows always appear in that order and repeated calls
 * rebuild the list rather than adding to it.
 */
package com.garmevex.specialalbum.ui.mine;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garmevex.specialalbum.R;
import com.garmevex.specialalbum.global.SingleData;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the rows for the "mine" screen. mItemType marks each row's kind: Mine_Menu, Mine_List,
 * or Mine_Logout for a row with no data.
 */
public class MineVM extends ViewModel {

    /**
     * Publishes the same list object that mineBeanList refers to, and setValue runs after every
     * rebuild so observers see the new contents.
     */
    MutableLiveData<List<MineBean>> mineData = new MutableLiveData<>();
    private List<MineBean> mineBeanList = new ArrayList<>();

    /**
     * Publishes with setValue, so it must be called on the main thread.
     */
    void getMyMineData(){
        mineBeanList.clear();

        // menuTitles and menuIcons are parallel arrays read by the same index, so entry i of one
        // pairs with entry i of the other.
        String[] menuTitles = {
                "会员续期",
                "更改密码",
                "更改图标",
                "清空缓存",
        };

        int[] menuIcons={
                R.drawable.icon_mine_order_1,
                R.drawable.icon_mine_order_1,
                R.drawable.icon_mine_order_2,
                R.drawable.icon_mine_order_3,
        };

        // Only the first menu entry is shown
        for (int i = 0; i < 1; i++) {
            MineMenuBean mineMenuBean = new MineMenuBean();
            mineMenuBean.setMItemType(MineBean.Mine_Menu);
            mineMenuBean.setIconId(menuIcons[i]);
            // Status carries the menu index, which is 0 for the single row built here.
            mineMenuBean.setStatus(i);
            mineMenuBean.setTitle(menuTitles[i]);
            mineBeanList.add(mineMenuBean);
        }


        // listData and listRes are parallel by index, and the loop below reads indices 0 to 4,
        // pairing each key with the icon at the same position.
        String[] listData = {
                "云端内存",
                "联系客服",
                "隐私政策",
                "用户协议",
                "注销账号",
        };
        int[] listRes = {
                R.drawable.mine_list_4,
                R.drawable.mine_list_1,
                R.drawable.mine_list_2,
                R.drawable.mine_list_3,
                R.drawable.mine_list_4,
                R.drawable.mine_list_4,
        };

        for (int i = 0; i < 5; i++) {
            MineListBean mineListBean = new MineListBean();
            mineListBean.setMItemType(MineBean.Mine_List);
            mineListBean.setKey(listData[i]);
            mineListBean.setIconId(listRes[i]);
            mineBeanList.add(mineListBean);
        }
        // The Mine_Logout row is added only when a token is present.
        if (!TextUtils.isEmpty(SingleData.getInstance().getToken())) {

            MineBean mineBean = new MineBean();
            mineBean.setMItemType(MineBean.Mine_Logout);
            mineBeanList.add(mineBean);
        }
        mineData.setValue(mineBeanList);
    }

}
