/*
 * Binding for the picture adjustment page: the image view and the brightness and saturation seek
 * bars are found by id in the constructor. ImageBeautyActivity reads both bars on every change, so
 * both ids must exist in the layout.
 */
package com.prisanex.gallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import com.prisanex.gallery.R;

public abstract class VbpActivityImageBeautyBinding extends ViewDataBinding {

    public final ImageView ivImage;
    public final SeekBar sbBrightness;
    public final SeekBar sbSaturation;

    protected VbpActivityImageBeautyBinding(View root) {
        super(root);
        ivImage = root.findViewById(R.id.iv_image);
        sbBrightness = root.findViewById(R.id.sb_brightness);
        sbSaturation = root.findViewById(R.id.sb_saturation);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
