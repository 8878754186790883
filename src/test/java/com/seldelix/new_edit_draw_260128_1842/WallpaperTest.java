/*
 * Checks the wallpaper tab and its preview screen. The fourth main page must show five titled tabs
 * whose child pages each list two wallpapers of their own type, and a row click must open
 * ImageShowActivity. The preview must save a downloaded image only after storage permission is
 * granted, and share a downloaded file through a chooser. Most preview screens are started
 * directly with a chosen image URL on the content server, so each case controls what is fetched.
 */
package com.seldelix.new_edit_draw_260128_1842;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.nber.flztx.R;
import com.seldelix.new_edit_draw_260128_1842.entitys.WallpaperEntity;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.four.ImageShowActivity;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The wallpaper tabs, preview, save to the gallery and share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {
    /**
     * File.list() returns null for a directory that does not exist, which the denied-permission
     * case relies on to show nothing was written.
     */
    private final File gallery = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "dearxy");

    private static ImageShowActivity show(String imgUrl) throws Exception {
        WallpaperEntity wallpaper = new WallpaperEntity();
        wallpaper.setImgUrl(imgUrl);
        return TestSupport.start(ImageShowActivity.class, new Intent().putExtra("data", wallpaper));
    }

    @Test
    public void fiveTitledTabsEachListTheirTypeAndOpenThePreview() throws Exception {
        MainActivity main = TestSupport.main(true);
        Fragment four = main.getSupportFragmentManager().findFragmentByTag("f3");
        String[] types = {"萌宠", "风景", "动漫", "唯美", "樱花"};
        TabLayout tabs = four.requireView().findViewById(R.id.tabLayout);
        assertEquals(5, tabs.getTabCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(types[i], ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv)).getText().toString());
        }
        int pages = 0;
        // pages counts the child fragments, so having fewer than five also fails, not only a wrong
        // list size.
        for (Fragment page : four.getChildFragmentManager().getFragments()) {
            RecyclerView rv = page.requireView().findViewById(R.id.rv);
            assertEquals(2, rv.getAdapter().getItemCount());
            // Row index 1's type label must equal the type argument its child page was created
            // with.
            assertEquals(page.requireArguments().getString("type"),
                    ((TextView) rv.getChildAt(1).findViewById(R.id.type)).getText().toString());
            pages++;
        }
        assertEquals(5, pages);
        RecyclerView first = four.getChildFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rv);
        first.getChildAt(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageShowActivity.class.getName(), open.getComponent().getClassName());
        ImageShowActivity preview = TestSupport.start(ImageShowActivity.class, open);
        preview.findViewById(R.id.ic_yl).performClick();
        assertEquals(View.VISIBLE, preview.findViewById(R.id.ic_yl_img).getVisibility());
    }

    @Test
    public void saveWritesAJpegOnlyWithPermission() throws Exception {
        String url = TestSupport.server().baseUrl() + "/img/w1.png";
        ImageShowActivity refused = show(url);
        refused.findViewById(R.id.ic_save).performClick();
        // The save button first opens a confirm dialog; only confirming leads to the permission
        // request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(refused).getLastRequestedPermission();
        // The denial is delivered by hand, with one denied result for each of the two storage
        // permissions.
        refused.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        TestSupport.settle(500);
        assertNull(gallery.list());

        // Granted on the application before the second screen starts, so its save can proceed
        // without a permission result being delivered by hand.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ImageShowActivity granted = show(url);
        granted.findViewById(R.id.ic_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        TestSupport.settle(2000);
        File[] saved = gallery.listFiles();
        assertEquals(1, saved.length);
        // The source is a PNG, yet the saved file must have a .jpg name.
        assertTrue(saved[0].getName().endsWith(".jpg"));
        assertEquals(64, BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
        assertEquals("已保存至相册", TestSupport.toast());
    }

    @Test
    public void shareSendsTheDownloadedFileAndAFailedDownloadToasts() throws Exception {
        ImageShowActivity share = show(TestSupport.server().baseUrl() + "/img/w2.png");
        share.findViewById(R.id.ic_share).performClick();
        TestSupport.settle(1500);
        // The chooser wraps the send intent in EXTRA_INTENT. That intent's EXTRA_STREAM must be a
        // content Uri from the app's FileProvider authority.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.nber.flztx.fileProvider", stream.getAuthority());

        ImageShowActivity failed = show(TestSupport.server().baseUrl() + "/img/missing.gif");
        failed.findViewById(R.id.ic_share).performClick();
        TestSupport.settle(1500);
        assertEquals("图片下载失败", TestSupport.toast());
        // Null means no activity at all was started after the failed download.
        assertNull(shadowOf(failed).getNextStartedActivity());
    }
}
