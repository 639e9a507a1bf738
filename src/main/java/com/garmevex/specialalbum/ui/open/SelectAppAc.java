/*
 * Shows the same app list as OpenAppAc in a three-column grid and lets the user pick at most one
 * entry. onItemClick clears every row's flag, marks the tapped one and keeps it in selectBean; the
 * add button only logs the chosen package name.
 */
package com.garmevex.specialalbum.ui.open;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garmevex.specialalbum.databinding.SelectAppAcBinding;
import com.garmevex.specialalbum.ui.base.AbsBaseAc;
import com.garmevex.specialalbum.util.QueryAppUtils;

import java.util.List;

public class SelectAppAc extends AbsBaseAc implements OnItemClickListener {
    SelectAppAcBinding binding;
    SelectAppListAp listAp = new SelectAppListAp();
    /**
     * Last tapped entry; null until the first item click, which is why the add button checks it
     * before use.
     */
    AppInfoBean selectBean;
    @Override
    public ViewBinding initBinding(LayoutInflater inflater) {
        binding = SelectAppAcBinding.inflate(inflater);
        return binding;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initView() {
        binding.tvToolbar.setNavigationOnClickListener(view -> finish());
        // Three columns, scrolling vertically, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3,GridLayoutManager.VERTICAL, false);
        binding.rvListView.setLayoutManager(gridLayoutManager);
        binding.rvListView.setAdapter(listAp);
        listAp.setOnItemClickListener(this);
        binding.addBtn.setOnClickListener(view -> {
            if (selectBean!=null){
                Log.e("selectBean=",selectBean.getPackageName());
            }
        });
    }

    @Override
    public void initData() {
        // Same query and conversion as OpenAppAc, so both screens list the same entries.
        List<ResolveInfo> resolveInfoList = QueryAppUtils.queryAppInfoList(this);
        List<AppInfoBean> backList = QueryAppUtils.traverseList(this,resolveInfoList);
        listAp.setNewInstance(backList);
        listAp.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clearing all flags first keeps at most one item selected; the full notifyDataSetChanged
        // redraws both the old and the new selection.
        for (AppInfoBean item : listAp.getData()) {
            item.setSelect(false);
        }
        AppInfoBean appInfoBean = listAp.getItem(position);
        appInfoBean.setSelect(true);
        listAp.notifyDataSetChanged();
        selectBean = appInfoBean;
    }

    void hideAppIcon(Activity context, String currentComponentName) {
        context.getPackageManager();
        // Disables the application with a fixed package name through PackageManager; DONT_KILL_APP
        // leaves its running process alive.
        getPackageManager().setApplicationEnabledSetting("com.garmevex.lawyer", PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }

}
