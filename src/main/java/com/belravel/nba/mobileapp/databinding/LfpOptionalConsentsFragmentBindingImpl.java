/*
 * Wraps a layout's root view in a ViewDataBinding by passing the binding component and root to its
 * constructor; nothing else is declared.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LfpOptionalConsentsFragmentBindingImpl extends ViewDataBinding {

    public LfpOptionalConsentsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
