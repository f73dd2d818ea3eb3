/*
 * Composes the given pictures into one grid bitmap once in initView and shows it; save writes that
 * same bitmap out and returns its path. Each picture is center-cropped to a square and scaled into
 * a 360-pixel cell, and the cells fill row by row on a white background.
 */
package com.prisanex.gallery.ui.mime.bitmap;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.prisanex.gallery.R;
import com.prisanex.gallery.databinding.VbpActivityJigsawLayoutBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.lu4e28Li1LL.ILu4e28u4e28l;

import java.util.List;

/**
 * Joins the 2 to 9 pictures of extra "pathList" into one picture: square cells, two columns for up
 * to four pictures and three beyond. Save returns the written picture's path as extra "image".
 */
public class LayoutJigsawActivity extends BaseActivity<VbpActivityJigsawLayoutBinding, BasePresenter> {

    private static final int CELL = 360;

    private Bitmap jigsaw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbp_activity_jigsaw_layout);
    }

    @Override
    public void initView() {
        // At least one path is required: with zero pictures, rows is 0, and createBitmap throws on
        // a zero height.
        List<String> pathList = getIntent().getStringArrayListExtra("pathList");
        int columns = pathList.size() <= 4 ? 2 : 3;
        // Ceiling division: 5 pictures take 3 columns and (5 + 2) / 3 = 2 rows, giving a 1080 by
        // 720 bitmap whose sixth cell stays white.
        int rows = (pathList.size() + columns - 1) / columns;
        jigsaw = Bitmap.createBitmap(columns * CELL, rows * CELL, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(jigsaw);
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < pathList.size(); i++) {
            Bitmap picture = ImageUtils.getBitmap(pathList.get(i), CELL, CELL);
            // Center crop: a 300 by 200 picture gives side 200, left 50 and top 0.
            int side = Math.min(picture.getWidth(), picture.getHeight());
            int left = (picture.getWidth() - side) / 2;
            int top = (picture.getHeight() - side) / 2;
            // Row-major placement: with 3 columns, picture 4 lands at x 360, y 360.
            int x = i % columns * CELL;
            int y = i / columns * CELL;
            canvas.drawBitmap(picture, new Rect(left, top, left + side, top + side), new Rect(x, y, x + CELL, y + CELL), null);
        }
        binding.ivImage.setImageBitmap(jigsaw);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.btn_save) {
            String path = ILu4e28u4e28l.ILil(this, jigsaw, "jigsaw", System.currentTimeMillis() + ".jpg", true);
            setResult(RESULT_OK, new Intent().putExtra("image", path));
            finish();
        }
    }
}
