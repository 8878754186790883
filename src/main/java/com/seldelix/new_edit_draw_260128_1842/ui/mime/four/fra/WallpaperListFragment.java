/*
 * Shows the wallpapers of one category in a two-column grid and opens a tapped wallpaper in
 * ImageShowActivity. newInstance stores the category under the "type" argument. initView reads it
 * back, builds the grid with 8 dp gaps and fills the adapter from the database query for that
 * type. bindEvent then attaches the tap handler to that same adapter, so it must run after
 * initView has created it.
 */
package com.seldelix.new_edit_draw_260128_1842.ui.mime.four.fra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.nber.flztx.R;
import com.seldelix.new_edit_draw_260128_1842.dao.DatabaseManager;
import com.seldelix.new_edit_draw_260128_1842.databinding.FraListWallpaperBinding;
import com.seldelix.new_edit_draw_260128_1842.ui.adapter.WallPaperAdapter;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.four.ImageShowActivity;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.widget.view.GridSpacesItemDecoration;

public class WallpaperListFragment extends BaseFragment<FraListWallpaperBinding, BasePresenter> {
    private WallPaperAdapter adapter;

    public static WallpaperListFragment newInstance(String type) {
        WallpaperListFragment fragment = new WallpaperListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_list_wallpaper;
    }

    @Override
    public void initView() {
        // If the arguments bundle is missing, the type is null, and that null is passed to
        // queryByType unchanged.
        String type = getArguments() == null ? null : getArguments().getString("type");
        binding.rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rv.addItemDecoration(new GridSpacesItemDecoration(2, SizeUtils.dp2px(8), false));
        // The adapter is created with no data. The query result is loaded into it by
        // addAllAndClear below.
        adapter = new WallPaperAdapter(mContext, null, R.layout.rec_item_wallpaper);
        binding.rv.setAdapter(adapter);
        // The query runs synchronously inside initView, and its list replaces whatever the adapter
        // held.
        adapter.addAllAndClear(DatabaseManager.getInstance(mContext.getApplicationContext())
                .getWallpaperEntityDao().queryByType(type));
    }

    @Override
    public void bindEvent() {
        // The position is ignored. The tapped item itself is sent to the next screen as the "data"
        // extra.
        adapter.setOnItemClickLitener((view, position, item) -> {
            Intent intent = new Intent(mContext, ImageShowActivity.class);
            intent.putExtra("data", item);
            startActivity(intent);
        });
    }

    /**
     * This fragment handles no view clicks of its own; only item taps do anything.
     */
    @Override
    public void onClickCallback(View view) {
    }
}
