/*
 * Exercises the fifth main tab and the screens it leads to. Each row's click must start the
 * expected activity with the right extras. The personalised switch must read and write AdManager's
 * stored setting. The personal-information lists must show fixed row counts and open a detail
 * screen. Feedback must refuse empty text, send filled text to the content server and close.
 * Robolectric records started intents instead of launching them, so target screens whose content
 * matters are started by hand with TestSupport.start.
 */
package com.seldelix.new_edit_draw_260128_1842;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basecore.AdManager;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.nber.flztx.R;
import com.seldelix.new_edit_draw_260128_1842.common.App;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.infolist.PersonalInformationDetailActivity;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.infolist.PersonalInformationListActivity;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.infolist.PersonalInformationListShareActivity;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.main.MainActivity;
import com.stub.contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Mine tab, feedback, about and the personal-information lists. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * FragmentStateAdapter tags each page's fragment "f" plus its item id, here position 4. idle()
     * lets the click's page change create that fragment before the lookup.
     */
    private static View mine(MainActivity main) {
        main.findViewById(R.id.rb_my).performClick();
        TestSupport.idle();
        return main.getSupportFragmentManager().findFragmentByTag("f4").requireView();
    }

    private static RecyclerView list(Class<? extends android.app.Activity> screen, Intent intent) {
        return TestSupport.start(screen, intent).findViewById(R.id.rv);
    }

    /**
     * getChildAt counts laid-out children, not adapter positions, so row matches adapter row row
     * only while the list is unscrolled.
     */
    private static String cell(RecyclerView rv, int row) {
        return ((TextView) rv.getChildAt(row).findViewById(R.id.tv_p_01)).getText().toString();
    }

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        MainActivity main = TestSupport.main(false);
        View mine = mine(main);
        int[] rows = {R.id.ll_mine_message, R.id.ll_mine_about_us, R.id.ll_personal_information_list,
                R.id.ll_personal_information_list_share, R.id.ll_mine_tiaokuan, R.id.ll_mine_yinsi};
        Class<?>[] screens = {FeedbackActivity.class, AboutActivity.class, PersonalInformationListActivity.class,
                PersonalInformationListShareActivity.class, UserPrivacyOrAgreementActivity.class, UserPrivacyOrAgreementActivity.class};
        // Declared outside the loop so that, after the loop, it holds the last row's intent: the
        // privacy screen, whose extras are checked below.
        Intent intent = null;
        for (int i = 0; i < rows.length; i++) {
            mine.findViewById(rows[i]).performClick();
            // getNextStartedActivity removes the recorded intent, so each iteration reads only the
            // intent its own click produced.
            intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Index 4 is the terms row. Its extras are checked inside the loop because the privacy
            // row at index 5 overwrites intent next.
            if (i == 4) {
                assertEquals("agreement", intent.getStringExtra("type"));
                assertEquals(App.TERMS_URL, intent.getStringExtra("app_terms"));
            }
        }
        assertEquals("privacy", intent.getStringExtra("type"));
        assertEquals(App.PRIVACY_URL, intent.getStringExtra("app_privacy"));
        assertEquals(App.UNDEFINED_VALUE, ((TextView) mine.findViewById(R.id.tx_icp)).getText().toString());
    }

    @Test
    public void thePersonalisedSwitchKeepsItsStateAcrossRuns() throws Exception {
        TestSupport.server();
        AdManager.getInstance().setPersonalizedRecommend(RuntimeEnvironment.getApplication(), false);
        CompoundButton toggle = mine(TestSupport.main(false)).findViewById(R.id.st_gxh);
        assertFalse(toggle.isChecked());
        toggle.performClick();
        assertTrue(AdManager.getInstance().isPersonalizedRecommend(RuntimeEnvironment.getApplication()));
        // A second MainActivity is started without another server() reset, so its switch can only
        // show on if the setting was stored.
        CompoundButton again = mine(TestSupport.start(MainActivity.class, null)).findViewById(R.id.st_gxh);
        assertTrue(again.isChecked());
    }

    @Test
    public void theListsShowTheirEntriesAndARowOpensItsDetail() throws Exception {
        TestSupport.server();
        RecyclerView collected = list(PersonalInformationListActivity.class, null);
        assertEquals(4, collected.getAdapter().getItemCount());
        assertEquals("设备信息", cell(collected, 1));
        collected.getChildAt(1).performClick();
        // The list's context is the activity that inflated it, so that activity's shadow holds the
        // intent the row click started.
        Intent open = shadowOf((android.app.Activity) collected.getContext()).getNextStartedActivity();
        assertEquals(PersonalInformationDetailActivity.class.getName(), open.getComponent().getClassName());
        RecyclerView detail = list(PersonalInformationDetailActivity.class, open);
        assertEquals(3, detail.getAdapter().getItemCount());
        assertEquals("设备信息", cell(detail, 2));
        RecyclerView shared = list(PersonalInformationListShareActivity.class, null);
        assertEquals(4, shared.getAdapter().getItemCount());
        assertEquals("广告SDK", cell(shared, 1));
    }

    @Test
    public void feedbackRefusesAnEmptyTextAndSendsAFilledOne() throws Exception {
        ContentServer server = TestSupport.server();
        // The server is started once and shared across tests, so the check counts from the entries
        // already received rather than from zero.
        int before = server.feedback().size();
        FeedbackActivity feedback = TestSupport.start(FeedbackActivity.class, null);
        feedback.findViewById(R.id.btn_submit).performClick();
        TestSupport.settle(300);
        assertEquals("请输入反馈内容", TestSupport.toast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("希望多一些动物模板");
        feedback.findViewById(R.id.btn_submit).performClick();
        TestSupport.settle(1000);
        assertEquals(before + 1, server.feedback().size());
        assertEquals("希望多一些动物模板", server.feedback().get(before));
        assertEquals("提交成功", TestSupport.toast());
        assertTrue(feedback.isFinishing());

        AboutActivity about = TestSupport.start(AboutActivity.class, null);
        assertEquals("一起彩", ((TextView) about.findViewById(R.id.tv_app_name)).getText().toString());
        assertTrue(((TextView) about.findViewById(R.id.tv_version)).getText().toString().contains("1.0.0"));
    }
}
