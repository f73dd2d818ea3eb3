/*
 * Details page binding that finds the large picture and the sc image view by id, and declares
 * setOnClickListener, which the subclass implements to attach one listener to the page's clickable
 * views.
 */
package com.prisanex.gallery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.prisanex.gallery.R;

public abstract class ActivityWallpaperDetailsBinding extends ViewDataBinding {

    public final ImageView ivDetails;
    public final ImageView ivSc;

    protected ActivityWallpaperDetailsBinding(View root) {
        super(root);
        ivDetails = root.findViewById(R.id.iv_details);
        ivSc = root.findViewById(R.id.iv_sc);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
