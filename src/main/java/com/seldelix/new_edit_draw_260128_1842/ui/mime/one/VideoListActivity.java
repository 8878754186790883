/*
 * Shows all media of one kind in a vertical list and opens VideoPlayActivity for the tapped item.
 * start puts the kind and title into extras, and initView reads them back, sets the title, creates
 * an empty VideoAdapter and calls showList to load the rows. The activity reuses the
 * activity_type_list layout and binding that TypeListActivity also inflates.
 */
package com.seldelix.new_edit_draw_260128_1842.ui.mime.one;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nber.flztx.R;
import com.seldelix.new_edit_draw_260128_1842.dao.DatabaseManager;
import com.seldelix.new_edit_draw_260128_1842.databinding.ActivityTypeListBinding;
import com.seldelix.new_edit_draw_260128_1842.entitys.MediaEntity;
import com.seldelix.new_edit_draw_260128_1842.ui.adapter.VideoAdapter;
import com.brarefen.basecore.BaseCoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;

import java.util.List;

public class VideoListActivity extends BaseActivity<ActivityTypeListBinding, BasePresenter> {
    private String kind;
    private String title;
    private VideoAdapter adapter;

    /**
     * Loads every media entity of the kind and hands them to the adapter. It must run after
     * initView has created the adapter.
     */
    private void showList() {
        List<MediaEntity> mediaEntities = DatabaseManager.getInstance(mContext.getApplicationContext())
                .getMediaEntityDao().queryByKind(kind);
        adapter.addAllAndClear(mediaEntities);
    }

    /**
     * The parameter named type is stored under the "kind" key, the key initView reads back into
     * kind.
     */
    public static void start(Context context, String type, String title) {
        Intent intent = new Intent(context, VideoListActivity.class);
        intent.putExtra("kind", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<MediaEntity>() {
            @Override
            public void onItemClick(View itemView, int position, MediaEntity itemData) {
                // Passes the whole entity, which VideoPlayActivity reads back from its "data"
                // extra.
                VideoPlayActivity.start(mContext, itemData);
            }
        });
    }

    @Override
    public void initView() {
        kind = getIntent().getStringExtra("kind");
        title = getIntent().getStringExtra("title");
        binding.include.setTitleStr(title);

        // The list is vertical with no item decoration, unlike the grid in TypeListActivity.
        binding.rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        adapter = new VideoAdapter(mContext, null, R.layout.item_video2);
        binding.rv.setAdapter(adapter);

        showList();
        BaseCoreManager.getInstance().showInContainer(VideoListActivity.this, binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the same layout as TypeListActivity, so the title bar, rv and container ids
        // used here come from that layout.
        setDataBindingLayout(R.layout.activity_type_list);
    }
}
