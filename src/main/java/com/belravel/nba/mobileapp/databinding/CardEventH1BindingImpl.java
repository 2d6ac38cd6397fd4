/*
 * CardEventH1BindingImpl hands its binding component and root view to ViewDataBinding and declares
 * nothing else.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardEventH1BindingImpl extends ViewDataBinding {

    public CardEventH1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
