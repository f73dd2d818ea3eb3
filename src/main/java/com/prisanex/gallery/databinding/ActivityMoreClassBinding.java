/*
 * Binding base for the page that lists one kind and class; it keeps no view fields.
 */
package com.prisanex.gallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMoreClassBinding extends ViewDataBinding {

    protected ActivityMoreClassBinding(View root) {
        super(root);
    }
}
