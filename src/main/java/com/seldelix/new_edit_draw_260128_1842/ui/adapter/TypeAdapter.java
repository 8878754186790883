/*
 * Binds MediaEntity items to rows with an image, a title and a learner count. The image comes from
 * imgUrl, or from url when imgUrl is null. The title is normally the name, but kinds "水果" and "物品"
 * show the kind with "模板" appended. Items with no name fall back to their type string. A random
 * figure goes into tv_number when that view exists.
 */
package com.seldelix.new_edit_draw_260128_1842.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nber.flztx.R;
import com.seldelix.new_edit_draw_260128_1842.entitys.MediaEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;
import java.util.Random;

public class TypeAdapter extends BaseRecylerAdapter<MediaEntity> {

    private Context        context;

    private int type;

    public TypeAdapter(Context context, List<MediaEntity> datas, int holderLayout) {
        // The three-argument form delegates with type 0.
        this(context,datas,holderLayout,0);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {

        MediaEntity mediaEntity = mDatas.get(pos);
        // Only null moves on to the next source; an empty imgUrl is still passed to Glide as it
        // is.
        if (mediaEntity.getImgUrl() != null){
            Glide.with(context).load(mediaEntity.getImgUrl()).into(holder.getImageView(R.id.iv));
        }else if (mediaEntity.getUrl() != null){
            Glide.with(context).load(mediaEntity.getUrl()).into(holder.getImageView(R.id.iv));
        }

        if (mediaEntity.getName() != null) {
            // For example, kind "水果" with any name gives the title "水果模板". Kind is checked only
            // when the name is non-null.
            if (mediaEntity.getKind().equals("水果")|| mediaEntity.getKind().equals("物品")){
                holder.getTextView(R.id.tv_title).setText(mediaEntity.getKind() + "模板");
            }else {
                holder.getTextView(R.id.tv_title).setText(mediaEntity.getName());
            }
        }else if (mediaEntity.getType() != null){
            holder.getTextView(R.id.tv_title).setText(mediaEntity.getType());
        }


        TextView tv_number = holder.getTextView(R.id.tv_number);
        if (tv_number != null){
            tv_number.setVisibility(View.VISIBLE);
            // The same random range as the other adapters: " 1.0K" to " 5.8K", redrawn on each
            // bind.
            tv_number.setText(" " + (new Random().nextInt(5) + 1) + "." + (new Random().nextInt(9)) + "K人已学习");
        }

    }



    public TypeAdapter(Context context, List<MediaEntity> datas, int holderLayout, int type) {
        super(context, datas, holderLayout);
        this.context = context;
        this.type = type;
    }

}
