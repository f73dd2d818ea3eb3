/*
 * Fragment binding that holds a frame container, eight image views named iv02 to iv09 and a
 * RecyclerView, each found by id once in the constructor. The subclass's click list also includes
 * iv01 and several row layouts that have no field here, so code handling those clicks works from
 * the clicked view's id rather than from a field.
 */
package com.prisanex.gallery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prisanex.gallery.R;

public abstract class FraMainOneBinding extends ViewDataBinding {

    public final FrameLayout container5;
    public final ImageView iv02;
    public final ImageView iv03;
    public final ImageView iv04;
    public final ImageView iv05;
    public final ImageView iv06;
    public final ImageView iv07;
    public final ImageView iv08;
    public final ImageView iv09;
    public final RecyclerView recycler01;

    protected FraMainOneBinding(View root) {
        super(root);
        container5 = root.findViewById(R.id.container5);
        iv02 = root.findViewById(R.id.iv02);
        iv03 = root.findViewById(R.id.iv03);
        iv04 = root.findViewById(R.id.iv04);
        iv05 = root.findViewById(R.id.iv05);
        iv06 = root.findViewById(R.id.iv06);
        iv07 = root.findViewById(R.id.iv07);
        iv08 = root.findViewById(R.id.iv08);
        iv09 = root.findViewById(R.id.iv09);
        recycler01 = root.findViewById(R.id.recycler01);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
