/*
 * Concrete collection page binding; of its two constructor arguments, only the root reaches the
 * base class.
 */
package com.prisanex.gallery.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityCollectionBindingImpl extends ActivityCollectionBinding {

    public ActivityCollectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
