/*
 * Stand-in for the maker's common library: shows the user agreement or the privacy policy, with
 * the app's and the company's names that the extras give.
 */
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum Type {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String app = getIntent().getStringExtra("replayAppName");
        String company = getIntent().getStringExtra("replayCompanyName");
        TextView text = new TextView(this);
        text.setPadding(48, 48, 48, 48);
        if (Type.privacy.name().equals(getIntent().getStringExtra("type"))) {
            text.setText("隐私政策\n\n" + company + "重视您的隐私。" + app
                    + "只在您同意后使用存储权限读取和保存图片，不收集您的个人信息。");
        } else {
            text.setText("用户协议\n\n欢迎使用" + app + "。本协议是您与" + company + "之间关于使用"
                    + app + "的约定，使用本应用即表示您同意本协议。");
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(text);
        setContentView(scrollView);
    }
}
