/*
 * Lists apps found by QueryAppUtils and launches the tapped one. initData queries launchable
 * entries, turns them into AppInfoBean rows and hands them to the adapter, which initView has
 * already attached to the RecyclerView with an empty-state layout. The add button opens
 * SelectAppAc.
 */
package com.garmevex.specialalbum.ui.open;

import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garmevex.specialalbum.R;
import com.garmevex.specialalbum.databinding.OpenAppAcBinding;
import com.garmevex.specialalbum.ui.base.AbsBaseAc;
import com.garmevex.specialalbum.util.QueryAppUtils;

import java.util.List;

public class OpenAppAc extends AbsBaseAc implements OnItemClickListener {
    OpenAppAcBinding binding;
    /**
     * Adapter created with the activity, so initView and initData work on the same instance.
     */
    OpenListAp listAp = new OpenListAp();

    @Override
    public ViewBinding initBinding(LayoutInflater inflater) {
        binding = OpenAppAcBinding.inflate(inflater);
        return binding;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initView() {
        binding.tvToolbar.setNavigationOnClickListener(view -> finish());
        binding.rvListView.setAdapter(listAp);
        listAp.setOnItemClickListener(this);
        listAp.setEmptyView(R.layout.view_no_data);
        binding.addBtn.setOnClickListener(view -> startPage(SelectAppAc.class,null));
    }

    @Override
    public void initData() {
        // The raw ResolveInfo list is converted by traverseList before display; setNewInstance
        // replaces the adapter's list rather than appending to it.
        List<ResolveInfo> resolveInfoList = QueryAppUtils.queryAppInfoList(this);
        List<AppInfoBean> backList = QueryAppUtils.traverseList(this,resolveInfoList);
        listAp.setNewInstance(backList);
        listAp.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position indexes the adapter's current list, so the row tapped maps straight to the
        // package that is opened.
        AppInfoBean appInfoBean = listAp.getItem(position);
        String packageName = appInfoBean.getPackageName();
        QueryAppUtils.openAppByPackageName(this,packageName);
    }

}
