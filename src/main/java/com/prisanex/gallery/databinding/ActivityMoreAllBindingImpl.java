/*
 * Concrete binding for the one-kind page; only the root goes to the base class.
 */
package com.prisanex.gallery.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMoreAllBindingImpl extends ActivityMoreAllBinding {

    public ActivityMoreAllBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
