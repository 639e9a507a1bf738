/*
 * Hooks the base activity and fragment call in order: binding, view model, views, data.
 */
package com.garmevex.specialalbum.ui.base;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

public interface IPageManager {

    ViewBinding initBinding(LayoutInflater layoutInflater);
    void initViewModel();
    void initView();
    void initData();
}
