package com.prisanex.gallery.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMoreClassBinding extends ViewDataBinding {

    protected ActivityMoreClassBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
