/*
 * Robolectric tests of the home and tutorial tabs and the screens they open, checked against the
 * app's loaded content. click and tapRow press a view or a RecyclerView row and return the intent
 * the host started next, so each check is on the extras passed onward ("kind", "type", "title",
 * "data"). Tests then start those screens with the captured intents and count or read their rows,
 * play a chosen video, and compare an article's rendered blocks with its content list.
 */
package com.seldelix.new_edit_draw_260128_1842;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.board.ui.draw03.BoardActivity03;
import com.nber.flztx.R;
import com.seldelix.new_edit_draw_260128_1842.entitys.ArticleEntity;
import com.seldelix.new_edit_draw_260128_1842.entitys.MediaEntity;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.main.MainActivity;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.one.TypeListActivity;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.one.VideoListActivity;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.one.VideoPlayActivity;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.two.ArticleDetailActivity;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.two.ArticleListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.List;

/** The home tab, category grids, videos and tutorials, on the loaded data. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * getNextStartedActivity removes and returns the next started intent, or null if none was
     * started. A press that opens nothing therefore fails in the caller when it reads an extra.
     */
    private static Intent click(Activity host, View page, int id) {
        page.findViewById(id).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * getChildAt counts laid-out children, which equals the adapter position only while the list
     * has not scrolled.
     */
    private static Intent tapRow(Activity activity, View root, int row) {
        ((RecyclerView) root.findViewById(R.id.rv)).getChildAt(row).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Builds by hand the same one-extra intent that a home category button produces.
     */
    private static Intent category(String type) {
        return new Intent().putExtra("type", type);
    }

    @Test
    public void homeButtonsOpenTheirListsAndCategoriesListTheirItems() throws Exception {
        MainActivity main = TestSupport.main(true);
        // "f0" is the home tab. see_more and the two teach buttons open video lists chosen by
        // "kind", while the type buttons open TypeListActivity with a category "type".
        View home = main.getSupportFragmentManager().findFragmentByTag("f0").requireView();
        assertEquals("画画视频", click(main, home, R.id.see_more).getStringExtra("kind"));
        assertEquals("动物简笔画视频", click(main, home, R.id.ic_teach1).getStringExtra("kind"));
        assertEquals("风景简笔画视频", click(main, home, R.id.ic_teach2).getStringExtra("kind"));
        Intent fruit = click(main, home, R.id.ic_type5);
        assertEquals(TypeListActivity.class.getName(), fruit.getComponent().getClassName());
        assertEquals("水果", fruit.getStringExtra("type"));
        assertEquals("人物", click(main, home, R.id.ic_type2).getStringExtra("type"));

        // The intent captured from the fruit button is reused here, testing the whole path. The
        // list must have two items with the first titled as below, and tapping the second must
        // open the board on an image path ending in /img/sg2.png.
        TypeListActivity byKind = TestSupport.start(TypeListActivity.class, fruit);
        RecyclerView rv = byKind.findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("水果模板", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        Intent board = tapRow(byKind, byKind.getWindow().getDecorView(), 1);
        assertEquals(BoardActivity03.class.getName(), board.getComponent().getClassName());
        assertTrue(board.getStringExtra("extra_image_path").endsWith("/img/sg2.png"));

        // The hand-built intent must list the two figure items, the first with the expected title.
        TypeListActivity byType = TestSupport.start(TypeListActivity.class, category("人物"));
        rv = byType.findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("小女孩线稿", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aVideoOfTheListPlaysInThePlayer() throws Exception {
        TestSupport.main(true);
        VideoListActivity list = TestSupport.start(VideoListActivity.class,
                new Intent().putExtra("kind", "画画视频").putExtra("title", "绘画课堂"));
        // The third row's intent carries the MediaEntity as "data". Its URL is registered with
        // ShadowMediaPlayer as 1000 ms long with no preparation delay, so the player can prepare
        // it.
        assertEquals(7, ((RecyclerView) list.findViewById(R.id.rv)).getAdapter().getItemCount());
        Intent play = tapRow(list, list.getWindow().getDecorView(), 2);
        MediaEntity video = (MediaEntity) play.getSerializableExtra("data");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getVideoUrl()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        VideoPlayActivity player = TestSupport.start(VideoPlayActivity.class, play);
        assertEquals(video.getName(), ((TextView) player.findViewById(R.id.tv_title)).getText().toString());
        Object view = player.findViewById(R.id.player);
        // The player view keeps its URL in a private mUrl field of its superclass, read here by
        // reflection. Renaming that field breaks this test.
        Field url = view.getClass().getSuperclass().getDeclaredField("mUrl");
        url.setAccessible(true);
        assertEquals(video.getVideoUrl(), url.get(view));
    }

    @Test
    public void tutorialsListAndOpenArticlesWithTheirBlocksInOrder() throws Exception {
        MainActivity main = TestSupport.main(true);
        // "f1" is the tutorial tab, and each of its two lists must show four items.
        View tab = main.getSupportFragmentManager().findFragmentByTag("f1").requireView();
        assertEquals(4, ((RecyclerView) tab.findViewById(R.id.rv1)).getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) tab.findViewById(R.id.rv2)).getAdapter().getItemCount());
        // The type button must pass both "kind" and "title" to the article list.
        Intent open = click(main, tab, R.id.ic_type1);
        assertEquals("绘画教程", open.getStringExtra("kind"));
        assertEquals("新手入门", open.getStringExtra("title"));

        ArticleListActivity list = TestSupport.start(ArticleListActivity.class, open);
        // Settling gives the list time to load before its five articles are counted.
        TestSupport.settle(300);
        assertEquals(5, ((RecyclerView) list.findViewById(R.id.rv)).getAdapter().getItemCount());
        Intent detail = tapRow(list, list.getWindow().getDecorView(), 0);
        ArticleEntity article = (ArticleEntity) detail.getSerializableExtra("data");

        // The detail layout holds the title text at child 0 and an image at child 1, then one
        // block per content entry, hence content.size() + 2 children.
        LinearLayout blocks = TestSupport.start(ArticleDetailActivity.class, detail).findViewById(R.id.ll_content);
        assertEquals(article.getTitle(), ((TextView) blocks.getChildAt(0)).getText().toString());
        assertTrue(blocks.getChildAt(1) instanceof ImageView);
        List<ArticleEntity.ContentBean> content = article.getContent();
        assertEquals(content.size() + 2, blocks.getChildCount());
        for (int i = 0; i < content.size(); i++) {
            View block = blocks.getChildAt(i + 2);
            // Entries of type "0" are text and must show getCt exactly. Every other type must
            // render as an ImageView.
            if ("0".equals(content.get(i).getType())) {
                assertEquals(content.get(i).getCt(), ((TextView) block).getText().toString());
            } else {
                assertTrue(block instanceof ImageView);
            }
        }
    }
}
