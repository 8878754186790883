/*
 * Renders one article passed in the Intent as a vertical stack of views built at runtime. start
 * puts the entity under "data" and a title under "title"; initView reads them back and, when an
 * entity is present, setData appends a bold title, a cover image and then one text or image view
 * per content block to llContent. Images load asynchronously through Glide, and the banner and
 * interstitial ads are requested after the content is built.
 */
package com.seldelix.new_edit_draw_260128_1842.ui.mime.two;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nber.flztx.R;
import com.seldelix.new_edit_draw_260128_1842.databinding.ActivityArticleDetailBinding;
import com.seldelix.new_edit_draw_260128_1842.entitys.ArticleEntity;
import com.brarefen.basecore.AdHelper;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.widget.view.MediumBoldTextView;

import java.util.List;

public class ArticleDetailActivity extends BaseActivity<ActivityArticleDetailBinding, BasePresenter> {

    /**
     * Defaults to -1 when the Intent carries no "id" long extra.
     */
    private long id = 0;
    private String title;
    private ArticleEntity entity;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * Glide loads the image after this method returns. Because the width is full and the height is
     * wrap_content, adjustViewBounds lets the height follow the image's aspect ratio. Corners are
     * rounded by 8dp.
     */
    public ImageView createImageView(String url) {
        RoundedImageView iv = new RoundedImageView(mContext);
        Glide.with(mContext).asDrawable().load(url).into(iv);
        iv.setLayoutParams(getLayoutParams());
        iv.setAdjustViewBounds(true);
        iv.setCornerRadius(SizeUtils.dp2px(8));
        return iv;
    }

    public TextView createTextView(String content) {
        TextView tv = new TextView(mContext);
        tv.setText(content);
        tv.setTextColor(Color.parseColor("#333333"));
        // Adds 5dp of extra space between lines and keeps the line-height multiplier at 1.0.
        tv.setLineSpacing(SizeUtils.dp2px(5), 1.0f);
        tv.setLayoutParams(getLayoutParams());
        return tv;
    }

    /**
     * Builds a new params object on each call because each view needs its own LayoutParams
     * instance. A LinearLayout adds neighbouring margins rather than collapsing them, so two
     * stacked views end up 32dp apart (16dp below one plus 16dp above the next).
     */
    public LinearLayout.LayoutParams getLayoutParams() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, SizeUtils.dp2px(16), 0, SizeUtils.dp2px(16));
        return layoutParams;
    }

    @Override
    public void initView() {
        id = getIntent().getLongExtra("id", -1);
        title = getIntent().getStringExtra("title");
        // Null when the "data" extra is missing; in that case only the Intent title is shown.
        entity = (ArticleEntity) getIntent().getSerializableExtra("data");
        // This title is replaced by the entity's own title when setData runs.
        binding.include.setTitleStr(title);
        // A TextView only runs a marquee while it is selected, so this matters if the title view
        // is set up to scroll.
        binding.include.tvTitle.setSelected(true);
        if (entity != null) {
            setData(entity);
        }
        AdHelper.getInstance().showBannerAd(this, binding.container);
        AdHelper.getInstance().showInterstitialAd(this);

    }


    @Override
    public void onClickCallback(View view) {
        // Guards against a null view before reading its id.
        if (view == null) return;
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_article_detail);
    }

    /**
     * Views are appended and none are removed, so each call adds another full copy of the article
     * to llContent.
     */
    public void setData(ArticleEntity articleEntity) {
        binding.include.setTitleStr(articleEntity.getTitle());
        MediumBoldTextView tvTitle = new MediumBoldTextView(mContext);
        tvTitle.setText(articleEntity.getTitle());
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tvTitle.setTextColor(Color.parseColor("#000000"));
        binding.llContent.addView(tvTitle, getLayoutParams());
        binding.llContent.addView(createImageView(articleEntity.getImgUrl()));
        List<ArticleEntity.ContentBean> content = articleEntity.getContent();
        // A null content list leaves only the title and cover image.
        if (content != null) {
            for (ArticleEntity.ContentBean contentBean : content) {
                // Only type "0" becomes text; any other value, including null, is loaded as an
                // image URL.
                if (TextUtils.equals("0", contentBean.getType())) {
                    binding.llContent.addView(createTextView(contentBean.getCt()));
                } else {
                    binding.llContent.addView(createImageView(contentBean.getCt()));
                }
            }
        }
    }

    /**
     * The entity goes in as a Serializable extra, which initView casts back with
     * getSerializableExtra.
     */
    public static void start(Context context, ArticleEntity entity, String title) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("data", entity);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
