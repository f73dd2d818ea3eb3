package com.prisanex.gallery.ui.mime.more;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisanex.gallery.R;
import com.prisanex.gallery.dao.DatabaseManager;
import com.prisanex.gallery.dao.WallpaperDao;
import com.prisanex.gallery.entitys.WallpaperEntity;
import com.prisanex.gallery.ui.adapter.WallpaperAdapter;
import com.prisanex.gallery.ui.mime.wallpaperDetails.WallpaperDetailsActivity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * A three-column grid of stored wallpapers, whose layout's root is the RecyclerView "recycler". A
 * tap opens the details page. The rows are read on every resume, so a change made there shows on
 * return.
 */
public abstract class WallpaperListActivity<VDB extends ViewDataBinding> extends BaseActivity<VDB, BasePresenter> {

    private WallpaperAdapter adapter;

    protected abstract List<WallpaperEntity> queryWallpapers(WallpaperDao dao);

    @Override
    public void initView() {
        adapter = new WallpaperAdapter(this, new ArrayList<>(), R.layout.fra_main_adp_two);
        RecyclerView recycler = (RecyclerView) binding.getRoot();
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener((view, position, item) -> WallpaperDetailsActivity.start(this, item));
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.addAllAndClear(queryWallpapers(DatabaseManager.getInstance(this).getWallpaperDao()));
    }

    @Override
    public void onClickCallback(View view) {
    }
}
