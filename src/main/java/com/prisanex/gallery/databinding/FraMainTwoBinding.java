/*
 * Fragment binding that holds a frame container and a RecyclerView, both looked up by id in the
 * constructor and kept as final fields; the click ids live in the subclass.
 */
package com.prisanex.gallery.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prisanex.gallery.R;

public abstract class FraMainTwoBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final RecyclerView recycler;

    protected FraMainTwoBinding(View root) {
        super(root);
        container = root.findViewById(R.id.container);
        recycler = root.findViewById(R.id.recycler);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
