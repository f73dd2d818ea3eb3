/*
 * Drives the wallpaper details page against the local server: collecting, saving, sharing, setting
 * home and lock wallpapers, and what happens when the picture can't be downloaded. Each test
 * stores a wallpaper row and opens the page with it as the wallpaper extra. It then waits for the
 * download to finish or fail, and confirms any dialog a click opens.
 */
package com.prisanex.gallery;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.*;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.prisanex.gallery.dao.*;
import com.prisanex.gallery.entitys.WallpaperEntity;
import com.prisanex.gallery.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;

public class DetailsTest extends AppTest {

    /**
     * Path of a picture the server holds, as it is written into the url.
     */
    private static final String PICTURE = "type/%E6%96%87%E5%AD%97/1.png";

    private final WallpaperDao dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getWallpaperDao();

    /** Opens a stored wallpaper of the server's picture and waits for its download. */
    private WallpaperDetailsActivity open(String picture) throws Exception {
        WallpaperEntity wallpaper = new WallpaperEntity();
        wallpaper.setUrl("http://localhost:8321/files/" + picture);
        wallpaper.setKind("最新静态壁纸");
        dao.insertAll(List.of(wallpaper));
        // Reading the row back gives the page the entity with the id the database assigned, not
        // the unsaved object.
        return open(dao.queryByType("最新静态壁纸", 1).get(0));
    }

    private static WallpaperDetailsActivity open(WallpaperEntity wallpaper) throws Exception {
        WallpaperDetailsActivity page = Robolectric.buildActivity(WallpaperDetailsActivity.class, new Intent().putExtra("wallpaper", wallpaper)).setup().get();
        // The wait ends on whichever comes first, a toast or the page's bitmap field being set, so
        // a download that fails doesn't hang the test.
        await(() -> ShadowToast.shownToastCount() > 0 || ReflectionHelpers.getField(page, "bitmap") != null);
        return page;
    }

    private static void click(WallpaperDetailsActivity page, int button) {
        page.findViewById(button).performClick();
        // Actions that ask for confirmation open a dialog. Its positive button is pressed, then
        // the dialog record is reset so the next click doesn't find this dialog again.
        if (ShadowDialog.getLatestDialog() != null) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowDialog.reset();
        }
    }

    private static int icon(WallpaperDetailsActivity page) {
        // Reports which drawable resource the collect icon was made from, which tells the selected
        // state from the unselected one.
        return shadowOf(((ImageView) page.findViewById(R.id.iv_sc)).getDrawable()).getCreatedFromResId();
    }

    private static File saved(WallpaperDetailsActivity page) {
        return new File(page.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "dearxy");
    }

    @Test
    public void opensPictureAndCollects() throws Exception {
        WallpaperDetailsActivity page = open(PICTURE);
        await(() -> ((ImageView) page.findViewById(R.id.iv_details)).getDrawable() != null);
        assertEquals(R.mipmap.ic_collection_unselect, icon(page));
        click(page, R.id.iv_sc);
        assertEquals(R.mipmap.ic_collection_select, icon(page));
        // A fresh page opened on the collected row also shows the selected icon, so the collect
        // state was stored and not only drawn.
        assertEquals(R.mipmap.ic_collection_select, icon(open(dao.queryCollected().get(0))));
    }

    @Test
    public void savesOnceAndSharesTheFile() throws Exception {
        WallpaperDetailsActivity page = open(PICTURE);
        click(page, R.id.btn_save);
        // Saving twice must leave a single file. The chooser intent that gets started wraps a send
        // intent whose stream uri names that file.
        click(page, R.id.btn_save);
        Uri uri = ((Intent) nextStarted().getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.shiguangbz.gyzys.fileProvider", uri.getAuthority());
        assertEquals(uri.getLastPathSegment(), saved(page).list()[0]);
        assertEquals(1, saved(page).list().length);
    }

    @Test
    public void setsHomeAndLockWallpaper() throws Exception {
        WallpaperDetailsActivity page = open(PICTURE);
        click(page, R.id.btn_set_zm);
        assertEquals("图片设置成功", toast());
        click(page, R.id.btn_set_sc);
        WallpaperManager manager = WallpaperManager.getInstance(page);
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
    }

    @Test
    public void shareSavesThePicture() throws Exception {
        WallpaperDetailsActivity page = open(PICTURE);
        click(page, R.id.btn_share);
        assertEquals("图片保存成功", toast());
        assertEquals(1, saved(page).list().length);
    }

    @Test
    public void failedDownloadSavesAndSetsNothing() throws Exception {
        // The server has no such file, so the download fails and the page keeps no bitmap.
        WallpaperDetailsActivity page = open("missing.png");
        for (int button : new int[]{R.id.btn_set_zm, R.id.btn_set_sc, R.id.btn_share}) {
            // The toast record is reset each round so that toast() reads this click's message, not
            // an earlier one.
            ShadowToast.reset();
            click(page, button);
            assertEquals("图片下载失败,请重新打开", toast());
        }
        click(page, R.id.btn_save);
        assertEquals("图片保存失败", toast());
        assertNull(shadowOf(WallpaperManager.getInstance(page)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertFalse(saved(page).exists());
        click(page, R.id.iv_back);
        assertTrue(page.isFinishing());
    }
}
