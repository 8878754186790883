/*
 * Robolectric tests for the drawing tab and BoardActivity03, run with native graphics so bitmaps
 * hold real pixels. Helpers check the intent that opens the board (its class and its
 * "extra_width"/"extra_height" extras), press save and decode the file named in the result's
 * "savePath". Other helpers build single-finger strokes and multi-finger touches. The tests cover
 * pinch and pan in the board's ZoomImageView, the four ways the drawing tab opens the board, the
 * custom size screen's check, drawing in a palette colour versus dragging in move mode, and
 * opening over an existing picture.
 */
package com.seldelix.new_edit_draw_260128_1842;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.board.ui.draw01.EditCanvasSizeActivity;
import com.brarefen.board.ui.draw03.BoardActivity03;
import com.brarefen.board.widget.ZoomImageView;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.nber.flztx.R;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.main.MainActivity;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.three.ModeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The drawing tab and the drawing board. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoardTest {

    /**
     * A missing extra reads as -1, so a board intent without sizes fails here with -1 as the
     * actual value.
     */
    private static Intent board(Intent intent, int width, int height) {
        assertEquals(BoardActivity03.class.getName(), intent.getComponent().getClassName());
        assertEquals(width, intent.getIntExtra("extra_width", -1));
        assertEquals(height, intent.getIntExtra("extra_height", -1));
        return intent;
    }

    /**
     * TestSupport.settle gives the save time to finish before the result is read. The result code
     * must be RESULT_OK, and the bitmap is decoded from the path the board returned.
     */
    private static Bitmap save(BoardActivity03 board) throws Exception {
        board.findViewById(R.id.btn_save).performClick();
        TestSupport.settle(1000);
        assertEquals(Activity.RESULT_OK, shadowOf(board).getResultCode());
        return BitmapFactory.decodeFile(shadowOf(board).getResultIntent().getStringExtra("savePath"));
    }

    /**
     * Down, one move and up, 10 ms apart and sharing one downTime, so the view sees a single
     * straight drag from the first point to the second.
     */
    private static void stroke(View view, float fromX, float fromY, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** Sends one touch event of fingers 0, 1, ... at the given x values across the view's middle. */
    private static void touch(View view, int action, float... xs) {
        // Pointer ids equal their array indexes and all pointers share one y, so only the x values
        // change the distance between fingers.
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            ids[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xs[i];
            at[i].y = view.getHeight() / 2f;
        }
        long now = SystemClock.uptimeMillis();
        // Arguments after the coordinates are metaState 0, buttonState 0, x and y precision 1,
        // deviceId 0, edgeFlags 0, a touchscreen source and flags 0. For POINTER_DOWN or
        // POINTER_UP, the caller must already have shifted the pointer index into the action.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, xs.length, ids, at, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0));
    }

    /**
     * getValues fills the 3×3 matrix in row-major order, indexed by constants such as
     * Matrix.MSCALE_X and MTRANS_X.
     */
    private static float[] values(ZoomImageView view) {
        float[] values = new float[9];
        view.getCurrentMatrix().getValues(values);
        return values;
    }

    @Test
    public void theZoomViewTakesALayoutImageAndPinchesAndPansWithoutJumps() {
        BoardActivity03 board = TestSupport.start(BoardActivity03.class,
                new Intent().putExtra("extra_width", 1080).putExtra("extra_height", 1080));
        // Only has to construct without throwing, showing the view accepts an image from an
        // android:src attribute. The instance is then dropped and the board's own zoom view is
        // tested.
        new ZoomImageView(board, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.src, "@drawable/ic_app").build());
        // Move mode, so touches on the zoom view transform it instead of drawing.
        board.findViewById(R.id.btn_move).performClick();
        ZoomImageView zoom = board.findViewById(R.id.zoom_view);
        // The fitted scale right after the board opens is the baseline for the pinch assertions
        // below.
        float fit = values(zoom)[Matrix.MSCALE_X];
        // Shifting 1 by this amount puts pointer index 1 into the action, marking the second
        // finger going down or up.
        int second = MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        touch(zoom, MotionEvent.ACTION_DOWN, 40);
        touch(zoom, MotionEvent.ACTION_POINTER_DOWN | 1 << second, 40, 280);
        // Finger spacing goes 240, then 280, then 220. The net 220/240 would shrink the image
        // below the fitted scale, so the scale must stay at fit.
        touch(zoom, MotionEvent.ACTION_MOVE, 20, 300);
        touch(zoom, MotionEvent.ACTION_MOVE, 50, 270);
        assertEquals("a pinch-in below the minimum keeps the fitted scale", fit, values(zoom)[Matrix.MSCALE_X], 1e-4f);
        // Spacing then goes from 220 to 440, a factor of 2 from the held fit, so after the lift
        // the scale must be 2 × fit.
        touch(zoom, MotionEvent.ACTION_MOVE, -60, 380);
        // Lifting the second finger leaves finger 0 down at x = -60.
        touch(zoom, MotionEvent.ACTION_POINTER_UP | 1 << second, -60, 380);
        float[] pinched = values(zoom);
        assertEquals(2 * fit, pinched[Matrix.MSCALE_X], 1e-4f);
        // Moving the remaining finger 2 px must leave MTRANS_X within 1e-3 of its value after the
        // pinch, so the hand-over from two fingers to one causes no jump.
        touch(zoom, MotionEvent.ACTION_MOVE, -58);
        assertEquals("the remaining finger pans from where it is", pinched[Matrix.MTRANS_X],
                values(zoom)[Matrix.MTRANS_X], 1e-3f);
    }

    @Test
    public void theDrawingTabOpensTheBoardByPresetCustomSizeTemplateAndPicture() throws Exception {
        MainActivity main = TestSupport.main(false);
        // The drawing tab's fragment is found by tag "f2"; its first list row is a preset that
        // opens a 1080 × 1080 board.
        View tab = main.getSupportFragmentManager().findFragmentByTag("f2").requireView();
        ((RecyclerView) tab.findViewById(R.id.rv)).getChildAt(0).performClick();
        board(shadowOf(main).getNextStartedActivity(), 1080, 1080);

        // Custom size goes through EditCanvasSizeActivity. Feeding back RESULT_OK with 500 × 400
        // must make the tab start the board at that size.
        tab.findViewById(R.id.ic_zdy).performClick();
        Intent custom = shadowOf(main).getNextStartedActivity();
        assertEquals(EditCanvasSizeActivity.class.getName(), custom.getComponent().getClassName());
        shadowOf(main).receiveResult(custom, Activity.RESULT_OK,
                new Intent().putExtra("extra_width", 500).putExtra("extra_height", 400));
        board(shadowOf(main).getNextStartedActivity(), 500, 400);

        // Started on its own; the template list's first row must open an 800 × 800 board.
        ModeListActivity modes = TestSupport.start(ModeListActivity.class, null);
        ((RecyclerView) modes.findViewById(R.id.rv)).getChildAt(0).performClick();
        board(shadowOf(modes).getNextStartedActivity(), 800, 800);

        // Storage permissions are granted and the clock is moved 5 s forward before the picture
        // button is tapped. After idling, the next started activity must be the picture selector.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        tab.findViewById(R.id.ic_tp).performClick();
        TestSupport.idle();
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCustomSizeReturnsOnlyAFullSize() {
        // With only the width filled in, confirm must keep the screen open and show the toast.
        // Once the height is also set, it returns RESULT_OK with 640 × 480.
        EditCanvasSizeActivity edit = TestSupport.start(EditCanvasSizeActivity.class, null);
        ((EditText) edit.findViewById(R.id.et_width)).setText("640");
        edit.findViewById(R.id.btn_confirm).performClick();
        assertFalse(edit.isFinishing());
        assertEquals("请输入正确的宽高", TestSupport.toast());
        ((EditText) edit.findViewById(R.id.et_height)).setText("480");
        edit.findViewById(R.id.btn_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The result intent has no component, so a class name is set on it only so the board
        // helper can check its size extras.
        board(shadowOf(edit).getResultIntent().setClassName("", BoardActivity03.class.getName()), 640, 480);
    }

    @Test
    public void theBoardDrawsInThePaletteColourAndSavesThePicture() throws Exception {
        // A 300 × 200 board with the third palette colour selected.
        BoardActivity03 board = TestSupport.start(BoardActivity03.class,
                new Intent().putExtra("extra_width", 300).putExtra("extra_height", 200));
        ((RecyclerView) board.findViewById(R.id.rv_colors)).getChildAt(2).performClick();
        View canvas = board.findViewById(R.id.zoom_view);
        // x and y are the view's centre. The strokes below are relative to it.
        float x = canvas.getWidth() / 2f;
        float y = canvas.getHeight() / 2f;
        board.findViewById(R.id.btn_move).performClick();
        // This stroke is in move mode: a horizontal drag from 0.4x to 1.6x across the middle. The
        // next stroke, in draw mode, is a vertical 60 px line through the centre.
        stroke(canvas, x * 0.4f, y, x * 1.6f, y);
        board.findViewById(R.id.btn_draw).performClick();
        stroke(canvas, x, y - 30, x, y + 30);
        Bitmap saved = save(board);
        assertEquals(300, saved.getWidth());
        assertEquals(200, saved.getHeight());
        // The centre pixel of the saved picture must be 0xFFF44336, the third palette colour.
        // Pixel (60, 100) must stay white, showing the move-mode drag left no mark.
        assertEquals(0xFFF44336, saved.getPixel(150, 100));
        assertEquals("a drag in move mode draws nothing", Color.WHITE, saved.getPixel(60, 100));
    }

    @Test
    public void theBoardOpensOverAGivenPicture() throws Exception {
        // A 40 × 30 solid blue PNG is written to the cache and passed as "extra_image_path" with
        // no size extras. The saved picture must keep that width and the blue at its centre (20,
        // 15).
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bitmap saved = save(TestSupport.start(BoardActivity03.class,
                new Intent().putExtra("extra_image_path", file.getPath())));
        assertEquals(40, saved.getWidth());
        assertEquals(Color.BLUE, saved.getPixel(20, 15));
    }
}
