package com.prisanex.gallery.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class VbpFraLongBitmapBinding extends ViewDataBinding {

    protected VbpFraLongBitmapBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
