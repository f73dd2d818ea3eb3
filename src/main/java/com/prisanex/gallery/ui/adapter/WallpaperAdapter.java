/*
 * Recycler adapter over a WallpaperEntity list whose convert loads each item's url into its row
 * with Glide.
 */
package com.prisanex.gallery.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prisanex.gallery.R;
import com.prisanex.gallery.entitys.WallpaperEntity;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * Shows each wallpaper's picture; the item layout's root is the ImageView.
 */
public class WallpaperAdapter extends BaseRecylerAdapter<WallpaperEntity> {

    public WallpaperAdapter(Context context, List<WallpaperEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void convert(View itemView, WallpaperEntity item) {
        // The cast requires the item layout's root to be an ImageView, and any other root throws
        // ClassCastException; the placeholder drawable shows until Glide's load finishes.
        Glide.with(context).load(item.getUrl()).placeholder(R.drawable.placeholder).into((ImageView) itemView);
    }
}
