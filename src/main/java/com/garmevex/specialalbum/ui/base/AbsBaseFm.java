/*
 * Fragment base that spreads the IPageManager hooks over the fragment lifecycle: onCreateView
 * inflates the subclass binding, and onViewCreated then runs initViewModel, initView and initData,
 * so those hooks always find a created view.
 */
package com.garmevex.specialalbum.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmevex.specialalbum.databinding.NotFind404Binding;

public abstract class AbsBaseFm extends BaseFm implements IPageManager {

    public int pageNo = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Called once per view creation, so a subclass binding field is replaced each time the
        // view is rebuilt.
        ViewBinding  binding = initBinding(inflater);
        if(binding != null){
            return binding.getRoot();
        }
        // 没有绑定时显示404页面
        return NotFind404Binding.inflate(inflater).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These hooks run on whichever view onCreateView returned, including the fallback page
        // when no binding was given.
        initViewModel();
        initView();
        initData();
    }
}
