/*
 * Concrete binding; setOnClickListener passes one listener with nine ids, rl_to_more and then
 * eight rows from rl_commend to rl_jingjiu, so a handler tells the rows apart by view id.
 */
package com.prisanex.gallery.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.prisanex.gallery.R;

public class FraMainTwoBindingImpl extends FraMainTwoBinding {

    public FraMainTwoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        setOnClickListener(onClickListener, R.id.rl_to_more, R.id.rl_commend, R.id.rl_onePeice, R.id.rl_nezha, R.id.rl_fengjing, R.id.rl_shushi, R.id.rl_qinglv, R.id.rl_xueshi, R.id.rl_jingjiu);
    }
}
