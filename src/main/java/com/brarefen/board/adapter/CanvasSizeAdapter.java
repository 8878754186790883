/*
 * Binds each CanvasSizeModel to a row inflated from the layout id passed in, showing its name and
 * its size. The base adapter owns the list and handles clicks.
 */
package com.brarefen.board.adapter;

import android.content.Context;

import com.brarefen.board.R;
import com.brarefen.board.model.CanvasSizeModel;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class CanvasSizeAdapter extends BaseRecylerAdapter<CanvasSizeModel> {

    public CanvasSizeAdapter(Context context, List<CanvasSizeModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {
        CanvasSizeModel model = mDatas.get(pos);
        holder.setText(R.id.tv_name, model.getName());
        // A 1080 by 1440 model shows as 1080 × 1440.
        holder.setText(R.id.tv_size, model.getWidth() + " × " + model.getHeight());
    }
}
