/*
 * Settings tab. A switch shows CoreManager's personalised setting and writes changes back to it.
 * One click handler routes the row views to the permission settings, the collection screen, the
 * privacy and agreement pages, the about screen and the feedback screen. onResume reports
 * Page.MINE to CoreManager on every resume.
 */
package com.prisanex.gallery.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.viterbi.basecore.Page;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.PermissionSettingsHelper;
import com.prisanex.gallery.R;
import com.prisanex.gallery.common.App;
import com.prisanex.gallery.databinding.FraMainMyBinding;
import com.prisanex.gallery.ui.mime.more.CollectionActivity;

/**
 * 我的模块
 */
public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void initView() {
        // The switch is set from the stored value before its listener is attached, so the initial
        // setChecked does not write the same value straight back.
        boolean checked = com.viterbi.basecore.CoreManager.getInstance().isPersonalizedEnabled(getActivity());
        binding.stGxh.setChecked(checked);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is written at once through CoreManager; nothing is kept in this
                // fragment.
                com.viterbi.basecore.CoreManager.getInstance().setPersonalizedEnabled(getActivity(),isChecked);
            }
        });
        // The privacy-settings row is always hidden; clicks only come from the remaining rows.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void bindEvent() {
        // The handler is given to the binding. Ids that are not listed in onClickCallback fall
        // through the switch and do nothing.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ll_permission:
                // Opens the system permission screen through the helper, using the host activity
                // as context.
                new PermissionSettingsHelper(getActivity()).openSettings();
                break;
            case R.id.ll_collection:
                skipAct(CollectionActivity.class);
                break;
            case R.id.ll_privacy:
                // Uses the same extras as the launcher's privacy link, including channelType and
                // app_privacy, so the page opens the same way from both places.
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "时光壁纸");
                intent.putExtra("channelType", App.channelType);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);
                break;
            case R.id.ll_agreement:
                // As on the launcher, the agreement page receives only the type and the two
                // display names.
                Intent intent1 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent1.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                intent1.putExtra("replayCompanyName", "示例工作室");
                intent1.putExtra("replayAppName", "时光壁纸");
                startActivity(intent1);
                break;
            case R.id.ll_about:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_feedback:
                skipAct(FeedbackActivity.class);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reporting happens on each resume, not just once at creation, so returning to this tab
        // reports it again.
        com.viterbi.basecore.CoreManager.getInstance().onPageResume(getActivity(), Page.MINE);
    }
}
