/*
 * Loads one picture and previews brightness and saturation changes live through a color filter on
 * the image view; on save it renders the same filter into a new bitmap that is written out. The
 * two seek bars are the only adjustment state, and both the preview and the saved picture rebuild
 * one ColorMatrix from their current progress.
 */
package com.prisanex.gallery.ui.mime.bitmap;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ImageUtils;
import com.prisanex.gallery.R;
import com.prisanex.gallery.databinding.VbpActivityImageBeautyBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.lu4e28Li1LL.ILu4e28u4e28l;

/**
 * Adjusts the brightness and saturation of the picture at extra "INTENT_KEY_IMG_PATH"; save
 * returns the changed picture's path as extra "image".
 */
public class ImageBeautyActivity extends BaseActivity<VbpActivityImageBeautyBinding, BasePresenter>
        implements SeekBar.OnSeekBarChangeListener {

    /**
     * Decoded once in initView and not modified after that; the preview changes only the view's
     * filter, and save draws from this bitmap.
     */
    private Bitmap picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbp_activity_image_beauty);
    }

    @Override
    public void initView() {
        // ImageUtils.getBitmap decodes with a sample size bounded by 1080 by 1920, so a larger
        // source is saved at that reduced size rather than its own.
        picture = ImageUtils.getBitmap(getIntent().getStringExtra("INTENT_KEY_IMG_PATH"), 1080, 1920);
        binding.ivImage.setImageBitmap(picture);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.sbBrightness.setOnSeekBarChangeListener(this);
        binding.sbSaturation.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Rebuilt from both bars on every change, whichever bar moved, so one listener serves
        // both.
        binding.ivImage.setColorFilter(new ColorMatrixColorFilter(colorMatrix()));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /** Both bars start at 100, the picture as it is: saturation scales by progress / 100, brightness adds progress - 100. */
    private ColorMatrix colorMatrix() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(binding.sbSaturation.getProgress() / 100f);
        float brightness = binding.sbBrightness.getProgress() - 100;
        // postConcat applies the offset after the saturation step: with saturation at 0 and
        // brightness at 130, each pixel turns grey and then gains 30 on red, green and blue.
        matrix.postConcat(new ColorMatrix(new float[]{
                1, 0, 0, 0, brightness,
                0, 1, 0, 0, brightness,
                0, 0, 1, 0, brightness,
                0, 0, 0, 1, 0}));
        return matrix;
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.btn_save) {
            // A fresh ARGB_8888 bitmap of the picture's size receives the filtered drawing,
            // because the filter on the view never touches the picture itself.
            Bitmap result = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix()));
            new Canvas(result).drawBitmap(picture, 0, 0, paint);
            String path = ILu4e28u4e28l.ILil(this, result, "beauty", System.currentTimeMillis() + ".jpg", true);
            setResult(RESULT_OK, new Intent().putExtra("image", path));
            finish();
        }
    }
}
