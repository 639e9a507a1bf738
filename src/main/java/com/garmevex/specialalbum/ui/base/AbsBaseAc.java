/*
 * Activity base that runs the IPageManager hooks from onCreate: it shows the subclass binding's
 * root, calls initViewModel, initView and initData in that order, then sets the window to full
 * screen.
 */
package com.garmevex.specialalbum.ui.base;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

public abstract class AbsBaseAc extends BaseAc implements IPageManager{

    public int pageNo = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewBinding  binding = initBinding(getLayoutInflater());
        // A null binding leaves the activity with no content view, but the other hooks still run.
        if(binding != null){
            setContentView(binding.getRoot());
        }
        initViewModel();
        initView();
        initData();
        // 全屏，隐藏状态栏
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
    }
}
