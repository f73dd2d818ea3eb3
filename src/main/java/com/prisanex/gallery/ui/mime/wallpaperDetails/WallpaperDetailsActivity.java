/*
 * Shows one wallpaper passed in through the launch intent, refreshes its favourite flag from the
 * database, and lets the user toggle that flag, save or share the image, or apply it to the home
 * or lock screen. Glide draws the image into the view, while the presenter separately fetches a
 * stream that getBitmapSuccess decodes into the bitmap field. The save, share and wallpaper
 * actions all read that field and report a download failure while it is still null. The saved file
 * path is kept in saveFileName, so save and share only write the image until a path has been
 * obtained.
 */
package com.prisanex.gallery.ui.mime.wallpaperDetails;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.lu4e28Li1LL.ILL;
import com.viterbi.common.lu4e28Li1LL.ILu4e28u4e28l;
import com.viterbi.common.lu4e28Li1LL.Lil;
import com.viterbi.common.lu4e28Li1LL.llu4e28L1ii;
import com.viterbi.common.widget.dialog.IL1Iii_2;
import com.prisanex.gallery.R;
import com.prisanex.gallery.dao.DatabaseManager;
import com.prisanex.gallery.databinding.ActivityWallpaperDetailsBinding;
import com.prisanex.gallery.entitys.WallpaperEntity;
import com.prisanex.gallery.utils.VTBStringUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * description 壁纸详情页
 */
public class WallpaperDetailsActivity extends BaseActivity<ActivityWallpaperDetailsBinding, WallpaperDetailsPresenter> implements WallpaperDetailsView {

    /**
     * Entity received from the intent; its sc flag is overwritten from the database in initView
     * and then toggled in place and written back on each favourite click.
     */
    private WallpaperEntity mWallpaper;

    /**
     * Null until getBitmapSuccess decodes the presenter's stream; it also stays null when the
     * stream is null or cannot be decoded.
     */
    private Bitmap bitmap;

    /**
     * Empty until the first save or share produces a path; both actions then reuse it instead of
     * writing a new file.
     */
    private String saveFileName;   //封面保存到本地的地址

    /**
     * The extra key "wallpaper" must match the key read in initView, and the entity travels as a
     * Serializable copy, not as a shared object.
     */
    public static void start(Context context, WallpaperEntity wallpaper) {
        Intent intent = new Intent(context, WallpaperDetailsActivity.class);
        intent.putExtra("wallpaper", wallpaper);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_details);
    }

    @Override
    public void initView() {
        mWallpaper = (WallpaperEntity) getIntent().getSerializableExtra("wallpaper");
        // The intent holds a serialized snapshot whose favourite flag may be out of date, so the
        // stored row is looked up by id and only its sc value is copied over.
        WallpaperEntity newWallpaperEntity = DatabaseManager.getInstance(mContext).getWallpaperDao().queryById(mWallpaper.get_id());
        mWallpaper.setSc(newWallpaperEntity.isSc());

        // Every kind except "头像壁纸" is shown cropped to fill the view; that kind keeps the scale
        // type set by the layout.
        if (!mWallpaper.getKind().equals("头像壁纸")) {
            binding.ivDetails.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        //加载图片
        com.bumptech.glide.Glide.with(mContext).load(mWallpaper.getUrl())
                .into(binding.ivDetails);

        // The presenter has to exist before loadBitmap is called on the next line.
        createPresenter(new WallpaperDetailsPresenterImpl(this));
        presenter.loadBitmap(mWallpaper.getUrl());

        // The icon follows the flag just refreshed from the database, not the one in the intent.
        binding.ivSc.setImageResource(mWallpaper.isSc() ? R.mipmap.ic_collection_select : R.mipmap.ic_collection_unselect);

        com.viterbi.basecore.CoreManager.getInstance().onDetailsPageCreated(this);
    }

    @Override
    public void getBitmapSuccess(InputStream inputStream) {
        if (inputStream != null) {
            // BitmapFactory.decodeStream returns null for data it cannot decode, which leaves
            // bitmap null and makes later actions show the download-failure message.
            bitmap = BitmapFactory.decodeStream(inputStream);
        } else {
            ILL.IL1Iii("图片下载失败,请重新打开");
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Each button id picks one action; ids not listed fall through and do nothing.
        switch (view.getId()) {
            case R.id.iv_back:  //返回
                finish();
                break;
            case R.id.iv_sc:
                // Flips the flag, persists the whole entity, then redraws the icon, so the
                // database and the icon stay in step with mWallpaper.
                mWallpaper.setSc(!mWallpaper.isSc());
                DatabaseManager.getInstance(mContext).getWallpaperDao().updateWallpaper(mWallpaper);
                binding.ivSc.setImageResource(mWallpaper.isSc() ? R.mipmap.ic_collection_select : R.mipmap.ic_collection_unselect);
                break;
            case R.id.btn_save:   //保存
                //判断权限
                llu4e28L1ii.L丨1丨1丨I(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new llu4e28L1ii.iIu4e28LLL1() {

                    @Override
                    public void IL1Iii(boolean granted) {
                        if (granted) {
                            if (TextUtils.isEmpty(saveFileName)) {
                                // The file is named after the current time in milliseconds, e.g. a
                                // time of 1234 gives 1234.jpg, and the result is cached so later
                                // clicks reuse it.
                                saveFileName = ILu4e28u4e28l.ILil(mContext, bitmap, "dearxy", System.currentTimeMillis() + ".jpg", true);
                            }
                            // StringUtils.isEmpty treats both null and "" as empty, so either
                            // result from the save counts as failure.
                            if (StringUtils.isEmpty(saveFileName)) {
                                ILL.IL1Iii("图片保存失败");
                            } else {
                                Lil.ILil(mContext, "com.shiguangbz.gyzys.fileProvider", saveFileName);
                            }
                        }

                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                break;
            case R.id.btn_set_zm:   //设置主屏
                // A confirm dialog comes first; the permission request and the wallpaper change
                // happen only in its confirm callback, and cancel does nothing.
                com.viterbi.common.widget.dialog.I1I.IL1Iii(mContext, "", "点击确定将图片设置为主屏幕壁纸", new IL1Iii_2.I1I(){

                    @Override
                    public void IL1Iii() {
                        //判断权限
                        llu4e28L1ii.L丨1丨1丨I(mContext, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new llu4e28L1ii.iIu4e28LLL1() {

                            @Override
                            public void IL1Iii(boolean granted) {
                                if (granted) {
                                    if (bitmap != null) {
                                        boolean isSuccess = false;
                                        // The manager is fetched from the context's system
                                        // services and setBitmap without flags is used; isSuccess
                                        // stays false if it throws IOException, which picks the
                                        // failure message.
                                        final WallpaperManager manager = (WallpaperManager) mContext.getSystemService(WALLPAPER_SERVICE);

                                        try {
                                            manager.setBitmap(bitmap);
                                            isSuccess = true;
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        ILL.IL1Iii(isSuccess ? "图片设置成功" : "图片设置失败");
                                    } else {
                                        ILL.IL1Iii("图片下载失败,请重新打开");
                                    }
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.btn_set_sc:   //设置锁屏
                com.viterbi.common.widget.dialog.I1I.IL1Iii(mContext, "", "点击确定将图片设置为锁屏壁纸", new IL1Iii_2.I1I(){

                    @Override
                    public void IL1Iii() {
                        // This path makes no storage permission request.
                        if (bitmap == null) {
                            ILL.IL1Iii("图片下载失败,请重新打开");
                            return;
                        }
                        WallpaperManager wallpaperManager = WallpaperManager.getInstance(mContext);
                        try {
                            // A null crop rectangle uses the whole bitmap, true allows it to be
                            // backed up, and FLAG_LOCK limits the change to the lock screen.
                            wallpaperManager.setBitmap(bitmap,null,true, WallpaperManager.FLAG_LOCK);
                            ILL.IL1Iii("图片设置成功");
                        } catch (IOException e) {
                            e.printStackTrace();
                            ILL.IL1Iii("图片设置失败");
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.btn_share:
                //判断权限
                llu4e28L1ii.L丨1丨1丨I(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new llu4e28L1ii.iIu4e28LLL1() {

                    @Override
                    public void IL1Iii(boolean granted) {
                        if (granted) {
                            if (bitmap != null) {
                                // Saving is deferred until CoreManager.beforeShare calls
                                // onContinue; nothing is written if that callback never runs.
                                com.viterbi.basecore.CoreManager.getInstance().beforeShare(WallpaperDetailsActivity.this, new com.viterbi.basecore.CoreManager.ShareCallback() {
                                    @Override
                                    public void onContinue() {
                                        // Shares the cached path with the save button, so a file
                                        // already saved there is not written again.
                                        if (TextUtils.isEmpty(saveFileName)) {
                                            saveFileName = ILu4e28u4e28l.ILil(mContext, bitmap, "dearxy", System.currentTimeMillis() + ".jpg", true);
                                        }
                                        ILL.IL1Iii(!StringUtils.isEmpty(saveFileName) ? "图片保存成功" : "图片保存失败");
                                    }
                                });
                            } else {
                                ILL.IL1Iii("图片下载失败,请重新打开");
                            }
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
        }
    }

    @Override
    public void hideLoading() {
        // Delegates to the base class dialog helper.
        hideLoadingDialog();
    }
}
