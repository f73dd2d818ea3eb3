/*
 * Binding base for the page that lists the wallpapers of one kind; it keeps no view fields.
 */
package com.prisanex.gallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMoreAllBinding extends ViewDataBinding {

    protected ActivityMoreAllBinding(View root) {
        super(root);
    }
}
