/*
 * Screen that only inflates its CalculatorAcBinding layout, whose root AbsBaseAc.onCreate sets as
 * the content view; the view model, view and data hooks do nothing here.
 */
package com.garmevex.specialalbum.ui.alias;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.garmevex.specialalbum.databinding.CalculatorAcBinding;
import com.garmevex.specialalbum.ui.base.AbsBaseAc;

public class CalculatorAc extends AbsBaseAc {


    /**
     * Holds the inflated layout from initBinding, which runs before any other hook.
     */
    CalculatorAcBinding binding;

    @Override
    public ViewBinding initBinding(LayoutInflater layoutInflater) {
        binding = CalculatorAcBinding.inflate(layoutInflater);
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
