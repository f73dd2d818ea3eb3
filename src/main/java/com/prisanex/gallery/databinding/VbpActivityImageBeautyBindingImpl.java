package com.prisanex.gallery.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.prisanex.gallery.R;

public class VbpActivityImageBeautyBindingImpl extends VbpActivityImageBeautyBinding {

    public VbpActivityImageBeautyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        for (int id : new int[]{R.id.btn_save}) {
            getRoot().findViewById(id).setOnClickListener(onClickListener);
        }
    }
}
