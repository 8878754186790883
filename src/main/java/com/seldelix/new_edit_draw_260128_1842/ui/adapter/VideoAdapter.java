/*
 * Binds MediaEntity items in one of two modes chosen at construction. Mode 1 loads imgUrl into iv
 * and hides the title. Any other mode loads videoUrl into iv through Glide, shows the name as the
 * title and, when the layout has tv_number, a random learner figure.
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

public class VideoAdapter extends BaseRecylerAdapter<MediaEntity> {

    private Context        context;

    /**
     * The display mode: 1 means image only; the three-argument constructor sets 0.
     */
    private int type;

    public VideoAdapter(Context context, List<MediaEntity> datas, int holderLayout) {
        this(context,datas,holderLayout,0);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {
        if (type == 1){
            Glide.with(context).load(mDatas.get(pos).getImgUrl()).into(holder.getImageView(R.id.iv));
            holder.getTextView(R.id.tv_title).setVisibility(View.GONE);
        }else {
            Glide.with(context).load(mDatas.get(pos).getVideoUrl()).into(holder.getImageView(R.id.iv));
            // The title is made visible again here because the type 1 branch sets it to GONE.
            holder.getTextView(R.id.tv_title).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_title).setText(mDatas.get(pos).getName());

            TextView tv_number = holder.getTextView(R.id.tv_number);
            if (tv_number != null){
                tv_number.setVisibility(View.VISIBLE);
                // nextInt(5) + 1 and nextInt(9) give a label from " 1.0K" to " 5.8K".
                tv_number.setText(" " + (new Random().nextInt(5) + 1) + "." + (new Random().nextInt(9)) + "K人已学习");
            }
        }
    }



    public VideoAdapter(Context context, List<MediaEntity> datas, int holderLayout, int type) {
        super(context, datas, holderLayout);
        this.context = context;
        this.type = type;
    }

}
