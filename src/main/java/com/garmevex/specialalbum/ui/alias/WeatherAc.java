/*
 * Screen that only inflates its WeatherAcBinding layout for AbsBaseAc to show as the content view;
 * the view model, view and data hooks are left empty.
 */
package com.garmevex.specialalbum.ui.alias;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.garmevex.specialalbum.databinding.WeatherAcBinding;
import com.garmevex.specialalbum.ui.base.AbsBaseAc;

public class WeatherAc extends AbsBaseAc {

    WeatherAcBinding binding;
    @Override
    public ViewBinding initBinding(LayoutInflater layoutInflater) {
        binding = WeatherAcBinding.inflate(layoutInflater);
        return binding;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
