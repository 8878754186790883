/*
 * Runs MainActivity under Robolectric through four starts: a first run that loads media sets,
 * articles and wallpapers from the content server into the database; a later run that the stored
 * initData flag skips; a server with an empty sets folder; and a server that does not answer.
 * Before each activity starts, TestSupport nulls the DatabaseManager singleton, clears shared
 * preferences and sets the content.server property, so that setup has to come first. Checks read
 * the DAOs directly and search the window's views for status texts.
 */
package com.seldelix.new_edit_draw_260128_1842;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.nber.flztx.R;
import com.seldelix.new_edit_draw_260128_1842.dao.DatabaseManager;
import com.seldelix.new_edit_draw_260128_1842.dao.MediaDao;
import com.seldelix.new_edit_draw_260128_1842.entitys.ArticleEntity;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.main.MainActivity;
import com.stub.contentserver.ContentServer;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The main screen and the first-run load from the content server. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * The ten media kinds the first-run load must store; each one has to return at least one row
     * from MediaDao.queryByKind.
     */
    private static final String[] MEDIA_SETS = {"线稿生图", "线稿图画画", "水果", "物品", "画画视频", "动物简笔画视频",
            "风景简笔画视频", "静物简笔画视频", "人物简笔画视频", "鲸鱼类的绘画"};

    /**
     * Looked up on every call and never cached, because TestSupport.server() nulls
     * DatabaseManager.sInstance, so a reference kept from an earlier test could point at an old
     * instance.
     */
    private static DatabaseManager db() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Depth-first search for any TextView whose text contains the substring. It stops at the first
     * match and ignores visibility, so a hidden view still counts.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void firstRunStoresEverySetAndFillsThePages() throws Exception {
        // main(true) stores initData as false, then polls up to 100 times at 100 ms for the load
        // to set it, so a load that never finishes fails the next assertion.
        MainActivity main = TestSupport.main(true);
        assertTrue(SPUtils.getInstance().getBoolean("initData"));
        MediaDao media = db().getMediaEntityDao();
        for (String kind : MEDIA_SETS) {
            assertFalse(kind, media.queryByKind(kind).isEmpty());
        }
        List<ArticleEntity> articles = db().getArticleEntityDao().queryByKindLimit("绘画教程", 10);
        assertEquals(5, articles.size());
        assertEquals(articles.get(0).getContent().get(1).getCt(), articles.get(0).getImgUrl());
        assertEquals(2, db().getWallpaperEntityDao().queryByType("樱花").size());
        // the view was told: the home list shows the stored videos
        assertEquals(6, ((androidx.recyclerview.widget.RecyclerView) main.getSupportFragmentManager()
                .findFragmentByTag("f0").requireView().findViewById(R.id.rv)).getAdapter().getItemCount());
        assertTrue(shows(main.getWindow().getDecorView(), "加载完成"));
    }

    @Test
    public void laterRunsSkipTheLoad() throws Exception {
        MainActivity main = TestSupport.main(false);
        assertTrue(db().getMediaEntityDao().queryByKind("水果").isEmpty());
        assertFalse(shows(main.getWindow().getDecorView(), "正在加载数据"));
    }

    @Test
    public void anUnknownSetShowsTheServersMessageThenTimesOut() throws Exception {
        Path data = Files.createTempDirectory("sets");
        Files.createDirectories(data.resolve("sets"));
        ContentServer partial = ContentServer.start(0, data);
        // server() is still needed to reset the database singleton and preferences, but it points
        // content.server at the shared server. The next line must follow it to switch the app to
        // the empty one.
        TestSupport.server();
        System.setProperty("content.server", partial.baseUrl());
        SPUtils.getInstance().put("initData", false);
        TestScheduler clock = new TestScheduler();
        // Installed before the activity starts, so timers the load creates on the computation
        // scheduler only fire when this clock is advanced by hand.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        MainActivity main = TestSupport.start(MainActivity.class, null);
        TestSupport.settle(1500);
        assertEquals("未知的数据", TestSupport.toast());
        assertFalse(SPUtils.getInstance().getBoolean("initData"));
        // the chain stops there; the 30 s timeout ends the wait with an error
        assertFalse(shows(main.getWindow().getDecorView(), "加载超时"));
        // Virtual time moves only here; idle() then runs the main-looper work that puts the
        // timeout text on screen.
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        TestSupport.idle();
        assertTrue(shows(main.getWindow().getDecorView(), "加载超时"));
        RxJavaPlugins.reset();
        partial.stop();
    }

    @Test
    public void aFailedRequestShowsAnError() throws Exception {
        TestSupport.server();
        System.setProperty("content.server", "http://127.0.0.1:9");
        SPUtils.getInstance().put("initData", false);
        MainActivity main = TestSupport.start(MainActivity.class, null);
        TestSupport.settle(1500);
        assertTrue(shows(main.getWindow().getDecorView(), "加载失败"));
        assertFalse(SPUtils.getInstance().getBoolean("initData"));
    }

    @Test
    public void radioButtonsSwitchPagesAndBackTwiceExits() throws Exception {
        MainActivity main = TestSupport.main(false);
        ViewPager2 pager = main.findViewById(R.id.main_page);
        int[] tabs = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_four, R.id.rb_my};
        // The tabs are clicked from last to first so that every click moves the pager. Clicking
        // rb_one first would leave page 0 where it already is and prove nothing; i=4 clicks rb_my
        // and expects page 4.
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            assertEquals(i, pager.getCurrentItem());
        }
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
