/*
 * Concrete binding; setOnClickListener hands the single listener over with four ids, rl_to_more
 * followed by three rows, so a view outside that list needs its id added to be included.
 */
package com.prisanex.gallery.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.prisanex.gallery.R;

public class FraMainThreeBindingImpl extends FraMainThreeBinding {

    public FraMainThreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        setOnClickListener(onClickListener, R.id.rl_to_more, R.id.rl_qie_tu, R.id.rl_liu_hai, R.id.rl_person_beauty);
    }
}
