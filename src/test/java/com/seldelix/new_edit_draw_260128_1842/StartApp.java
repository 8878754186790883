/*
 * Walks the app from its launcher screen to the main screen and prints what each of the five tabs
 * shows, without checking exact values. It accepts the terms dialog, starts the activity the
 * launcher asked for and waits for the first-run load. For every tab it lists the visible texts
 * and list sizes of that page's fragment and renders the window to a PNG under target/start.
 */
package com.seldelix.new_edit_draw_260128_1842;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.nber.flztx.R;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.launcher.LauncherActivity;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start: runs the app from LauncherActivity against the content-server stand-in,
 * agrees to the terms, lets the first-run load finish and prints each of the five main pages.
 * Kept out of the test run (see the pom); started with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("Content server stand-in at " + TestSupport.server().baseUrl());
        LauncherActivity launcher = TestSupport.start(LauncherActivity.class, null);
        // Clicking btn_yes accepts the launcher's dialog; idle() lets the launcher queue the
        // activity it starts next.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        TestSupport.idle();
        // Robolectric only records the launcher's intent, so MainActivity is started by hand with
        // that same intent.
        MainActivity main = TestSupport.start(MainActivity.class, shadowOf(launcher).getNextStartedActivity());
        // server() cleared preferences, so initData reads false and the load runs. The loop waits
        // at most 100 × 100 ms, about 10 s.
        for (int i = 0; i < 100 && !SPUtils.getInstance().getBoolean("initData"); i++) {
            TestSupport.settle(100);
        }
        assertTrue("first-run load finished", SPUtils.getInstance().getBoolean("initData"));
        TestSupport.settle(2000);
        File dir = new File("target/start");
        dir.mkdirs();
        int[] tabs = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_four, R.id.rb_my};
        for (int i = 0; i < tabs.length; i++) {
            RadioButton tab = main.findViewById(tabs[i]);
            tab.performClick();
            TestSupport.settle(1000);
            View root = main.getWindow().getDecorView();
            StringBuilder out = new StringBuilder();
            describe(main.getSupportFragmentManager().findFragmentByTag("f" + i).requireView(), out);
            System.out.println("== Page " + (i + 1) + " (" + tab.getText() + "):" + out);
            // 360dp by 640dp at xxhdpi, 3 px per dp, is 1080 by 1920 px. Measuring and laying out
            // the decor view at exactly that size matches the configured screen before it is
            // drawn.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap shot = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            try (FileOutputStream png = new FileOutputStream(new File(dir, "page" + (i + 1) + ".png"))) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        }
        System.out.println("Screenshots in " + dir.getAbsolutePath());
    }

    /** The texts shown on screen, and the size of each list. */
    private static void describe(View view, StringBuilder out) {
        // isShown() is false when this view or any ancestor is not visible, so whole hidden
        // subtrees, such as other pager pages, are skipped.
        if (!view.isShown()) {
            return;
        }
        // The bracket opened here and closed after the children makes each list's item texts print
        // inside its own bracket.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            out.append(" [list of ").append(((RecyclerView) view).getAdapter().getItemCount()).append(":");
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            out.append(" ]");
        }
    }
}
