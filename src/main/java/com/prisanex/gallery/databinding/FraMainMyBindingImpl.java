/*
 * Concrete binding for the same layout; setOnClickListener passes one listener along with six row
 * ids, from ll_about to ll_permission, so adding a clickable row means adding its id here.
 */
package com.prisanex.gallery.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.prisanex.gallery.R;

public class FraMainMyBindingImpl extends FraMainMyBinding {

    public FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        setOnClickListener(onClickListener, R.id.ll_about, R.id.ll_feedback, R.id.ll_collection, R.id.ll_agreement, R.id.ll_privacy, R.id.ll_permission);
    }
}
