/*
 * Shows a three-column grid of stored wallpapers and three tiles that pick local images and pass
 * them to editing screens. initView builds the list and adapter, bindEvent wires clicks onto them,
 * and onResume fills the grid from the database while the list is still empty. Each editing tile
 * goes through start, which passes the two storage permissions to a check before opening the image
 * picker. The picked images become file paths in an Intent launched through launcher, whose
 * callback only logs a returned image path.
 */
package com.prisanex.gallery.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.viterbi.basecore.Page;
import com.viterbi.board.ui.BoardActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.lu4e28Li1LL.llu4e28L1ii;
import com.viterbi.common.lu4e28Li1LL.lu4e28Li1LL;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.prisanex.gallery.R;
import com.prisanex.gallery.dao.DatabaseManager;
import com.prisanex.gallery.databinding.FraMainThreeBinding;
import com.prisanex.gallery.entitys.WallpaperEntity;
import com.prisanex.gallery.ui.adapter.WallpaperAdapter;
import com.prisanex.gallery.ui.mime.bitmap.ImageBeautyActivity;
import com.prisanex.gallery.ui.mime.bitmap.LayoutJigsawActivity;
import com.prisanex.gallery.ui.mime.more.MoreClassActivity;
import com.prisanex.gallery.ui.mime.wallpaperDetails.WallpaperDetailsActivity;
import com.prisanex.gallery.utils.GlideEngine;
import com.prisanex.gallery.utils.VTBStringUtils;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {

    /**
     * Assigned only in initView; bindEvent and showImg dereference it, so they depend on initView
     * having run first.
     */
    private WallpaperAdapter adapter;
    /**
     * Backing list handed to the adapter in initView; onResume checks whether it is empty to
     * decide whether to load.
     */
    private List<WallpaperEntity> listAda;

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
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
    }

    private void showImg(){
        // Clearing first stops repeated loads from stacking duplicate rows in listAda.
        listAda.clear();
        // The DAO call returns the rows directly, so the query runs on the calling thread, which
        // is the main thread when reached from onResume.
        listAda.addAll(DatabaseManager.getInstance(mContext).getWallpaperDao().queryByType("type",30));
        adapter.addAllAndClear(listAda);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.rl_to_more:
                MoreClassActivity.start(mContext,"type","热图榜");
                break;
            case R.id.rl_qie_tu:
                // Up to 9 images may be picked for the jigsaw.
                start(9, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        ArrayList<String> pathList=new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            // Each picked LocalMedia is turned into a path string, so pathList
                            // keeps the order of the picker's result.
                            pathList.add(VTBStringUtils.getPictureSelectorPath(mContext,result.get(i)));
                        }
                        // The jigsaw needs at least two paths: picking 1 image shows a toast and
                        // stops, while picking 3 launches LayoutJigsawActivity with a three-entry
                        // pathList.
                        if(pathList.size()>1){
                            Intent intent=new Intent(mContext, LayoutJigsawActivity.class);
                            intent.putStringArrayListExtra("pathList",pathList);
                            launcher.launch(intent);
                        }else {
                            ToastUtils.showShort("最少选择两张图片");
                        }
                    }
                });
                break;
            case R.id.rl_liu_hai:
                // Only one image can be chosen here, so result.get(0) below is the single pick.
                start(1, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String path = VTBStringUtils.getPictureSelectorPath(mContext,result.get(0));
                        Intent intent = new Intent(mContext, BoardActivity.class);
                        intent.putExtra("extra_image_path", path);
                        launcher.launch(intent);
                    }
                });
                break;
            case R.id.rl_person_beauty:
                // Same single-pick flow as the tile above; only the target activity and the extra
                // key differ.
                start(1,new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String path = VTBStringUtils.getPictureSelectorPath(mContext,result.get(0));
                        Intent intent = new Intent(mContext, ImageBeautyActivity.class);
                        intent.putExtra("INTENT_KEY_IMG_PATH", path);
                        launcher.launch(intent);
                    }
                });
                break;
        }
    }

    /**
     * Opens the picker only after the llu4e28L1ii.丨il call reports success through its callback,
     * with the storage permissions and prompt text passed to it. If it reports failure, nothing is
     * opened and listener is never called. maxSelectNum caps how many images the picker accepts,
     * and the camera entry is hidden.
     */
    private void start(int maxSelectNum, OnResultCallbackListener<LocalMedia> listener) {
        llu4e28L1ii.丨il(ThreeMainFragment.this,
                true, true, "", "当前功能需要使用存储权限,点击确定获取",
                true, VTBStringUtils.getPersmissionsPrompt(mContext),
                new llu4e28L1ii.iIu4e28LLL1() {
                    @Override
                    public void IL1Iii(boolean success) {
                        if (success) {
                            // 进入相册
                            PictureSelector.create(mContext)
                                    .openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage())
                                    .setMaxSelectNum(maxSelectNum)// 最大图片选择数量
                                    .isDisplayCamera(false)
                                    .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                                    .forResult(listener);
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Registered in a field initializer, so it exists before the fragment is created, as AndroidX
     * requires for registerForActivityResult. All three editing screens are started through it.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only a RESULT_OK result with a non-null Intent and a non-empty "image" extra
                    // reaches the log call; any other result is dropped without feedback.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if(null!=data){
                            String path = data.getStringExtra("image");
                            if (!StringUtils.isEmpty(path)) {
                                lu4e28Li1LL.ILil("----------------------","存储路径"+path);
                            }
                        }
                    }
                }
            });

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only while the list is empty, so returning to this screen does not query again. If
        // the database returns no rows, the query repeats on every resume.
        if(listAda.size()==0){
            showImg();
        }
        // Reports this page to CoreManager as Page.HOT on each resume.
        com.viterbi.basecore.CoreManager.getInstance().onPageResume(getActivity(), Page.HOT);
    }
}
