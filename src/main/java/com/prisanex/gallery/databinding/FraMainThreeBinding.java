/*
 * Fragment binding that keeps only a RecyclerView, found by id in the constructor, and declares
 * the click hook whose ids the subclass supplies.
 */
package com.prisanex.gallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prisanex.gallery.R;

public abstract class FraMainThreeBinding extends ViewDataBinding {

    public final RecyclerView recycler;

    protected FraMainThreeBinding(View root) {
        super(root);
        recycler = root.findViewById(R.id.recycler);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
