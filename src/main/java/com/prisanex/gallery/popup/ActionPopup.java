/*
 * Shows a centered, full-width popup over an activity and passes taps on its share label to the
 * caller's listener, then closes the popup.
 */
package com.prisanex.gallery.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.viterbi.common.widget.popup.BasePopup;
import com.prisanex.gallery.R;

public class ActionPopup extends BasePopup {

    public ActionPopup(Activity activity) {
        this.activity = activity;
    }

    public void show(View view, BasePopup.OnPopupClickListener listener) {
        // Builds a new view and window on every call, replacing those from any earlier call.
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_action, null, false);
        // The final true makes the window focusable.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        initPopupWindow();
        // Shown centered in the window that holds view, with no offset; view only supplies that
        // window.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        TextView shareTv = contentView.findViewById(R.id.pop_action_share_tv);
        shareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, the tap does nothing and the popup stays open.
                if (null != listener) {
                    listener.onPopupClick(v);
                    // Dismissed only after the listener returns.
                    popupWindow.dismiss();
                }
            }
        });
    }
}
