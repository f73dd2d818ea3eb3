/*
 * Concrete details binding; the root goes to the base, and setOnClickListener hands the caller's
 * one listener over together with a fixed list of six view ids, from iv_back to btn_share.
 */
package com.prisanex.gallery.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.prisanex.gallery.R;

public class ActivityWallpaperDetailsBindingImpl extends ActivityWallpaperDetailsBinding {

    public ActivityWallpaperDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        setOnClickListener(onClickListener, R.id.iv_back, R.id.iv_sc, R.id.btn_save, R.id.btn_set_zm, R.id.btn_set_sc, R.id.btn_share);
    }
}
