/*
 * Concrete avatar list binding; the binding component argument is not passed on, only the root.
 */
package com.prisanex.gallery.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityPopularAvatarBindingImpl extends ActivityPopularAvatarBinding {

    public ActivityPopularAvatarBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
