/*
 * Robolectric tests of the first-run consent flow in LauncherActivity and of the agreement and
 * privacy pages it links to. consent checks that the dialog is showing and that nothing has
 * launched yet; each test then presses agree, decline or a link. The agreement flag read through
 * SharedPreferencesUtil decides the path. After agreeing it is true and MainActivity starts; after
 * declining it stays false and the launcher only finishes; if it was set beforehand, no dialog
 * appears.
 */
package com.seldelix.new_edit_draw_260128_1842;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.nber.flztx.R;
import com.seldelix.new_edit_draw_260128_1842.common.App;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.launcher.LauncherActivity;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Consent, splash and entry, and the agreement and privacy pages. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * The application instance under test, passed to SharedPreferencesUtil to read and set the
     * agreement flag.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
    }

    /**
     * Fails if the latest dialog is not showing or the launcher has already started an activity.
     */
    private Dialog consent(LauncherActivity launcher) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull("nothing enters before a choice", shadowOf(launcher).getNextStartedActivity());
        return dialog;
    }

    @Test
    public void agreeStoresTheFlagAndEntersMain() {
        LauncherActivity launcher = TestSupport.start(LauncherActivity.class, null);
        consent(launcher).findViewById(R.id.btn_yes).performClick();
        // Idling lets queued work run before checking the stored flag, the MainActivity start and
        // that the launcher is finishing.
        TestSupport.idle();
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(app));
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void declineExitsWithoutEntering() {
        LauncherActivity launcher = TestSupport.start(LauncherActivity.class, null);
        consent(launcher).findViewById(R.id.btn_no).performClick();
        TestSupport.idle();
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(app));
    }

    @Test
    public void laterRunsSkipTheDialog() {
        // Setting the flag before start reproduces the state after an earlier agree.
        SharedPreferencesUtil.setArgeePrivacy(app, true);
        LauncherActivity launcher = TestSupport.start(LauncherActivity.class, null);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linksOpenTheDocumentsWithNamesFilledIn() throws Exception {
        LauncherActivity launcher = TestSupport.start(LauncherActivity.class, null);
        Dialog dialog = consent(launcher);
        // Each link must start an activity with a "type" extra and the document URL under a
        // matching key: "app_terms" for the agreement, "app_privacy" for privacy.
        dialog.findViewById(R.id.tv_xieyi).performClick();
        Intent terms = shadowOf(launcher).getNextStartedActivity();
        assertEquals("agreement", terms.getStringExtra("type"));
        assertEquals(App.TERMS_URL, terms.getStringExtra("app_terms"));
        dialog.findViewById(R.id.tv_yinsi).performClick();
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.PRIVACY_URL, privacy.getStringExtra("app_privacy"));

        // Each captured intent opens UserPrivacyOrAgreementActivity. After settling, its text must
        // contain both expected names and no leftover "{app}" placeholder.
        for (Intent intent : new Intent[]{terms, privacy}) {
            UserPrivacyOrAgreementActivity page = TestSupport.start(UserPrivacyOrAgreementActivity.class, intent);
            TestSupport.settle(1500);
            String text = ((TextView) page.findViewById(R.id.tv_content)).getText().toString();
            assertTrue(text, text.contains("Example Co.") && text.contains("一起彩") && !text.contains("{app}"));
        }
    }
}
