/*
 * Shows a tab of drawing-tutorial articles in two lists: rv1, a two-row grid that scrolls
 * sideways, and rv2, a vertical list. Each list has its own ArticleAdapter, created empty in
 * initView and filled from the article DAO by getData1 or getData2, each asking for at most four
 * articles of the same kind. Tapping an article in either list opens ArticleDetailActivity with
 * that entity and its title. The see-more and type buttons open ArticleListActivity with the same
 * kind and a sub-category title, and the base core manager fills the container in initView and
 * runs its MAIN_TAB display on each resume.
 */
package com.seldelix.new_edit_draw_260128_1842.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.nber.flztx.R;
import com.seldelix.new_edit_draw_260128_1842.dao.DatabaseManager;
import com.seldelix.new_edit_draw_260128_1842.databinding.FraMain02Binding;
import com.seldelix.new_edit_draw_260128_1842.entitys.ArticleEntity;
import com.seldelix.new_edit_draw_260128_1842.ui.adapter.ArticleAdapter;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.two.ArticleDetailActivity;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.two.ArticleListActivity;
import com.brarefen.basecore.BaseCoreManager;
import com.brarefen.basecore.ShowType;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.widget.view.GridSpacesItemDecoration;

import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {
    /**
     * Both adapters are assigned only in initView, and bindEvent registers listeners on them, so
     * bindEvent must run after initView or it dereferences null.
     */
    private ArticleAdapter adapter1;
    private ArticleAdapter adapter2;

    public static TwoMainFragment newInstance() {
        TwoMainFragment fragment = new TwoMainFragment();
        return fragment;
    }
    @Override
    public void bindEvent() {
        // Sends every click registered through the binding to onClickCallback, where the view id
        // picks the target.
        binding.setOnClickListener(this::onClickCallback);

        adapter1.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ArticleEntity>() {
            @Override
            public void onItemClick(View itemView, int position, ArticleEntity itemData) {
                ArticleDetailActivity.start(mContext, itemData,itemData.getTitle());
            }
        });

        adapter2.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ArticleEntity>() {
            @Override
            public void onItemClick(View itemView, int position, ArticleEntity itemData) {
                ArticleDetailActivity.start(mContext, itemData,itemData.getTitle());
            }
        });
    }

    /**
     * Asks the DAO for at most four articles of the kind and passes them to
     * adapter1.addAllAndClear. getData2 runs the same query, so both lists are given the same
     * rows.
     */
    public void getData1() {
        List<ArticleEntity> lists = DatabaseManager.getInstance(mContext.getApplicationContext())
                .getArticleEntityDao().queryByKindLimit("绘画教程",4);
        adapter1.addAllAndClear(lists);
    }
    public void getData2() {
        List<ArticleEntity> lists = DatabaseManager.getInstance(mContext.getApplicationContext())
                .getArticleEntityDao().queryByKindLimit("绘画教程",4);
        adapter2.addAllAndClear(lists);
    }
    @Override
    public void initView() {
        // With HORIZONTAL orientation the span count of 2 counts rows rather than columns, so four
        // articles form two columns of two that scroll sideways.
        binding.rv1.setLayoutManager(new GridLayoutManager(mContext,2,RecyclerView.HORIZONTAL,false));
        // The 12 dp gap is turned into pixels for the device density before it reaches the
        // decoration.
        binding.rv1.addItemDecoration(new GridSpacesItemDecoration(2, SizeUtils.dp2px(12), false));
        // The adapter starts with null data, so rv1 stays empty until getData1 fills it.
        adapter1 = new ArticleAdapter(mContext, null, R.layout.item_video2);
        binding.rv1.setAdapter(adapter1);
        binding.rv2.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL,false));
        binding.rv2.addItemDecoration(new GridSpacesItemDecoration(2, SizeUtils.dp2px(12), false));
        adapter2 = new ArticleAdapter(mContext, null, R.layout.item_video2);
        binding.rv2.setAdapter(adapter2);


        BaseCoreManager.getInstance().showInContainer(getActivity(), binding.container);
    }
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // Both see-more buttons fall through to the same call, opening the full list.
            case R.id.see_more:
            case R.id.see_more2:
                //跳转文章列表
                ArticleListActivity.start(mContext,"绘画教程","绘画教学");
                break;
            case R.id.ic_type1:
                ArticleListActivity.start(mContext,"绘画教程","新手入门");
                break;
            case R.id.ic_type2:
                ArticleListActivity.start(mContext,"绘画教程","图文教学");
                break;
            case R.id.ic_type3:
                ArticleListActivity.start(mContext,"绘画教程","绘画技巧");
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and not just on first creation, so coming back to this tab repeats
        // the MAIN_TAB display.
        BaseCoreManager.getInstance().showByType(getActivity(), ShowType.MAIN_TAB);
    }
}
