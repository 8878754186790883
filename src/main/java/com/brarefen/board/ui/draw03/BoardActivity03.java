/*
 * Drawing screen that paints finger strokes straight into a mutable bitmap shown by a
 * ZoomImageView, then saves that bitmap as a PNG. onCreate sets up the paint, palette and touch
 * handler, then loadCanvas fills the bitmap from a blank size, a remote or content source through
 * Glide, or a local file. setCanvas is the single place that installs the bitmap and its Canvas.
 * Touches are mapped from view to bitmap coordinates through the inverse of the view's current
 * matrix. A mode toggle switches between drawing and letting the view zoom and drag.
 */
package com.brarefen.board.ui.draw03;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.board.R;
import com.brarefen.board.widget.ZoomImageView;
import com.brarefen.board.widget.colorpicker.ColorListener;
import com.brarefen.board.widget.colorpicker.ColorPaletteAdapter;
import com.brarefen.board.widget.colorpicker.ColorPickerModel;
import com.brarefen.common.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** 画板: a blank "extra_width" x "extra_height" canvas or the picture at "extra_image_path"; save returns "savePath". */
public class BoardActivity03 extends AppCompatActivity {

    private static final int[] PALETTE = {
            0xFF000000, 0xFFFFFFFF, 0xFFF44336, 0xFFFF9800, 0xFFFFEB3B, 0xFF4CAF50,
            0xFF00BCD4, 0xFF2196F3, 0xFF9C27B0, 0xFFE91E63, 0xFF795548, 0xFF9E9E9E
    };
    private static final int MAX_SIDE = 4096;

    private ZoomImageView zoomView;
    /**
     * Assigned together only in setCanvas, and null until a source has loaded. Until then the
     * touch handler ignores input and save shows a failure toast.
     */
    private Bitmap canvasBitmap;
    private Canvas canvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawMode = true;
    /**
     * Previous touch point in bitmap coordinates, where the next segment starts. moved tells
     * ACTION_UP whether the gesture drew any segment.
     */
    private float lastX;
    private float lastY;
    private boolean moved;
    private final ColorPickerModel colorPickerModel = new ColorPickerModel();
    /**
     * The only code here that changes the stroke color. It is registered with colorPickerModel,
     * and both the starting color and palette taps are dispatched to that model.
     */
    private final ColorListener colorListener = (color, firstOption, secondOption) -> paint.setColor(color);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dbl_01_activity_board_03);
        zoomView = findViewById(R.id.zoom_view);

        // Round caps and joins let consecutive short segments blend into one smooth line, and they
        // make a lone point an 8 px round dot.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        colorPickerModel.addListener(colorListener);
        colorPickerModel.dispatchColor(PALETTE[0], false, false);

        // Drawing mode is on at start, so zoom and drag start disabled. loadCanvas runs last; for
        // remote or content sources it installs the bitmap later, when Glide delivers it.
        initPalette();
        initTouch();
        setDrawMode(true);

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_draw).setOnClickListener(v -> setDrawMode(true));
        findViewById(R.id.btn_move).setOnClickListener(v -> setDrawMode(false));
        findViewById(R.id.btn_save).setOnClickListener(v -> save());

        loadCanvas(getIntent());
    }

    private void initPalette() {
        List<Integer> colors = new ArrayList<>();
        for (int c : PALETTE) {
            colors.add(c);
        }
        RecyclerView rvColors = findViewById(R.id.rv_colors);
        rvColors.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ColorPaletteAdapter adapter = new ColorPaletteAdapter(this, colors, PALETTE[0]);
        adapter.setOnColorClickListener(color -> colorPickerModel.dispatchColor(color, true, true));
        rvColors.setAdapter(adapter);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initTouch() {
        // Returning false outside draw mode leaves the event to ZoomImageView's own handling. In
        // draw mode every event is consumed, so a stroke never also pans or zooms.
        zoomView.setOnTouchListener((v, event) -> {
            if (!drawMode || canvas == null) {
                return false;
            }
            // Example: with a scale of 2 and a shift of 100 px to the right, a touch at (300, 50)
            // lands on bitmap pixel ((300 - 100) / 2, 50 / 2) = (100, 25).
            Matrix inverse = new Matrix();
            zoomView.getCurrentMatrix().invert(inverse);
            float[] pt = {event.getX(), event.getY()};
            inverse.mapPoints(pt);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = pt[0];
                    lastY = pt[1];
                    moved = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Each move event draws one straight segment from the previous point directly
                    // into the bitmap, so a stroke is a chain of short lines and is not kept as a
                    // separate object.
                    Path path = new Path();
                    path.moveTo(lastX, lastY);
                    path.lineTo(pt[0], pt[1]);
                    canvas.drawPath(path, paint);
                    lastX = pt[0];
                    lastY = pt[1];
                    moved = true;
                    zoomView.invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    // A tap with no movement drew no segment, so a single point is drawn where the
                    // finger lifted.
                    if (!moved) {
                        canvas.drawPoint(pt[0], pt[1], paint);
                        zoomView.invalidate();
                    }
                    break;
                default:
                    break;
            }
            return true;
        });
    }

    private void setDrawMode(boolean draw) {
        drawMode = draw;
        // Zoom and drag are enabled only while not drawing, and the selected states of the two
        // buttons mirror the mode.
        zoomView.setZoomEnabled(!draw);
        zoomView.setDragEnabled(!draw);
        findViewById(R.id.btn_draw).setSelected(draw);
        findViewById(R.id.btn_move).setSelected(!draw);
    }

    /**
     * An empty or missing extra_image_path gives a blank white canvas. An http, https or content
     * scheme is loaded through Glide, with content passed as a Uri. Anything else is decoded as a
     * local file path.
     */
    private void loadCanvas(Intent intent) {
        String path = intent.getStringExtra("extra_image_path");
        if (path == null || path.isEmpty()) {
            int width = intent.getIntExtra("extra_width", 1080);
            int height = intent.getIntExtra("extra_height", 1080);
            // A missing or non-positive side falls back to 1080, so extra_width 0 with
            // extra_height 1920 gives a 1080 by 1920 canvas.
            Bitmap blank = Bitmap.createBitmap(width > 0 ? width : 1080, height > 0 ? height : 1080, Bitmap.Config.ARGB_8888);
            blank.eraseColor(Color.WHITE);
            setCanvas(blank);
        } else if (path.startsWith("http://") || path.startsWith("https://") || path.startsWith("content://")) {
            Object model = path.startsWith("content://") ? Uri.parse(path) : path;
            Glide.with(this).asBitmap().load(model).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Glide may reuse its bitmap, so the canvas is a copy.
                    setCanvas(resource.copy(Bitmap.Config.ARGB_8888, true));
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    ToastUtils.showShort("图片加载失败");
                }

                // There is nothing to release, because the canvas draws on its own copy and not on
                // Glide's bitmap.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        } else {
            Bitmap bitmap = decodeFile(path);
            if (bitmap == null) {
                ToastUtils.showShort("图片加载失败");
                return;
            }
            // Canvas needs a mutable bitmap, and BitmapFactory returns immutable ones by default,
            // so the decoded image is copied as mutable ARGB_8888.
            setCanvas(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
    }

    /**
     * The first pass reads only the size, and the sample doubles until the longer side fits
     * MAX_SIDE. A 10000 by 6000 image gets sample 4 and decodes to about 2500 by 1500. For an
     * unreadable file the size stays -1 and the sample stays 1, so the second pass returns null,
     * which loadCanvas reports.
     */
    private static Bitmap decodeFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private void setCanvas(Bitmap mutable) {
        canvasBitmap = mutable;
        canvas = new Canvas(canvasBitmap);
        // The view shows the same bitmap object the canvas draws on, so invalidate alone shows new
        // strokes.
        zoomView.setImageBitmap(canvasBitmap);
    }

    private void save() {
        if (canvasBitmap == null) {
            ToastUtils.showShort("保存失败");
            return;
        }
        // A snapshot, so drawing during the write does not touch the bitmap being compressed.
        final Bitmap snapshot = canvasBitmap.copy(Bitmap.Config.ARGB_8888, false);
        // Named board_ plus the current time in milliseconds, inside the app's external pictures
        // folder.
        final File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "board_" + System.currentTimeMillis() + ".png");
        new Thread(() -> {
            boolean ok;
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            try (OutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality 100 is ignored. A false return and a thrown
                // exception both count as not saved.
                ok = snapshot.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                ok = false;
            }
            final boolean saved = ok;
            // On success the absolute path goes back as savePath and the screen closes. On failure
            // only a toast appears and the drawing stays.
            runOnUiThread(() -> {
                if (saved) {
                    Intent data = new Intent();
                    data.putExtra("savePath", file.getAbsolutePath());
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    ToastUtils.showShort("保存失败");
                }
            });
        }).start();
    }

    @Override
    protected void onDestroy() {
        colorPickerModel.removeListener(colorListener);
        super.onDestroy();
    }
}
