/*
 * Stand-in for the maker's drawing-board library com.viterbi.board (not served): draws the strokes
 * of a finger on the picture at extra "extra_image_path"; save returns the written picture's path
 * as extra "image".
 */
package com.viterbi.board.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ImageUtils;
import com.viterbi.common.lu4e28Li1LL.ILu4e28u4e28l;

public class BoardActivity extends AppCompatActivity {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap board;
    private float lastX;
    private float lastY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        board = ImageUtils.getBitmap(getIntent().getStringExtra("extra_image_path"), 1080, 1920).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(board);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(12);
        paint.setStrokeCap(Paint.Cap.ROUND);
        ImageView image = new ImageView(this);
        image.setImageBitmap(board);
        image.setOnTouchListener((view, event) -> {
            // The touch is mapped from the view onto the picture, which the view scales to fit.
            float[] point = {event.getX(), event.getY()};
            Matrix inverse = new Matrix();
            image.getImageMatrix().invert(inverse);
            inverse.mapPoints(point);
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                canvas.drawLine(lastX, lastY, point[0], point[1], paint);
                image.invalidate();
            }
            lastX = point[0];
            lastY = point[1];
            return true;
        });
        Button save = new Button(this);
        save.setText("保存");
        save.setOnClickListener(view -> {
            String path = ILu4e28u4e28l.ILil(this, board, "board", System.currentTimeMillis() + ".jpg", true);
            setResult(RESULT_OK, new Intent().putExtra("image", path));
            finish();
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(image, new LinearLayout.LayoutParams(-1, 0, 1));
        layout.addView(save);
        setContentView(layout);
    }
}
