/*
 * Concrete long bitmap fragment binding; it passes just the root to the base constructor.
 */
package com.prisanex.gallery.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class VbpFraLongBitmapBindingImpl extends VbpFraLongBitmapBinding {

    public VbpFraLongBitmapBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
