/*
 * Shows a wallpaper grid plus category tiles, each of which opens MoreClassActivity for one
 * category name. initView sets up the grid and then either reads cached rows from the database or
 * asks WallpaperPresenterImpl to fetch them. When it fetches, queryJsonSuccess stores the rows and
 * then reads them back through showImg. Either way, the grid is filled from the database rather
 * than straight from the presenter.
 */
package com.prisanex.gallery.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.prisanex.gallery.R;
import com.prisanex.gallery.dao.DatabaseManager;
import com.prisanex.gallery.databinding.FraMainTwoBinding;
import com.prisanex.gallery.entitys.WallpaperEntity;
import com.prisanex.gallery.ui.adapter.WallpaperAdapter;
import com.prisanex.gallery.ui.mime.main.WallpaperPresenterImpl;
import com.prisanex.gallery.ui.mime.main.WallpaperPresenter;
import com.prisanex.gallery.ui.mime.main.WallpaperView;
import com.prisanex.gallery.ui.mime.more.MoreClassActivity;
import com.prisanex.gallery.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, WallpaperPresenter> implements WallpaperView {

    private WallpaperAdapter adapter;
    /**
     * Shared with the adapter; showImg only ever appends to it.
     */
    private List<WallpaperEntity> listAda;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<WallpaperEntity>() {
            @Override
            public void onItemClick(View view, int position, WallpaperEntity item) {
                WallpaperDetailsActivity.start(mContext,item);
            }
        });
    }

    @Override
    public void initView() {
        listAda=new ArrayList<>();
        adapter=new WallpaperAdapter(mContext,
                listAda, R.layout.fra_main_adp_two);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(3,
                SizeUtils.dp2px(8), false));
        binding.recycler.setAdapter(adapter);

        // The presenter must exist before presenter.queryJson() is called below.
        createPresenter(new WallpaperPresenterImpl(this));
        // Load from the local database if cached, otherwise fetch via the presenter
        if(DatabaseManager.getInstance(mContext).getWallpaperDao().countByType("type")>0){
            showImg();
        }else {
            presenter.queryJson();
        }
        // Hands binding.container to CoreManager after the data load has been started.
        com.viterbi.basecore.CoreManager.getInstance().showInContainer(getActivity(), binding.container);
    }

    private void showImg(){
        // Nothing is cleared here, so each call appends the DAO rows to whatever listAda already
        // holds before the adapter receives the whole list.
        listAda.addAll(DatabaseManager.getInstance(mContext).getWallpaperDao().queryByType("type",30));
        adapter.addAllAndClear(listAda);
    }

    @Override
    public void onClickCallback(View view) {
        // Every tile opens the same MoreClassActivity with key "type" and a different category
        // title; clicks from any other id do nothing.
        switch (view.getId()){
            case R.id.rl_to_more:
                MoreClassActivity.start(mContext,"type","热图榜");
                break;
            case R.id.rl_commend:
                MoreClassActivity.start(mContext,"type","新年");
                break;
            case R.id.rl_onePeice:
                MoreClassActivity.start(mContext,"type","科技");
                break;
            case R.id.rl_nezha:
                MoreClassActivity.start(mContext,"type","动物");
                break;
            case R.id.rl_fengjing:
                MoreClassActivity.start(mContext,"type","风景");
                break;
            case R.id.rl_shushi:
                MoreClassActivity.start(mContext,"type","文字");
                break;
            case R.id.rl_qinglv:
                MoreClassActivity.start(mContext,"type","情侣");
                break;
            case R.id.rl_xueshi:
                MoreClassActivity.start(mContext,"type","豪车");
                break;
            case R.id.rl_jingjiu:
                MoreClassActivity.start(mContext,"type","帅哥");
                break;
        }

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void onResume() {
        super.onResume();
        com.viterbi.basecore.CoreManager.getInstance().onPageResume(getActivity(), com.viterbi.basecore.Page.CATEGORY);
    }

    @Override
    public void getWallpaperSuccess(List<WallpaperEntity> entities) {

    }

    @Override
    public void queryJsonSuccess(List<WallpaperEntity> entities) {
        // A null or empty fetch leaves both the database and the grid untouched.
        if(null!=entities&&entities.size()>0){
            for (int i = 0; i < entities.size(); i++) {
                // Sets each row's kind to "type", the same string later passed to countByType and
                // queryByType, before insertAll stores the rows.
                entities.get(i).setKind("type");
            }
            DatabaseManager.getInstance(mContext).getWallpaperDao().insertAll(entities);
            // Reads the just-inserted rows back from the database instead of using entities
            // directly.
            showImg();
        }
    }

    @Override
    public void hideLoading() {
        // Delegates to the base fragment's loading dialog.
        hideLoadingDialog();
    }
}
