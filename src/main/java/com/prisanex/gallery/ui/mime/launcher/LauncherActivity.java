/*
 * Decides at startup whether to show the consent dialog, based on the stored agreement flag.
 * onCreate binds the layout, attaches a LauncherPresenterImpl and then checks the flag. If it is
 * not set, a PermissionsDialog opens: its agree path initialises the application, calls
 * presenter.launch() and saves the flag, and its disagree path exits the app. If the flag is set,
 * presenter.launch() is called directly. The LauncherView callback toMain() initialises
 * CoreManager, shows the splash into binding.container and then hands over to MainActivity.
 */
package com.prisanex.gallery.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.PrivacyAgreementUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.prisanex.gallery.R;
import com.prisanex.gallery.common.App;
import com.prisanex.gallery.databinding.ActivityLauncherBinding;
import com.prisanex.gallery.ui.mime.main.MainActivity;

/**
 * 启动页
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter>
        implements LauncherView {

    @Override
    public void initView() {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, because that method's agreed branch
        // calls presenter.launch() at once.
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    private void permissionsCheck() {
        // The flag is read on every cold start, so the dialog keeps reappearing until onAgree has
        // stored true.
        if (!PrivacyAgreementUtil.isAgreed(this)) {
            showPermissionsDialog();
        } else {
            presenter.launch();
        }
    }

    /**
     * 显示权限说明的弹窗
     */
    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.OnDialogClickListener() {
            @Override
            public void onAgree() {
                // Application-level initialisation that depends on consent runs before launch, so
                // anything launch triggers sees it done.
                VTBApplication.getInstance().initAfterAgreement();
                presenter.launch();
                //点击同意，保存值，下次进APP不在提示。
                PrivacyAgreementUtil.setAgreed(LauncherActivity.this,true);
            }

            @Override
            public void onAgreementClick() {
                //用户协议
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The agreement page gets only the type and the two display names. The privacy
                // variant in onPrivacyClick also passes channelType and app_privacy.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                intent.putExtra("replayAppName", "时光壁纸");
                intent.putExtra("replayCompanyName", "示例工作室");
                startActivity(intent);
            }

            @Override
            public void onPrivacyClick() {
                //隐私协议
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "时光壁纸");
                intent.putExtra("channelType", App.channelType);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);
            }

            @Override
            public void onDisagree() {
                // Declining does not dismiss the dialog and go on; it ends the app, so the flag
                // stays unset.
                VTBApplication.getInstance().exitApp();
            }

        });
        // Showing a dialog on a finishing activity's window can throw a bad-token error, so the
        // dialog is only shown while the activity is alive.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void onClickCallback(View view) {
    }



    @Override
    public void toMain() {
        // Initialisation is asynchronous. start() is called only from onComplete, so the splash is
        // never requested before CoreManager has finished initialising.
        com.viterbi.basecore.CoreManager.getInstance().init(this, App.channelType, new com.viterbi.basecore.CoreManager.InitCallback() {
            @Override
            public void onComplete() {
                start();
            }
        });
    }

    private void start() {
        // The splash is drawn into binding.container, and navigation waits for its onFinish
        // callback.
        com.viterbi.basecore.CoreManager.getInstance().showSplash(this, binding.container, new com.viterbi.basecore.CoreManager.SplashCallback() {
            @Override
            public void onFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing removes the launcher from the back stack, so pressing back in
                // MainActivity does not return to the splash.
                finish();
            }
        });
    }

      @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch on the masker view, so the views beneath it
                // get nothing while CoreManager asks for interception. Returning false lets the
                // touch through.
                if (com.viterbi.basecore.CoreManager.getInstance().shouldInterceptTouch()) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
