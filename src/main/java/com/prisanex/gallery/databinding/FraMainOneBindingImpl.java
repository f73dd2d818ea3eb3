/*
 * Concrete binding; setOnClickListener passes one listener together with seventeen ids, the nine
 * images iv01 to iv09 followed by eight row and text views, and a new clickable view needs its id
 * appended here.
 */
package com.prisanex.gallery.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.prisanex.gallery.R;

public class FraMainOneBindingImpl extends FraMainOneBinding {

    public FraMainOneBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        setOnClickListener(onClickListener, R.id.iv01, R.id.iv02, R.id.iv03, R.id.iv04, R.id.iv05, R.id.iv06, R.id.iv07, R.id.iv08, R.id.iv09, R.id.rl_hot_list, R.id.rl_recommend, R.id.rl_hot_push, R.id.rl_recent_update, R.id.rl_new_list, R.id.tv_new_more, R.id.rl_more_all, R.id.rl_popular_avatar);
    }
}
