/*
 * Binding base for the avatar list page; it holds no views and only passes the root on.
 */
package com.prisanex.gallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPopularAvatarBinding extends ViewDataBinding {

    protected ActivityPopularAvatarBinding(View root) {
        super(root);
    }
}
