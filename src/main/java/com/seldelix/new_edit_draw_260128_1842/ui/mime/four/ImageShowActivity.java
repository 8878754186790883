/*
 * Shows one wallpaper full-screen and lets the user preview, save or share it. initView reads the
 * WallpaperEntity passed as the "data" extra, keeps its URL in path and loads it into img1; save
 * and share both fetch from that same path again. Save and share clicks act only inside AdHelper's
 * onAdFinished callback, which also hides the preview overlay. Saving asks for storage permission
 * and then confirmation, downloads a Bitmap off the main thread and writes it to the gallery.
 * Sharing downloads a file and hands it to other apps.
 */
package com.seldelix.new_edit_draw_260128_1842.ui.mime.four;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nber.flztx.R;
import com.seldelix.new_edit_draw_260128_1842.databinding.ActivityImageShowBinding;
import com.seldelix.new_edit_draw_260128_1842.entitys.WallpaperEntity;
import com.seldelix.new_edit_draw_260128_1842.utils.DownloadImageTask;
import com.seldelix.new_edit_draw_260128_1842.utils.VTBStringUtils;
import com.seldelix.new_edit_draw_260128_1842.utils.VTBTimeUtils;
import com.brarefen.basecore.AdHelper;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbFileUtil;
import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class ImageShowActivity extends BaseActivity<ActivityImageShowBinding , BasePresenter> {

    /**
     * Empty until initView sets it, so saveImage and shareImage depend on initView having run
     * first.
     */
    private String path  = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_show);
    }

    @Override
    public void initView() {


        // The extra must be present and be a WallpaperEntity, because getImgUrl is called on it
        // straight away.
        WallpaperEntity wallpaperEntity = (WallpaperEntity) getIntent().getSerializableExtra("data");
        path = wallpaperEntity.getImgUrl();

        Glide.with(mContext)
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.img1);

        // Glide loads asynchronously, so the interstitial is requested without waiting for the
        // image to appear.
        AdHelper.getInstance().showInterstitialAd(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {

        // ic_yl only shows the icYlImg overlay. The save and share ad callbacks hide it again.
        if (view.getId() == R.id.ic_yl){
            binding.icYlImg.setVisibility(View.VISIBLE);
        }else if (view.getId() == R.id.ic_save || view.getId() == R.id.ic_save2){
            // Saving starts only from onAdFinished of this callback.
            AdHelper.getInstance().runAfterAd(this, new AdHelper.AdCallback() {
                @Override
                public void onAdFinished() {
                    binding.icYlImg.setVisibility(View.GONE);
                    saveImage();
                }
            });
        } else if (view.getId() == R.id.iv_title_back){
            finish();
        }else if (view.getId() == R.id.ic_share){
            // Sharing goes through the same ad gate and also clears the overlay before work
            // starts.
            AdHelper.getInstance().runAfterAd(this, new AdHelper.AdCallback() {
                @Override
                public void onAdFinished() {
                    binding.icYlImg.setVisibility(View.GONE);
                    shareImage();
                }
            });
        }
    }

    /**
     * 保存图片
     */
    private void saveImage(){
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true,true ,"",
                "当前功能需要使用存储权限,点击确定获取",true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean allGranted) {
                        // A denied request ends the flow here with no message.
                        if (allGranted) {
                            DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
                                @Override
                                public void confirm() {
                                    // Glide's submit().get() blocks until the image is ready and
                                    // may not run on the main thread, hence the new Thread.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                Bitmap bitmap = Glide.with(mContext).asBitmap().load(path).submit().get();
                                                // Writing to the gallery and showing toasts go back
                                                // to the UI thread.
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (bitmap != null) {
                                                            // The file name is the current time value plus
                                                            // ".jpg". The toast tells whether the file was written.
                                                            boolean saved = VtbFileUtil.saveImageToGalleryJPG(mContext,bitmap, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg",true);
                                                            VtbLogUtil.e("-------------",saved + "");

                                                            ToastUtils.showShort(saved ? "已保存至相册" : "保存失败");
                                                        }
                                                    }
                                                });
                                            } catch (ExecutionException e) {
                                                // ExecutionException carries a failed fetch, such as
                                                // a bad URL or a network error, and ends in a
                                                // download-failed toast.
                                                e.printStackTrace();
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ToastUtils.showShort("图片下载失败");
                                                    }
                                                });
                                            } catch (InterruptedException e) {
                                                // An interrupted wait only prints the trace; the
                                                // user sees nothing.
                                                e.printStackTrace();
                                            }
                                        }
                                    }).start();
                                }
                                @Override
                                public void cancel() {
                                }
                            });

                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * DownloadImageTask fetches path into a File. onSuccess gets that file and onFailure gets the
     * Exception.
     */
    private void shareImage() {
        new DownloadImageTask(new DownloadImageTask.Callback() {
            @Override
            public void onSuccess(File imageFile) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");

                // Use FileProvider to expose the file to other apps:
                Uri fileUri = FileProvider.getUriForFile(
                        mContext,
                        mContext.getApplicationContext().getPackageName() + ".fileProvider",
                        imageFile
                );
                // getUriForFile throws IllegalArgumentException unless a FileProvider with the
                // package name plus ".fileProvider" authority is declared and its paths cover
                // imageFile.
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                // Gives the receiving app read access to this content URI. Without it, the
                // receiver cannot open the file.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // createChooser shows the app picker under the given title every time rather than
                // going to a default app.
                startActivity(Intent.createChooser(shareIntent, "分享图片"));
            }

            @Override
            public void onFailure(Exception e) {
                ToastUtils.showShort("图片下载失败");
            }
        }).execute(path);


    }

}
