package com.prisanex.gallery.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPopularAvatarBinding extends ViewDataBinding {

    protected ActivityPopularAvatarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
