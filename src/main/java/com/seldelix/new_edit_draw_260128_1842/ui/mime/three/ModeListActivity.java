/*
 * Shows a vertical list of canvas sizes and opens the drawing board at the size the user taps.
 * initView fills the RecyclerView from CanvasSizeModel.getSizeList2, and each item tap goes
 * through newPaint. newPaint launches the board through a result launcher registered when the
 * activity is built, so the board's result comes back to that launcher's callback.
 */
package com.seldelix.new_edit_draw_260128_1842.ui.mime.three;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.nber.flztx.R;
import com.seldelix.new_edit_draw_260128_1842.databinding.ActivityModeListBinding;
import com.brarefen.board.adapter.CanvasSizeAdapter;
import com.brarefen.board.model.CanvasSizeModel;
import com.brarefen.board.ui.draw03.BoardActivity03;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;

/**
 * 常用模板
 */
public class ModeListActivity extends BaseActivity<ActivityModeListBinding, BasePresenter> {

    /**
     * Registered in a field initializer so registration happens while the activity is constructed;
     * AndroidX requires a launcher to be registered before the activity reaches STARTED.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Only a successful result that carries an Intent is read, so a cancelled board or one
            // finishing without data is ignored.
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                // getStringExtra returns null if the returned Intent has no "savePath" key.
                String path = result.getData().getStringExtra("savePath");
            }
        }
    });


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("常用模板");

        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Converts 12dp to pixels for the current screen density, e.g. 36px at density 3.0.
        int paddingBottom = ConvertUtils.dp2px(12);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the bottom offset is set, so every item, including the last, gets 12dp
                // below it and nothing above or beside it.
                outRect.bottom = paddingBottom;
            }
        });
        BaseRecylerAdapter<CanvasSizeModel> adapter = new CanvasSizeAdapter(mContext, CanvasSizeModel.getSizeList2(), R.layout.dbl_01_item_canvas_szie);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<CanvasSizeModel>() {
            @Override
            public void onItemClick(View view, int position, CanvasSizeModel canvasSizeModel) {
                // Any tap starts a new board with the tapped item's dimensions.
                newPaint(canvasSizeModel);
            }
        });

        binding.rv.setAdapter(adapter);
    }

    /**
     * Passes the size as the "extra_width" and "extra_height" extras and launches through the
     * launcher, so the board's result reaches the callback above.
     */
    public void newPaint(CanvasSizeModel canvasSizeModel) {
        Intent intent = new Intent(mContext, BoardActivity03.class);
        intent.putExtra("extra_width", canvasSizeModel.getWidth());
        intent.putExtra("extra_height", canvasSizeModel.getHeight());
        launcher.launch(intent);
    }


    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Only the title back button is handled; clicks on other views do nothing.
        if (id == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is attached after super.onCreate has run.
        setDataBindingLayout(R.layout.activity_mode_list);
    }


}
