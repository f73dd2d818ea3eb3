/* Stand-in for the maker's common library: the base of a popup window. */
package com.viterbi.common.widget.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

public class BasePopup {

    protected Activity activity;
    protected View contentView;
    protected PopupWindow popupWindow;

    /** A tap outside the window closes it. */
    protected void initPopupWindow() {
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
    }

    public interface OnPopupClickListener {
        void onPopupClick(View view);
    }
}
