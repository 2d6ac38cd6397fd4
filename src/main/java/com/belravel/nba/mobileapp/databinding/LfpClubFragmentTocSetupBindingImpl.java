/*
 * LfpClubFragmentTocSetupBindingImpl passes its binding component and root view to ViewDataBinding
 * and declares no fields or logic.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LfpClubFragmentTocSetupBindingImpl extends ViewDataBinding {

    public LfpClubFragmentTocSetupBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
