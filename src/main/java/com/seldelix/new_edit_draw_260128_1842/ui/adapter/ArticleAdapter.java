/*
 * Binds each ArticleEntity in the list to one row with a picture, a title and a learner count. The
 * picture comes from the entity's image URL or, failing that, from its first content item of type
 * "1". Glide loads it into iv, and iv is hidden when neither source gives a URL. The optional
 * tv_number view gets a figure drawn at random on every bind.
 */
package com.seldelix.new_edit_draw_260128_1842.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nber.flztx.R;
import com.seldelix.new_edit_draw_260128_1842.entitys.ArticleEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;
import java.util.Random;

public class ArticleAdapter extends BaseRecylerAdapter<ArticleEntity> {
    /**
     * Kept so that Glide is bound to the same Context the adapter was built with.
     */
    private Context context;

    public ArticleAdapter(Context context, List<ArticleEntity> datas, int holderLayout) {
        super(context, datas, holderLayout);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {
        String img_url = mDatas.get(pos).getImgUrl();
        // Without a cover image, fall back to the first image item of the content
        if (TextUtils.isEmpty(img_url)) {
            for (ArticleEntity.ContentBean contentBean : mDatas.get(pos).getContent()) {
                if (TextUtils.equals("1", contentBean.getType())) {
                    img_url = contentBean.getCt();
                    break;
                }
            }
        }

        // Visibility is set in both branches, so the row always matches the current item whichever
        // way the last bind went.
        if (!TextUtils.isEmpty(img_url)) {
            Glide.with(context).load(img_url).into(holder.getImageView(R.id.iv));
            holder.getImageView(R.id.iv).setVisibility(View.VISIBLE);
        } else holder.getImageView(R.id.iv).setVisibility(View.GONE);

        holder.getTextView(R.id.tv_title).setText(mDatas.get(pos).getTitle());

        StringBuilder sb = new StringBuilder();
        int count = 0;
        for (ArticleEntity.ContentBean contentBean : mDatas.get(pos).getContent()) {
            if (!TextUtils.equals("0", contentBean.getType())) continue;
            sb.append(contentBean.getCt()).append("\n");
            count++;
            if (count >= 2) break;
        }
        TextView tv_number = holder.getTextView(R.id.tv_number);
        // Skipped when the holder gives back no tv_number view, so layouts without that view still
        // bind.
        if (tv_number != null) {
            tv_number.setVisibility(View.VISIBLE);
            // nextInt(5) + 1 gives 1 to 5 and nextInt(9) gives 0 to 8, so the label runs from "
            // 1.0K" to " 5.8K". It changes each time the row is bound again.
            tv_number.setText(" " + (new Random().nextInt(5) + 1) + "." + (new Random().nextInt(9)) + "K人已学习");
        }
    }
}
