/*
 * Concrete binding for the adjustment page; setOnClickListener hands the listener over with
 * btn_save alone, which is the one id that ImageBeautyActivity's click handler checks.
 */
package com.prisanex.gallery.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.prisanex.gallery.R;

public class VbpActivityImageBeautyBindingImpl extends VbpActivityImageBeautyBinding {

    public VbpActivityImageBeautyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        setOnClickListener(onClickListener, R.id.btn_save);
    }
}
