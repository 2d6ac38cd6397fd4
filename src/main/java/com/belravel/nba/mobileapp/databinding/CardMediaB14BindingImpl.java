/*
 * CardMediaB14BindingImpl hands its binding component and root view to ViewDataBinding and
 * declares nothing else.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardMediaB14BindingImpl extends ViewDataBinding {

    public CardMediaB14BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
