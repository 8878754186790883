/*
 * Hosts a five-page tab screen of wallpaper lists. initView builds the ViewPager2 adapter and the
 * tab styling listener once, and setData later fills that adapter with one WallpaperListFragment
 * per category and binds the tab headers through a TabLayoutMediator. mFragmentList and mTitle are
 * built in the same order, and the mediator looks up titles by page position, so the two lists
 * must stay aligned. setData reads v2Adapter, so it must be called after initView has run
 * initTabs. A banner ad is shown when the view is set up, and the ad manager is told about each
 * resume.
 */
package com.seldelix.new_edit_draw_260128_1842.ui.mime.main.fra;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.nber.flztx.R;
import com.seldelix.new_edit_draw_260128_1842.databinding.FraMain04Binding;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.four.fra.WallpaperListFragment;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdPage;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.baseAdapter.ViewPager2Adapter;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class FourMainFragment extends BaseFragment<FraMain04Binding, BasePresenter> {
    /**
     * Pages handed to the adapter, rebuilt on every setData call; entry i pairs with mTitle entry
     * i.
     */
    List<Fragment> mFragmentList;
    List<String> mTitle;
    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;
    public static FourMainFragment newInstance() {
        FourMainFragment fragment = new FourMainFragment();
        return fragment;
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initTabs();
        AdManager.getInstance().showBannerAd(getActivity(), binding.container);
    }

    private void initTabs() {
        // The null check limits setup to the first call per fragment instance, so the tab listener
        // is not added twice.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(FourMainFragment.this);
            // 预加载所有Fragment
            binding.viewPager.setOffscreenPageLimit(4);
            // 禁用滑动
            binding.viewPager.setUserInputEnabled(false);

            // Relies on each tab carrying the item_tab custom view, with its tv and iv children,
            // that setData's mediator installs.
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    TextView tv = customView.findViewById(R.id.tv);
                    ImageView iv = customView.findViewById(R.id.iv);
                    // Selection darkens the title, bolds it and shows the iv indicator.
                    tv.setTextColor(0xFF333333);
                    tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
                    iv.setVisibility(View.VISIBLE);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    TextView tv = customView.findViewById(R.id.tv);
                    ImageView iv = customView.findViewById(R.id.iv);
                    tv.setTextColor(0xFF707070);
                    // Typeface.create derives a normal-style face from the current one, which
                    // clears the bold added on selection; INVISIBLE hides iv but keeps its space,
                    // so the tab width stays the same.
                    tv.setTypeface(Typeface.create(tv.getTypeface(), Typeface.NORMAL));
                    iv.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.viewPager.setAdapter(v2Adapter);
        }
    }


    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_04;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this page to the ad manager under the MAIN_FOUR key on every resume.
        AdManager.getInstance().onPageResume(getActivity(), AdPage.MAIN_FOUR);
    }

    public void setData() {
        // Empties the adapter before refilling it, so repeated calls replace the five pages
        // instead of appending; v2Adapter stays null until initTabs has run.
        v2Adapter.clearAllFragment();
        mTitle = new ArrayList<>();
        mFragmentList = new ArrayList<>();
        mTitle.add("萌宠");
        mTitle.add("风景");
        mTitle.add("动漫");
        mTitle.add("唯美");
        mTitle.add("樱花");

        // Each page gets the same category string that is used as its tab title.
        mFragmentList.add(WallpaperListFragment.newInstance("萌宠"));
        mFragmentList.add(WallpaperListFragment.newInstance("风景"));
        mFragmentList.add(WallpaperListFragment.newInstance("动漫"));
        mFragmentList.add(WallpaperListFragment.newInstance("唯美"));
        mFragmentList.add(WallpaperListFragment.newInstance("樱花"));
        for (Fragment mFragment : mFragmentList) {
            v2Adapter.addFragment(mFragment);
        }
        if (mMediator != null) {
            // Detaching the previous mediator stops it from syncing tabs with the old page set
            // before a new one is bound.
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Titles are looked up by page position, so position 2 gives the third title added
                // above; an adapter with more pages than mTitle entries would throw here.
                String title = mTitle.get(position);
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab, null, false);
                TextView tv = view.findViewById(R.id.tv);
                tv.setText(title);
                tab.setCustomView(view);
            }
        });

        // attach creates one tab per adapter item and calls onConfigureTab for each, which
        // installs the custom views the selection listener reads.
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }
}
