/*
 * Binding base for the long bitmap fragment layout; it has no view fields, only the root.
 */
package com.prisanex.gallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VbpFraLongBitmapBinding extends ViewDataBinding {

    protected VbpFraLongBitmapBinding(View root) {
        super(root);
    }
}
