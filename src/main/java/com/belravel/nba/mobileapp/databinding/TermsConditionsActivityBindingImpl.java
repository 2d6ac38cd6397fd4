/*
 * Passes the binding component and inflated root view to ViewDataBinding's constructor; no bound
 * variables or views are declared here.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TermsConditionsActivityBindingImpl extends ViewDataBinding {

    public TermsConditionsActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
