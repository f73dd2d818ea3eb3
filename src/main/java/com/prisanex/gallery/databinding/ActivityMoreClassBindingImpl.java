/*
 * Concrete binding for the kind-and-class page; only the root goes to the base class.
 */
package com.prisanex.gallery.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMoreClassBindingImpl extends ActivityMoreClassBinding {

    public ActivityMoreClassBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
