/*
 * BasicPlayerViewBindingImpl hands its binding component and root view to ViewDataBinding and
 * declares nothing else.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BasicPlayerViewBindingImpl extends ViewDataBinding {

    public BasicPlayerViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
