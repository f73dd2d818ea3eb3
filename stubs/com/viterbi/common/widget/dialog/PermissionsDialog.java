/*
 * Stand-in for the maker's common library: asks the user to agree to the user agreement and the
 * privacy policy, each one link away.
 */
package com.viterbi.common.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public class PermissionsDialog extends AlertDialog {

    public PermissionsDialog(Context context, OnDialogClickListener listener) {
        super(context);
        setTitle("用户协议和隐私政策");
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 24, 48, 0);
        TextView message = new TextView(context);
        message.setText("请您阅读并同意以下协议后使用本应用：");
        layout.addView(message);
        layout.addView(link(context, "《用户协议》", v -> listener.onAgreementClick()));
        layout.addView(link(context, "《隐私政策》", v -> listener.onPrivacyClick()));
        setView(layout);
        setButton(BUTTON_POSITIVE, "同意", (dialog, which) -> listener.onAgree());
        setButton(BUTTON_NEGATIVE, "不同意", (dialog, which) -> listener.onDisagree());
    }

    private static TextView link(Context context, String text, View.OnClickListener onClickListener) {
        TextView link = new TextView(context);
        link.setText(text);
        link.setTextColor(Color.BLUE);
        link.setPadding(0, 16, 0, 16);
        link.setOnClickListener(onClickListener);
        return link;
    }

    public interface OnDialogClickListener {
        void onAgree();

        void onAgreementClick();

        void onPrivacyClick();

        void onDisagree();
    }
}
