/*
 * Covers first launch and the main page's shell. It tests the privacy dialog's agree, disagree and
 * link paths, and checks that the bottom radio buttons stay in step with the four-page pager. It
 * also checks the data binding mapper that turns each layout's tag into its binding class.
 * Agreement is checked both as a started main page and as a stored flag that skips the dialog on
 * the next launch.
 */
package com.prisanex.gallery;

import static org.junit.Assert.*;

import android.content.*;
import android.view.*;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.prisanex.gallery.ui.mime.launcher.LauncherActivity;
import com.prisanex.gallery.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.PrivacyAgreementUtil;

import org.junit.Test;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

public class LauncherTest extends AppTest {

    private static AlertDialog dialog() {
        // Latest dialog shown in the test, or null once ShadowDialog.reset has cleared the record.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static View page(Intent intent) {
        // Builds the agreement or privacy screen from the intent a link started, and returns its
        // window's root view for text searches.
        return Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get().getWindow().getDecorView();
    }

    @Test
    public void agreeStartsMainAndIsRemembered() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(launcher.isFinishing() && PrivacyAgreementUtil.isAgreed(launcher));
        // Clearing the dialog record lets the second launch show that no dialog appears once
        // agreement is stored.
        ShadowDialog.reset();
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertNull(dialog());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void disagreeFinishesEverythingAndSavesNothing() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertNull(nextStarted());
        assertTrue(launcher.isFinishing());
        assertFalse(PrivacyAgreementUtil.isAgreed(launcher));
    }

    @Test
    public void linksOpenAgreementAndPrivacyPages() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        text(dialog().getWindow().getDecorView(), "《用户协议》").performClick();
        Intent agreement = nextStarted();
        assertEquals("agreement", agreement.getStringExtra("type"));
        assertNotNull(text(page(agreement), "欢迎使用时光壁纸。本协议是您与示例工作室之间"));
        text(dialog().getWindow().getDecorView(), "《隐私政策》").performClick();
        Intent privacy = nextStarted();
        // The privacy link carries three extras, which are joined into one string so a single
        // assertion checks all three.
        assertEquals("privacy official privacy_policy", privacy.getStringExtra("type") + " "
                + privacy.getStringExtra("channelType") + " " + privacy.getStringExtra("app_privacy"));
        assertNotNull(text(page(privacy), "示例工作室重视您的隐私。时光壁纸只在"));
        // Following either link leaves the dialog showing, so the user still has to choose.
        assertTrue(dialog().isShowing());
    }

    @Test
    public void radioButtonsAndPagerMoveTogether() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        // The pager has four pages. The third radio button selects index 2, and moving the pager
        // to index 3 checks the last button and unchecks the third.
        assertEquals(4, pager.getAdapter().getItemCount());
        main.findViewById(R.id.rb_three).performClick();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(3);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_my)).isChecked());
        assertFalse(((RadioButton) main.findViewById(R.id.rb_three)).isChecked());
    }

    @Test
    public void mapperBindsItsLayoutsByTag() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Every layout that has a binding. Each must inflate to the class named after it, and the
        // mapper must resolve its tag to the same layout id.
        String[] layouts = {"activity_collection", "activity_launcher", "activity_main", "activity_more_all",
                "activity_more_class", "activity_popular_avatar", "activity_wallpaper_details", "fra_main_my", "fra_main_one",
                "fra_main_three", "fra_main_two", "fra_wallpaper", "vbp_activity_image_beauty", "vbp_activity_jigsaw_layout", "vbp_fra_long_bitmap"};
        for (String layout : layouts) {
            int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(layout, "layout", "com.prisanex.gallery");
            String binding = DataBindingUtil.inflate(inflater, id, null, false).getClass().getSimpleName();
            // For example, fra_main_one inflates to FraMainOneBindingImpl, which lowercased and
            // stripped of bindingimpl gives framainone, matching the layout name without
            // underscores.
            assertEquals(layout.replace("_", ""), binding.toLowerCase().replace("bindingimpl", ""));
            assertEquals(id, mapper.getLayoutId("layout/" + layout + "_0"));
        }
        View other = inflater.inflate(R.layout.fra_wallpaper, null);
        other.setTag("layout/fra_main_one_0");
        // A view tagged for one layout but bound as another must be refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, other, R.layout.fra_wallpaper));
        // A layout the mapper has no entry for yields null rather than an exception, and its tag
        // maps to id 0.
        assertNull(mapper.getDataBinder(null, other, R.layout.item_wallpaper));
        assertEquals(0, mapper.getLayoutId("layout/item_wallpaper_0"));
        assertEquals("onClickListener", mapper.convertBrIdToString(4));
        assertNull(mapper.convertBrIdToString(7));
    }
}
