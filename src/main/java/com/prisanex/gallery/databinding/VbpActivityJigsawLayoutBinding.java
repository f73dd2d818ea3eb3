/*
 * Binding for the jigsaw page that finds the image view showing the composed picture, and declares
 * the click hook whose single id the subclass gives.
 */
package com.prisanex.gallery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.prisanex.gallery.R;

public abstract class VbpActivityJigsawLayoutBinding extends ViewDataBinding {

    public final ImageView ivImage;

    protected VbpActivityJigsawLayoutBinding(View root) {
        super(root);
        ivImage = root.findViewById(R.id.iv_image);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
