/*
 * ItemPartnerOfferButtonBindingImpl passes its binding component and root view to ViewDataBinding
 * and declares no fields or logic.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPartnerOfferButtonBindingImpl extends ViewDataBinding {

    public ItemPartnerOfferButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
