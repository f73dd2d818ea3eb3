/*
 * Launcher page binding that looks up the container frame and the masker view once in its
 * constructor; findViewById gives null for an id that the inflated layout lacks.
 */
package com.prisanex.gallery.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.prisanex.gallery.R;

public abstract class ActivityLauncherBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final View masker;

    protected ActivityLauncherBinding(View root) {
        super(root);
        container = root.findViewById(R.id.container);
        masker = root.findViewById(R.id.masker);
    }
}
