/*
 * Fragment binding that looks up the stGxh switch and the llYinsiSetting row by id in the
 * constructor, and declares the listener hook that the subclass implements with its own id list.
 */
package com.prisanex.gallery.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import com.prisanex.gallery.R;

public abstract class FraMainMyBinding extends ViewDataBinding {

    public final Switch stGxh;
    public final LinearLayout llYinsiSetting;

    protected FraMainMyBinding(View root) {
        super(root);
        stGxh = root.findViewById(R.id.st_gxh);
        llYinsiSetting = root.findViewById(R.id.ll_yinsi_setting);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
