/*
 * Checks the settings tab of the main page: the personalised ads switch, the rows that open other
 * screens, and the action popup's share button. Each row tap is summed up as one string. That
 * string is the screen's short class name, or the action and data of an implicit intent, followed
 * by three extras, so one assertion checks each row.
 */
package com.prisanex.gallery;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.*;

import com.prisanex.gallery.popup.ActionPopup;
import com.prisanex.gallery.ui.mime.main.MainActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.baseUi.*;
import com.viterbi.common.widget.popup.BasePopup;

import org.junit.Test;
import org.robolectric.*;

public class MineTest extends AppTest {

    /** Taps the row; answers the page started and the extras that the maker's pages read. */
    private static String open(MainActivity main, int row) {
        main.findViewById(row).performClick();
        Intent intent = nextStarted();
        // Explicit intents give their class name without the package. The permission row's intent
        // has no component, so its action and data are used instead.
        return (intent.getComponent() != null ? intent.getComponent().getShortClassName().replaceAll(".*\\.", "") : intent.getAction() + " " + intent.getData())
                + " " + intent.getStringExtra("type") + " " + intent.getStringExtra("channelType") + " " + intent.getStringExtra("app_privacy");
    }

    @Test
    public void personalisedAdsSwitchShowsAndStoresTheSetting() {
        // Starting from disabled makes both the switch's unchecked start and the click's effect
        // visible.
        CoreManager.getInstance().setPersonalizedEnabled(RuntimeEnvironment.getApplication(), false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Switch personalised = main.findViewById(R.id.st_gxh);
        assertFalse(personalised.isChecked());
        personalised.performClick();
        assertTrue(CoreManager.getInstance().isPersonalizedEnabled(main));
        assertEquals(View.GONE, main.findViewById(R.id.ll_yinsi_setting).getVisibility());
    }

    @Test
    public void rowsOpenTheirPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The permission row opens the system app details page for this package. Only the privacy
        // and agreement rows pass extras.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS package:com.prisanex.gallery null null null", open(main, R.id.ll_permission));
        assertEquals("CollectionActivity null null null", open(main, R.id.ll_collection));
        assertEquals("UserPrivacyOrAgreementActivity privacy official privacy_policy", open(main, R.id.ll_privacy));
        assertEquals("UserPrivacyOrAgreementActivity agreement null null", open(main, R.id.ll_agreement));
        assertEquals("AboutActivity null null null", open(main, R.id.ll_about));
        // The about screen is built on its own to check the name and version text it shows.
        assertNotNull(text(Robolectric.buildActivity(AboutActivity.class).setup().get().getWindow().getDecorView(), "时光壁纸\n版本 1.0"));
        assertEquals("FeedbackActivity null null null", open(main, R.id.ll_feedback));
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Submitting feedback must show a thank-you toast and close the screen.
        text(feedback.getWindow().getDecorView(), "提交").performClick();
        assertEquals("感谢您的反馈", toast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void actionPopupSharesAndCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View[] shared = new View[1];
        // Runs twice. With no listener, the share tap leaves the popup open and records nothing.
        // With a listener, the tap hands the share view to it and dismisses the popup.
        for (BasePopup.OnPopupClickListener listener : new BasePopup.OnPopupClickListener[]{null, view -> shared[0] = view}) {
            new ActionPopup(main).show(main.getWindow().getDecorView(), listener);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            View share = popup.getContentView().findViewById(R.id.pop_action_share_tv);
            share.performClick();
            assertEquals(listener == null, popup.isShowing());
            assertSame(listener == null ? null : share, shared[0]);
        }
    }
}
