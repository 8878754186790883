/*
 * Offers three ways to open the BoardActivity03 board: a preset canvas size from a list, a custom
 * size chosen in EditCanvasSizeActivity, or an image picked from the gallery. Every path ends by
 * launching the board through the launcher field, passing either extra_width and extra_height or
 * extra_image_path. The custom-size path is a two-step chain: launcher02 receives the chosen
 * dimensions and only then starts the board. Picking an image first asks for storage permissions,
 * and each resume is reported to the ad manager under the MAIN_THREE key.
 */
package com.seldelix.new_edit_draw_260128_1842.ui.mime.main.fra;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.nber.flztx.R;
import com.seldelix.new_edit_draw_260128_1842.databinding.FraMain03Binding;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.three.ModeListActivity;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdPage;
import com.brarefen.board.adapter.CanvasSizeAdapter;
import com.brarefen.board.model.CanvasSizeModel;
import com.brarefen.board.ui.draw01.EditCanvasSizeActivity;
import com.brarefen.board.ui.draw03.BoardActivity03;
import com.brarefen.board.utils.GlideEngine2;
import com.brarefen.board.utils.VTBDblStringUtils;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.utils.XXPermissionManager;

import java.util.ArrayList;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {

    /**
     * Both launchers are created in field initializers because registerForActivityResult must run
     * before the fragment is created; this one receives the result of every BoardActivity03
     * launch.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    String stringExtra = data.getStringExtra("savePath");
                }
            }
        }
    });
    /**
     * Receives the size picked in EditCanvasSizeActivity and forwards it to the board.
     */
    private ActivityResultLauncher launcher02 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    // getIntExtra returns -1 when an extra is absent, so the check below rejects
                    // missing values as well as zero or negative ones; for example, 1080 by 1920
                    // opens the board, while 1080 with no height does nothing.
                    int width = data.getIntExtra("extra_width", -1);
                    int height = data.getIntExtra("extra_height", -1);
                    if (width > 0 && height > 0) {
                        Intent intent = new Intent(mContext, BoardActivity03.class);
                        intent.putExtra("extra_width", width);
                        intent.putExtra("extra_height", height);
                        // Goes through launcher rather than startActivity, so the board's result
                        // reaches the same callback as on the other paths.
                        launcher.launch(intent);
                    }
                }

            }
        }
    });

    /**
     * 选择图片后打开画板
     */
    private void selectPicture() {
        @SuppressLint("NewApi") String[] per = new String[]{
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // The dialog text is formatted from two string resources, and nothing opens until the
        // permission listener reports back.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", String.format(getString(R.string.dbl_01_hint_26), getString(R.string.dbl_01_hint_27)),
                true, VTBDblStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isInit) {
                        // Only a true isInit opens the picker; false leaves the page unchanged.
                        if (isInit) {
                            // The picker is limited to a single image, with the camera tile
                            // hidden.
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setMaxSelectNum(1)
                                    .isDisplayCamera(false)
                                    .setImageEngine(GlideEngine2.createGlideEngine())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // Only the first result is used, which fits the
                                            // one-image limit above; its path is resolved by
                                            // VTBDblStringUtils before it is handed to the board.
                                            String imagePath = VTBDblStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                            Intent intent = new Intent(mContext, BoardActivity03.class);
                                            intent.putExtra("extra_image_path", imagePath);
                                            launcher.launch(intent);
                                        }

                                        // Cancelling leaves the page as it was and opens no board.
                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    }
                }, per);
    }

    public static ThreeMainFragment newInstance() {
        ThreeMainFragment fragment = new ThreeMainFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Converted once, outside the decoration, so getItemOffsets does not recompute it for
        // every item; 12dp becomes 36px at a density of 3.
        final int paddingBottom = ConvertUtils.dp2px(12);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the bottom offset is set, which gives a 12dp gap below every row, the last
                // one included.
                outRect.bottom = paddingBottom;

            }
        });
        // Rows come from CanvasSizeModel.getSizeList(), and tapping one passes that model to
        // newPaint.
        BaseRecylerAdapter<CanvasSizeModel> adapter = new CanvasSizeAdapter(mContext, CanvasSizeModel.getSizeList(), R.layout.dbl_01_item_canvas_szie);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<CanvasSizeModel>() {
            @Override
            public void onItemClick(View view, int position, CanvasSizeModel entity) {
                newPaint(entity);
            }
        });
        binding.rv.setAdapter(adapter);
        AdManager.getInstance().showBannerAd(getActivity(), binding.container);
    }

    /**
     * Uses launcher so the board's result goes to the shared callback; the model's width and
     * height are passed as they are, with no positivity check like launcher02's.
     */
    public void newPaint(CanvasSizeModel model) {
        Intent intent = new Intent(mContext, BoardActivity03.class);
        intent.putExtra("extra_width", model.getWidth());
        intent.putExtra("extra_height", model.getHeight());
        launcher.launch(intent);
    }

    @Override
    public void onClickCallback(View v) {
        // An if/else chain on the id; any other id does nothing.
        int id = v.getId();
        if (id == R.id.ic_zdy) {
            Intent intent = new Intent(mContext, EditCanvasSizeActivity.class);
            // Started for a result so that launcher02 can read the chosen size and continue to the
            // board.
            launcher02.launch(intent);
        } else if (id == R.id.ic_tp) {
            selectPicture();
        } else if (id == R.id.ic_mb) {
            skipAct(ModeListActivity.class);
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this page to the ad manager under MAIN_THREE on every resume.
        AdManager.getInstance().onPageResume(getActivity(), AdPage.MAIN_THREE);
    }
}
