/*
 * Home tab. It shows wallpapers of one fixed type from the local database, both in a horizontal
 * list and in eight image slots, and sends taps on them to category, detail and other screens.
 * initView creates the presenter, then either renders the rows already stored or asks the
 * presenter to fetch them. getWallpaperSuccess stores the fetched rows with insertAll and then
 * renders through the same showImg, so what is displayed is always read back from the database.
 * imgList holds the rows behind the eight slots and is shared by showImg and startSlot.
 */
package com.prisanex.gallery.ui.mime.main.fra;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prisanex.gallery.R;
import com.prisanex.gallery.dao.DatabaseManager;
import com.prisanex.gallery.databinding.FraMainOneBinding;
import com.prisanex.gallery.entitys.WallpaperEntity;
import com.prisanex.gallery.ui.adapter.WallpaperAdapter;
import com.prisanex.gallery.ui.mime.main.WallpaperPresenterImpl;
import com.prisanex.gallery.ui.mime.main.WallpaperPresenter;
import com.prisanex.gallery.ui.mime.main.WallpaperView;
import com.prisanex.gallery.ui.mime.more.MoreAllActivity;
import com.prisanex.gallery.ui.mime.more.MoreClassActivity;
import com.prisanex.gallery.ui.mime.more.PopularAvatarActivity;
import com.prisanex.gallery.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, WallpaperPresenter> implements WallpaperView {

    /**
     * Built in initView and used again in bindEvent, so initView must run first or
     * setOnItemClickLitener would hit null.
     */
    private WallpaperAdapter adapter;



    /**
     * Null until showImg has run, for example while the first network fetch is still pending.
     */
    private List<WallpaperEntity> imgList;
    /**
     * The same list object is passed to the adapter constructor and filled by showImg.
     */
    private List<WallpaperEntity> adaList;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void initView() {
        // Created before the adapter, because the adapter constructor receives this list.
        adaList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.recycler01.setLayoutManager(linearLayoutManager);
        binding.recycler01.addItemDecoration(new ItemDecorationPading(16));
        adapter = new WallpaperAdapter(mContext, adaList, R.layout.item_wallpaper);
        binding.recycler01.setAdapter(adapter);


        // The presenter is created after the adapter exists, because the fetch result reaches
        // showImg, which fills the adapter.
        createPresenter(new WallpaperPresenterImpl(this));
        // Example: with 0 stored rows of this type, getWallpaper is called and rendering waits for
        // getWallpaperSuccess; with 1 or more rows, showImg renders straight from the database.
        if(DatabaseManager.getInstance(mContext).getWallpaperDao().countByType("最新静态壁纸")>0){
            showImg();
        }else{
            presenter.getWallpaper();
        }

        // CoreManager places its content into container5 whichever branch above was taken.
        com.viterbi.basecore.CoreManager.getInstance().showInContainer(getActivity(), binding.container5);

    }

    private void showImg() {
        try {
            // The list takes up to 20 rows of the same type, independent of the 8 slots below.
            adaList.addAll(DatabaseManager.getInstance(mContext).getWallpaperDao().queryByType("最新静态壁纸",20));
            adapter.addAllAndClear(adaList);
            // Returns at most 8 rows. With fewer, get(k) throws and the catch stops here: 5 rows
            // fill iv02 to iv06 and leave iv07 to iv09 blank.
            imgList = DatabaseManager.getInstance(mContext).getWallpaperDao().queryByType("最新静态壁纸",8);
            Glide.with(mContext).load(imgList.get(0).getUrl()).into(binding.iv02);
            Glide.with(mContext).load(imgList.get(1).getUrl()).into(binding.iv03);
            Glide.with(mContext).load(imgList.get(2).getUrl()).into(binding.iv04);
            Glide.with(mContext).load(imgList.get(3).getUrl()).into(binding.iv05);
            Glide.with(mContext).load(imgList.get(4).getUrl()).into(binding.iv06);
            Glide.with(mContext).load(imgList.get(5).getUrl()).into(binding.iv07);
            Glide.with(mContext).load(imgList.get(6).getUrl()).into(binding.iv08);
            Glide.with(mContext).load(imgList.get(7).getUrl()).into(binding.iv09);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // Taps on the horizontal list open the detail screen for the clicked entity; this path
        // does not use imgList.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<WallpaperEntity>() {
            @Override
            public void onItemClick(View view, int position, WallpaperEntity data) {
                WallpaperDetailsActivity.start(mContext, data);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // Each of these rows opens MoreClassActivity for the same wallpaper type and differs
            // only in the second, category argument.
            case R.id.rl_hot_list:
                // 热图榜
                MoreClassActivity.start(mContext, "最新静态壁纸", "热图榜");
                break;
            case R.id.rl_recommend:
                // 综合推荐
                MoreClassActivity.start(mContext, "最新静态壁纸", "综合推荐系列");
                break;
            case R.id.rl_hot_push:
                // 热推榜
                MoreClassActivity.start(mContext, "最新静态壁纸", "热推榜");
                break;
            case R.id.rl_more_all:
                MoreAllActivity.start(mContext, "最新静态壁纸");
                break;
            case R.id.rl_popular_avatar:
                skipAct(PopularAvatarActivity.class);
                break;
            case R.id.rl_recent_update:
                // 最近更新
                MoreClassActivity.start(mContext, "最新静态壁纸", "最近更新");
                break;
            // These three views share one target, so the section title, its "more" text and the
            // first image all open the same category.
            case R.id.rl_new_list:
            case R.id.tv_new_more:
            case R.id.iv01:
                // 新图榜
                MoreClassActivity.start(mContext, "最新静态壁纸", "新图榜");
                break;

            case R.id.iv02:
                // iv02 to iv09 map to imgList indices 0 to 7.
                startSlot(0);
                break;
            case R.id.iv03:
                startSlot(1);
                break;
            case R.id.iv04:
                startSlot(2);
                break;
            case R.id.iv05:
                startSlot(3);
                break;
            case R.id.iv06:
                startSlot(4);
                break;
            case R.id.iv07:
                startSlot(5);
                break;
            case R.id.iv08:
                startSlot(6);
                break;
            case R.id.iv09:
                startSlot(7);
                break;
        }
    }

    /**
     * imgList is read at click time, so a slot opens whatever the last showImg loaded. Before any
     * load, the null check below applies.
     */
    private void startSlot(int index) {
        // A slot with no stored wallpaper behind it opens nothing.
        if (imgList != null && index < imgList.size()) {
            WallpaperDetailsActivity.start(mContext, imgList.get(index));
        }
    }

    @Override
    public void queryJsonSuccess(List<WallpaperEntity> mList) {

    }

    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    result.getData();
                }
            }
        });


    @Override
    public void getWallpaperSuccess(List<WallpaperEntity> imgList) {
        // A null result leaves the database and the screen as they are. The list and slots stay
        // empty until some later success.
        if(imgList!=null){
            // Rows are inserted before showImg, because showImg reads back from the database
            // rather than from this list.
            DatabaseManager.getInstance(mContext).getWallpaperDao().insertAll(imgList);
            showImg();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports Page.HOME to CoreManager on every resume of this tab.
        com.viterbi.basecore.CoreManager.getInstance().onPageResume(getActivity(), com.viterbi.basecore.Page.HOME);
    }
}
