/*
 * Customer-service screen: the toolbar navigation closes it, and tapping the copy icon puts a
 * fixed support contact string on the system clipboard, then confirms with a toast.
 */
package com.garmevex.specialalbum.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.garmevex.specialalbum.databinding.ServiceAcBinding;
import com.garmevex.specialalbum.ui.base.AbsBaseAc;
import com.garmevex.specialalbum.util.ToastyUtil;

public class ServiceAc extends AbsBaseAc {

    ServiceAcBinding binding;

    @Override
    public ViewBinding initBinding(LayoutInflater inflater) {
        binding = ServiceAcBinding.inflate(inflater);
        return binding;
    }

    @Override
    public void initView() {
        binding.tvToolbar.setNavigationOnClickListener(v-> finish());
        binding.ivCopy1.setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); //获取系统剪贴板
            // Only this one fixed text is pasted. order_sn is the ClipData label that describes
            // the clip, not part of the copied text.
            cmb.setPrimaryClip(ClipData.newPlainText("order_sn", "service@help.example"));
            ToastyUtil.normalToast(ServiceAc.this,"复制成功");
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewModel() {

    }
}
