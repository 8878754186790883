/*
 * Binds WallpaperEntity items to rows holding a thumbnail and a type label. Each bind logs its
 * position, has Glide load the image URL into wallImg at a fixed size, and then sets the entity's
 * type text on the type view.
 */
package com.seldelix.new_edit_draw_260128_1842.ui.adapter;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.nber.flztx.R;
import com.seldelix.new_edit_draw_260128_1842.entitys.WallpaperEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class WallPaperAdapter extends BaseRecylerAdapter<WallpaperEntity> {

    private static final String TAG = "WallPaperAdapter";
    private Context context;

    public WallPaperAdapter(Context context, List<WallpaperEntity> datas, int holderLayout) {
        super(context, datas, holderLayout);
        this.context = context;
    }
    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {
        Log.d(TAG, "convert: " + pos);
        WallpaperEntity wallpaperEntity = mDatas.get(pos);
        // override(300, 300) sets Glide's target size to 300 by 300 pixels in place of the view's
        // own size, so the decoded thumbnail stays small in memory.
        RequestOptions requestOptions = new RequestOptions().override(300, 300);
        // DiskCacheStrategy.ALL keeps both the downloaded original and the resized result on disk,
        // so scrolling back to a row can skip the network.
        Glide.with(context)
                .load(wallpaperEntity.getImgUrl())
                .apply(requestOptions)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getImageView(R.id.wallImg));
        holder.setText(R.id.type,wallpaperEntity.getType());
    }

}
