/*
 * Binding base for the collection page that passes the inflated root to ViewDataBinding and keeps
 * no view references.
 */
package com.prisanex.gallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCollectionBinding extends ViewDataBinding {

    protected ActivityCollectionBinding(View root) {
        super(root);
    }
}
