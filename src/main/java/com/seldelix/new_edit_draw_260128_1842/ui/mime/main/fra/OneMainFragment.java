/*
 * Backs a page that lists up to six stored media entries of one type from the database, with
 * buttons that open fuller video lists or type-filtered lists. initView creates the adapter that
 * bindEvent and getData then use, so it must run before both. Tapping a list item starts playback
 * of that entry, and each resume is reported to the ad manager under the MAIN_ONE key.
 */
package com.seldelix.new_edit_draw_260128_1842.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nber.flztx.R;
import com.seldelix.new_edit_draw_260128_1842.dao.DatabaseManager;
import com.seldelix.new_edit_draw_260128_1842.databinding.FraMain01Binding;
import com.seldelix.new_edit_draw_260128_1842.entitys.MediaEntity;
import com.seldelix.new_edit_draw_260128_1842.ui.adapter.VideoAdapter;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.one.TypeListActivity;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.one.VideoListActivity;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.one.VideoPlayActivity;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdPage;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;

import java.util.List;

public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {
    private VideoAdapter adapter;
    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();

            }
        }
    });

    public static OneMainFragment newInstance() {
        OneMainFragment fragment = new OneMainFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Dereferences adapter, which initView creates, so this must run after initView.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<MediaEntity>() {
            @Override
            public void onItemClick(View view, int position, MediaEntity entity) {
                // The clicked entity is passed to VideoPlayActivity as it is.
                VideoPlayActivity.start(mContext, entity);
            }
        });
    }

    public void getData() {
        // The type string queried here is the same one the see_more button passes to
        // VideoListActivity, so the full list continues this preview.
        List<MediaEntity> drawVideo = DatabaseManager.getInstance(mContext.getApplicationContext()).getMediaEntityDao()
                .findByType("画画视频");
        // subList returns a view of the first six rows: 10 rows become 6, 4 rows pass through
        // unchanged, and an empty result stays empty.
        if (drawVideo.size() > 6) {
            drawVideo = drawVideo.subList(0, 6);
        }
        adapter.addAllAndClear(drawVideo);
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        // Starts with a null list; rows arrive later through getData.
        adapter = new VideoAdapter(mContext, null, R.layout.item_video2);
        binding.rv.setAdapter(adapter);
        // The native ad is placed into container5 once, when the view is set up.
        AdManager.getInstance().showNativeAd(getActivity(), binding.container5);
    }

    @Override
    public void onClickCallback(View v) {
        // A fresh Bundle is built on every click, but only the ic_type cases fill it and pass it
        // on.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.see_more:
                // The three lesson buttons share the second argument and differ only in the stored
                // type they ask VideoListActivity to load.
                VideoListActivity.start(mContext, "画画视频", "绘画课堂");
                break;
            case R.id.ic_teach2:
                VideoListActivity.start(mContext, "风景简笔画视频", "绘画课堂");
                break;
            case R.id.ic_teach1:
                VideoListActivity.start(mContext, "动物简笔画视频", "绘画课堂");
                break;
            case R.id.ic_type1:
                // Each ic_type button sends a different value under the "type" key to
                // TypeListActivity.
                bundle.putString("type", "动漫");
                skipAct(TypeListActivity.class, bundle);
                break;
            case R.id.ic_type2:
                bundle.putString("type", "人物");
                skipAct(TypeListActivity.class, bundle);
                break;
            case R.id.ic_type3:
                bundle.putString("type", "植物");
                skipAct(TypeListActivity.class, bundle);
                break;
            case R.id.ic_type4:
                bundle.putString("type", "动物");
                skipAct(TypeListActivity.class, bundle);
                break;
            case R.id.ic_type5:
                bundle.putString("type", "水果");
                skipAct(TypeListActivity.class, bundle);
                break;
            case R.id.ic_type6:
                bundle.putString("type", "物品");
                skipAct(TypeListActivity.class, bundle);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this page to the ad manager under MAIN_ONE on every resume.
        AdManager.getInstance().onPageResume(getActivity(), AdPage.MAIN_ONE);
    }
}
