/*
 * Hosts four tab fragments in a ViewPager2 and keeps four RadioButtons in step with it in both
 * directions. initView fills the fragment list and the button list in the same order, so a list
 * index equals a page index. A page change checks the matching button, and checking a button moves
 * the pager to the matching page. The listener is detached while a page change sets a button,
 * which stops the two directions from feeding back into each other. The WallpaperView callbacks
 * are empty in this activity.
 */
package com.prisanex.gallery.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.prisanex.gallery.R;
import com.prisanex.gallery.databinding.ActivityMainBinding;
import com.prisanex.gallery.entitys.WallpaperEntity;
import com.prisanex.gallery.ui.mime.main.fra.MyMainFragment;
import com.prisanex.gallery.ui.mime.main.fra.OneMainFragment;
import com.prisanex.gallery.ui.mime.main.fra.ThreeMainFragment;
import com.prisanex.gallery.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, WallpaperPresenter>
        implements WallpaperView {

    /**
     * Read by page position in onPageSelected, so its order must match mFragmentList: rbOne,
     * rbTwo, rbThree, rbMy.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    /**
     * Handed to MainPager2Adapter as the page list. Index 0 to 3 here is the page index used by
     * setCurrentItem below.
     */
    List<Fragment> mFragmentList = new ArrayList<>();

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);
        // With four pages and a limit of 3, every page stays within range of any other (from page
        // 0, pages 1 to 3 are kept), so the tab fragments are not rebuilt when switching tabs.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(new MainPager2Adapter(this, mFragmentList));
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Position comes from the pager and is 0 to 3, which matches the four buttons
                // added above.
                RadioButton radioButton = radiobuttons.get(position);
                //防止调用时触发监听
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                // Reattaches the shared listener so later taps on this button move the pager
                // again.
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        // Called only after the pager and buttons are wired, so CoreManager is told about a fully
        // built main page.
        com.viterbi.basecore.CoreManager.getInstance().onMainPageCreated(this);
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only the newly checked button acts. The uncheck event for the previous button is
            // ignored, so each tab switch sets the pager once.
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
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }
            }
        }
    };

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void networkstateChange(boolean connected) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only binds the layout. The pager, buttons and listeners are set up in initView, which
        // uses binding.
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void getWallpaperSuccess(List<WallpaperEntity> imgList) {
    }

    @Override
    public void queryJsonSuccess(List<WallpaperEntity> mList) {
    }

    @Override
    public void hideLoading() {
        // Delegates to the base activity's loading dialog.
        hideLoadingDialog();
    }

}
