/*
 * Plays the video of one media entity with a standard controller over a layout drawn under the
 * status bar. start stores the entity under "data". initView builds the controller, reads the
 * entity back, shows its name and plays its video URL when it is not empty. pause, resume and
 * release follow the activity lifecycle, and a back press goes to the player before the activity.
 */
package com.seldelix.new_edit_draw_260128_1842.ui.mime.one;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.nber.flztx.R;
import com.seldelix.new_edit_draw_260128_1842.databinding.ActivityVideoPlayBinding;
import com.seldelix.new_edit_draw_260128_1842.entitys.MediaEntity;
import com.brarefen.basecore.BaseCoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;

public class VideoPlayActivity extends BaseActivity<ActivityVideoPlayBinding, BasePresenter> {

    /**
     * putExtra with the entity, read back with getSerializableExtra, means MediaEntity travels as
     * a Serializable.
     */
    public static void start(Context context, MediaEntity mediaEntity) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("data", mediaEntity);
        context.startActivity(intent);
    }

    /**
     * Builds the controller and attaches its prepare, complete, error, title, playback and gesture
     * components. Orientation follows the device and position changes are allowed.
     */
    private void initVideoView() {
        StandardVideoController controller = new StandardVideoController(this);
        controller.setEnableOrientation(true);
        PrepareView prepareView = new PrepareView(this);
        prepareView.setClickStart();
        controller.addControlComponent(prepareView);
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new TitleView(this));
        controller.addControlComponent(new VodControlView(this));
        controller.addControlComponent(new GestureView(this));
        controller.setCanChangePosition(true);
        binding.player.setVideoController(controller);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Runs before playVideo, so the controller is already attached when playback starts.
        initVideoView();
        MediaEntity mediaEntity = (MediaEntity) getIntent().getSerializableExtra("data");
        if (mediaEntity != null) {
            binding.tvTitle.setText(mediaEntity.getName());
            // A null or empty video URL leaves the player idle, with only the title shown.
            if (!TextUtils.isEmpty(mediaEntity.getVideoUrl())) {
                playVideo(mediaEntity.getVideoUrl());
            }
        }

        BaseCoreManager.getInstance().show(VideoPlayActivity.this);
    }

    @Override
    public void onBackPressed() {
        // The activity handles back only when the player does not consume the press itself.
        if (!binding.player.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_play);
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // These flags let the layout extend under the status bar, and the transparent color
            // lets content show through it.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released before the activity tears down, so its resources do not outlive
        // the activity.
        binding.player.release();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        binding.player.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.player.resume();
    }

    public void playVideo(String videoUrl) {
        // Releasing first means calling playVideo again with another URL drops the previous stream
        // before the new one is set and started.
        binding.player.release();
        binding.player.setUrl(videoUrl);
        binding.player.start();
    }
}
