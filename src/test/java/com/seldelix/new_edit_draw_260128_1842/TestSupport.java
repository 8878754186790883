package com.seldelix.new_edit_draw_260128_1842;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.seldelix.new_edit_draw_260128_1842.dao.DatabaseManager;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.main.MainActivity;
import com.stub.contentserver.ContentServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;

/** Shared by the tests: the content-server stand-in, a clean app state, screens and the looper. */
public final class TestSupport {
    private static ContentServer server;

    private TestSupport() {
    }

    /** Starts the stand-in once, points the app at it, and forgets what an earlier test stored. */
    public static ContentServer server() throws Exception {
        if (server == null) {
            server = ContentServer.start(0, Paths.get("stubs/server/data"));
        }
        System.setProperty("content.server", server.baseUrl());
        Field instance = DatabaseManager.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        SPUtils.getInstance().clear();
        return server;
    }

    /** The main screen after the first-run load from the stand-in, or with it skipped. */
    public static MainActivity main(boolean load) throws Exception {
        server();
        SPUtils.getInstance().put("initData", !load);
        MainActivity main = start(MainActivity.class, null);
        for (int i = 0; i < 100 && !SPUtils.getInstance().getBoolean("initData"); i++) {
            settle(100);
        }
        settle(300);
        return main;
    }

    public static <T extends Activity> T start(Class<T> clz, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(clz, intent).setup();
        idle();
        return controller.get();
    }

    /** The text of the latest toast, also of one that shows its own view. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background work (requests, file writes) finish and delivers its results. */
    public static void settle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
