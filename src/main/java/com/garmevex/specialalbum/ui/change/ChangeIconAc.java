/*
 * Lets the user choose one entry from a list that ChangeVM loads, then switches which activity
 * component of the app is enabled. The view model's LiveData fills the adapter. A tap stores the
 * chosen RpChange in mChange and marks it as the selected row. The apply button disables the
 * component name held in SingleData and enables the chosen one.
 */
package com.garmevex.specialalbum.ui.change;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garmevex.specialalbum.databinding.ChangeIconAcBinding;
import com.garmevex.specialalbum.global.SingleData;
import com.garmevex.specialalbum.http.respose.RpChange;
import com.garmevex.specialalbum.ui.base.AbsBaseAc;
import com.garmevex.specialalbum.util.ToastyUtil;

public class ChangeIconAc extends AbsBaseAc implements OnItemClickListener {

    ChangeIconAcBinding binding;
    ChangeVM viewModel;
    ChangeListAp listAp = new ChangeListAp();
    /**
     * Row last tapped in the list. It stays null until the first tap, and while it is null the
     * apply button shows a toast instead of switching.
     */
    RpChange mChange;

    @Override
    public ViewBinding initBinding(LayoutInflater layoutInflater) {
        binding = ChangeIconAcBinding.inflate(layoutInflater);
        return binding;
    }

    @Override
    public void initViewModel() {
        viewModel = new ViewModelProvider(this).get(ChangeVM.class);
        // Each list the view model emits replaces the adapter's data. The observer is tied to this
        // activity's lifecycle.
        viewModel.getListData().observe(this, listAp::setNewInstance);
    }

    @Override
    public void initView() {
        binding.tvToolbar.setNavigationOnClickListener(view -> finish());
        binding.rvListView.setAdapter(listAp);
        listAp.setOnItemClickListener(this);
        binding.applyBtn.setOnClickListener(view -> {
            if (mChange != null) {
                // The component to disable comes from SingleData, and the one to enable comes from
                // the selected row.
                changeIcon(this, SingleData.getInstance().getComponentName(), mChange.getComponentName());
            } else {
                ToastyUtil.normalToast(this, "请选择图标");
            }
        });
    }

    @Override
    public void initData() {
        // Results arrive later through the LiveData observed in initViewModel, not as a return
        // value.
        viewModel.fetchListData();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position indexes the adapter's current data, so it matches the row that was drawn.
        mChange = listAp.getData().get(position);
        updateSelectState(mChange);
    }

    /**
     * 更新选择状态
     */
    private void updateSelectState(RpChange mChange) {
        for (RpChange change : listAp.getData()) {
            // Rows are matched by name, not by position, so every row that shares the tapped row's
            // name is marked selected.
            if (change.getName().equals(mChange.getName())) {
                change.setMSelect(true);
            } else {
                change.setMSelect(false);
            }
        }
        // The whole list is redrawn because both the newly selected row and the previously
        // selected row can change.
        listAp.notifyDataSetChanged();
    }

    /**
     * oldShortcutClassName 原快捷方式
     * newShortcutClassName 快捷方式
     */
    void changeIcon(Activity context, String oldShortcutClassName, String newShortcutClassName) {
        // SingleData is updated before the PackageManager calls, so the next switch disables the
        // component enabled here.
        SingleData.getInstance().setComponentName(newShortcutClassName);
        PackageManager pm = context.getPackageManager();
        // 将先前Activity设置为DISABLE
        pm.setComponentEnabledSetting(new ComponentName(context, oldShortcutClassName),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        // 设置现在的Activity默认,下次更换的时候，设置为DISABLE
        pm.setComponentEnabledSetting(new ComponentName(context, newShortcutClassName),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }
}
