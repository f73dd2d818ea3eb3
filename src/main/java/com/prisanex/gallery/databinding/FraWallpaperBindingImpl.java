/*
 * Concrete wallpaper fragment binding; only the root goes to the base constructor.
 */
package com.prisanex.gallery.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraWallpaperBindingImpl extends FraWallpaperBinding {

    public FraWallpaperBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
