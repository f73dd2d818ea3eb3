/*
 * Exercises the picture tools reached from the main page and the screens they open. Native
 * graphics are used so pixel colours can be read back. Picking is simulated by feeding LocalMedia,
 * built from two plain-colour pictures, to the selector's result callback. Each tool screen is
 * then saved, and the bitmap it returns is decoded and sampled.
 */
package com.prisanex.gallery;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.luck.picture.lib.config.*;
import com.luck.picture.lib.entity.LocalMedia;
import com.prisanex.gallery.ui.mime.bitmap.*;
import com.prisanex.gallery.ui.mime.main.MainActivity;
import com.prisanex.gallery.utils.GlideEngine;
import com.viterbi.board.ui.BoardActivity;

import org.junit.Test;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.*;

/**
 * Native graphics mode makes Bitmap decode and draw real pixels, which the colour assertions need.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsTest extends AppTest {

    /** Plain colours: (216, 129, 86) and (90, 216, 86). */
    private static final String ORANGE = Paths.get("stubs/wallpaperserver/pictures/type/新年/1.png").toAbsolutePath().toString();
    private static final String GREEN = Paths.get("stubs/wallpaperserver/pictures/type/科技/1.png").toAbsolutePath().toString();

    /** Taps the tool, picks the pictures in the gallery that it opens, and answers the screen started with them. */
    private static Intent pick(MainActivity main, int tool, int max, String... paths) {
        // Runs the looper one second ahead before tapping, so work the main page posted with a
        // delay has already run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(tool).performClick();
        assertTrue(nextStarted().getComponent().getClassName().endsWith("PictureSelectorSupporterActivity"));
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        // Packs max selectable count, choose mode and camera flag into one string, for example "9
        // 1 false" for the jigsaw tool.
        assertEquals(max + " 1 false", config.maxSelectNum + " " + config.chooseMode + " " + config.isDisplayCamera);
        assertSame(GlideEngine.createGlideEngine(), config.imageEngine);
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (String path : paths) {
            result.add(LocalMedia.generateLocalMedia(path, "image/png"));
        }
        // Calling the result listener directly delivers the picks the way the selector's confirm
        // would, and the tool then starts its screen.
        config.onResultCallListener.onResult(result);
        return nextStarted();
    }

    @Test
    public void toolsPickPicturesAndOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With a single picture the jigsaw tool starts nothing and asks for at least two.
        assertNull(pick(main, R.id.rl_qie_tu, 9, ORANGE));
        assertEquals("最少选择两张图片", toast());
        Intent jigsaw = pick(main, R.id.rl_qie_tu, 9, ORANGE, GREEN);
        assertEquals(List.of(ORANGE, GREEN), jigsaw.getStringArrayListExtra("pathList"));
        assertEquals(ORANGE, pick(main, R.id.rl_liu_hai, 1, ORANGE).getStringExtra("extra_image_path"));
        Intent beauty = pick(main, R.id.rl_person_beauty, 1, ORANGE);
        assertEquals(ORANGE, beauty.getStringExtra("INTENT_KEY_IMG_PATH"));
        // The beauty screen's result comes back to the main page, which logs the saved path under
        // a tag made of dashes.
        shadowOf(main).receiveResult(beauty, Activity.RESULT_OK, new Intent().putExtra("image", "/saved.jpg"));
        assertEquals("存储路径/saved.jpg", ShadowLog.getLogsForTag("----------------------").get(0).msg);
    }

    @Test
    public void glideEngineLoadsPictures() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView grid = new ImageView(main);
        ImageView cover = new ImageView(main);
        GlideEngine.createGlideEngine().loadGridImage(main, ORANGE, grid);
        GlideEngine.createGlideEngine().loadAlbumCover(main, ORANGE, cover);
        // The grid request is 200 pixels wide. The album cover asks for 180 with a size multiplier
        // of 0.5, so its bitmap is 90 wide.
        await(() -> grid.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) grid.getDrawable()).getBitmap().getWidth() == 200);
        await(() -> cover.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) cover.getDrawable()).getBitmap().getWidth() == 90);
    }

    /** Taps save and answers the picture that the screen returned. */
    private static Bitmap save(Activity tool, View save) {
        save.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(tool).getResultCode());
        return BitmapFactory.decodeFile(shadowOf(tool).getResultIntent().getStringExtra("image"));
    }

    @Test
    public void jigsawJoinsPicturesInAGrid() {
        Intent intent = new Intent().putStringArrayListExtra("pathList", new ArrayList<>(List.of(ORANGE, GREEN, ORANGE)));
        LayoutJigsawActivity jigsaw = Robolectric.buildActivity(LayoutJigsawActivity.class, intent).setup().get();
        Bitmap joined = save(jigsaw, jigsaw.findViewById(R.id.btn_save));
        // Three pictures fill a two by two grid on a 720 square, with 360-pixel cells. Sampling
        // the cell centres at 180 and 540 gives orange, green, orange, and the empty fourth cell
        // reads white.
        assertEquals(720 + "x" + 720, joined.getWidth() + "x" + joined.getHeight());
        assertEquals(216, Color.red(joined.getPixel(180, 180)), 8);
        assertEquals(216, Color.green(joined.getPixel(540, 180)), 8);
        assertEquals(216, Color.red(joined.getPixel(180, 540)), 8);
        // OR-ing with 0x0F0F0F lets each channel's low four bits vary, so a near-white pixel still
        // compares equal to white.
        assertEquals(Color.WHITE, joined.getPixel(540, 540) | 0x0F0F0F);
    }

    @Test
    public void beautyBrightensThePicture() {
        ImageBeautyActivity beauty = Robolectric.buildActivity(ImageBeautyActivity.class, new Intent().putExtra("INTENT_KEY_IMG_PATH", ORANGE)).setup().get();
        ((SeekBar) beauty.findViewById(R.id.sb_brightness)).setProgress(150);
        assertNotNull(((ImageView) beauty.findViewById(R.id.iv_image)).getColorFilter());
        // Progress 150 on the brightness bar is expected to lift green from 129 to 179, give or
        // take 8.
        assertEquals(129 + 50, Color.green(save(beauty, beauty.findViewById(R.id.btn_save)).getPixel(0, 0)), 8);
    }

    @Test
    public void boardDrawsTheStrokes() {
        BoardActivity board = Robolectric.buildActivity(BoardActivity.class, new Intent().putExtra("extra_image_path", ORANGE)).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) board.findViewById(android.R.id.content)).getChildAt(0);
        View image = root.getChildAt(0);
        // Draws a horizontal stroke from the left edge to the right edge through the image's
        // middle. The saved bitmap's centre must then be red, with the low bits masked as in the
        // jigsaw check.
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, image.getHeight() / 2f, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, image.getWidth(), image.getHeight() / 2f, 0));
        Bitmap drawn = save(board, root.getChildAt(1));
        assertEquals(Color.RED | 0x0F0F0F, drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2) | 0x0F0F0F);
    }
}
