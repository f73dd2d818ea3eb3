/* Stand-in for the data binding runtime: the base of every generated binding. */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {

    private final View mRoot;

    protected ViewDataBinding(View root) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /** Sets the listener of each clickable view that a layout's onClickListener variable reaches. */
    protected void setOnClickListener(View.OnClickListener onClickListener, int... ids) {
        for (int id : ids) {
            mRoot.findViewById(id).setOnClickListener(onClickListener);
        }
    }
}
