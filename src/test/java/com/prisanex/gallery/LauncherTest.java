package com.prisanex.gallery;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.prisanex.gallery.ui.mime.launcher.LauncherActivity;
import com.prisanex.gallery.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.PrivacyAgreementUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class LauncherTest extends AppTest {

    private static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void agreeStartsMainAndIsRemembered() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        assertTrue(PrivacyAgreementUtil.isAgreed(launcher));

        ShadowDialog.reset();
        LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void disagreeFinishesEverythingAndSavesNothing() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertNull(next());
        assertTrue(launcher.isFinishing());
        assertFalse(PrivacyAgreementUtil.isAgreed(launcher));
    }

    @Test
    public void linksOpenAgreementAndPrivacyPages() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        text(dialog.getWindow().getDecorView(), "《用户协议》").performClick();
        Intent agreement = next();
        assertEquals("agreement", agreement.getStringExtra("type"));
        UserPrivacyOrAgreementActivity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, agreement).setup().get();
        assertNotNull(text(page.getWindow().getDecorView(), "用户协议\n\n欢迎使用时光壁纸。本协议是您与示例工作室之间关于使用时光壁纸的约定，使用本应用即表示您同意本协议。"));

        text(dialog.getWindow().getDecorView(), "《隐私政策》").performClick();
        Intent privacy = next();
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals("official", privacy.getStringExtra("channelType"));
        assertEquals("privacy_policy", privacy.getStringExtra("app_privacy"));
        page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, privacy).setup().get();
        assertTrue(text(page.getWindow().getDecorView(), "隐私政策\n\n示例工作室重视您的隐私。时光壁纸只在您同意后使用存储权限读取和保存图片，不收集您的个人信息。") != null);
        assertTrue(dialog.isShowing());
    }
}
