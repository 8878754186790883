/*
 * Form screen that reads a typed width and height and, on confirm, returns them as an activity
 * result. The back button finishes without setting a result, so the caller sees a canceled result.
 */
package com.brarefen.board.ui.draw01;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.board.R;
import com.brarefen.common.utils.ToastUtils;

/** 自定义画布尺寸: returns "extra_width" and "extra_height" when both are positive. */
public class EditCanvasSizeActivity extends AppCompatActivity {

    private EditText etWidth;
    private EditText etHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dbl_01_activity_edit_canvas_size);
        etWidth = findViewById(R.id.et_width);
        etHeight = findViewById(R.id.et_height);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_confirm).setOnClickListener(v -> confirm());
    }

    private void confirm() {
        int width = parse(etWidth.getText().toString());
        int height = parse(etHeight.getText().toString());
        // Zero, negative and unparsable input are rejected alike, because parse turns every
        // failure into 0.
        if (width <= 0 || height <= 0) {
            ToastUtils.showShort("请输入正确的宽高");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("extra_width", width);
        intent.putExtra("extra_height", height);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Trims first, so " 800" gives 800. Letters and values above Integer.MAX_VALUE throw
     * NumberFormatException, and both give 0.
     */
    private static int parse(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
