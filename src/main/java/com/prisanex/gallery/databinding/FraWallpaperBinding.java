/*
 * Binding base for the wallpaper fragment layout; it passes the root on and keeps no views.
 */
package com.prisanex.gallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FraWallpaperBinding extends ViewDataBinding {

    protected FraWallpaperBinding(View root) {
        super(root);
    }
}
