/*
 * Hosts the five main tabs as pages of a ViewPager2 whose swiping is disabled, so the radio
 * buttons change the page. A checked button moves the pager to its index, and a page change checks
 * the matching button with its listener detached, so the two do not call each other. After the
 * first layout pass the presenter loads the initial data. When the view is told loading is
 * complete, three of the fragments are asked to fetch or set their data. Back must be pressed
 * twice within two seconds to finish.
 */
package com.seldelix.new_edit_draw_260128_1842.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.nber.flztx.R;
import com.seldelix.new_edit_draw_260128_1842.databinding.ActivityMainBinding;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.main.fra.FourMainFragment;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.main.fra.MyMainFragment;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.main.fra.OneMainFragment;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.main.fra.ThreeMainFragment;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.main.fra.TwoMainFragment;
import com.brarefen.basecore.BaseCoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.baseUi.baseAdapter.MainPager2Adapter;
import com.brarefen.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenter> implements MainView {

    /**
     * Index-aligned with mFragmentList: entry i is the tab for page i, so both lists must be
     * filled in the same order.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private FourMainFragment fourFra;
    private MyMainFragment myFra;
    /**
     * Time of the last Back press that showed the exit hint. The value 0 means there was none yet,
     * so the first press always shows the hint.
     */
    private long firstTime = 0;

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        fourFra = FourMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(fourFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbFour);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter mainPager2Adapter = new MainPager2Adapter(this, mFragmentList);
        // Keeps pages within three positions of the current one created. From any tab except the
        // first and last, that covers all five pages.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(mainPager2Adapter);
        // Disables swiping, so the pager changes only through setCurrentItem, driven by the radio
        // buttons.
        binding.mainPage.setUserInputEnabled(false);

        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                RadioButton checkButton = radiobuttons.get(position);
                // The listener is removed while checking, so this sync does not trigger
                // onCheckedChanged and call setCurrentItem again; it is restored right after.
                checkButton.setOnCheckedChangeListener(null);
                checkButton.setChecked(true);
                checkButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbFour.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);


        // Created before the layout listener below, which uses presenter when it fires.
        createPresenter(new MainPresenterImpl(this));

        binding.mainPage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first, so the data load runs once after the pager's first layout rather
                // than on every later layout pass.
                binding.mainPage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                presenter.loadInitData(mContext);
            }
        });

        BaseCoreManager.getInstance().onMainCreate(this);
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Calls that report an unchecked button are ignored, so only the button that became
            // checked moves the pager. Each id maps to the page at the same index as in
            // radiobuttons.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_four:
                        binding.mainPage.setCurrentItem(3);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(4);
                        break;
                }
            }
        }
    };


    @Override
    public void bindEvent() {
    }


    @Override
    public void networkstateChange(boolean noNetwokr) {

    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 10.0 s shows the hint and stores 10.0 s. A press at 11.5 s is 1500
        // ms later, not over 2000, so the activity finishes. A press at 12.5 s would instead show
        // the hint again and restart the window.
        long curTime = System.currentTimeMillis();
        if ((curTime - firstTime) > 2 * 1000) {//当前时间-首次时间大于2秒 时，重置
            ToastUtils.showShort("再按一次退出程序");
            firstTime = curTime;
        } else {//否则退出
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void onInitDataComplete() {
        // Only oneFra, twoFra and fourFra are refreshed; threeFra and myFra get no call here.
        oneFra.getData();
        twoFra.getData1();
        twoFra.getData2();
        fourFra.setData();
    }
}
