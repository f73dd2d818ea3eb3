/*
 * Checks how the main page's tabs fetch wallpapers from the local server, store them by kind, and
 * open detail and list pages. It also checks the list pages that read those stored rows. Each tap
 * is summed up as the started screen's short class name, followed by either the wallpaper id or
 * the kind and class name extras. Grids are measured and laid out by hand, because a RecyclerView
 * creates its children only during layout.
 */
package com.prisanex.gallery;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prisanex.gallery.dao.*;
import com.prisanex.gallery.entitys.WallpaperEntity;
import com.prisanex.gallery.ui.mime.main.MainActivity;
import com.prisanex.gallery.ui.mime.main.fra.*;
import com.prisanex.gallery.ui.mime.more.*;

import org.junit.Test;
import org.robolectric.*;

import java.nio.file.Paths;
import java.util.List;

import wallpaperserver.WallpaperServer;

public class WallpaperDataTest extends AppTest {

    private final WallpaperDao dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getWallpaperDao();

    /**
     * Returns the view of the first attached fragment of the given tab class, or null when none is
     * attached.
     */
    private static View tab(MainActivity main, Class<? extends Fragment> tab) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        return null;
    }

    private static RecyclerView grid(View root, int id) {
        RecyclerView grid = root.findViewById(id);
        // Without a layout pass the grid has no child views, so getChildAt would return null. A
        // 1080 by 1920 frame gives room for the cells tapped.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    /** Taps the view; answers the page started, with the wallpaper id or the kind and class it is given. */
    private static String tap(View view) {
        view.performClick();
        Intent intent = nextStarted();
        WallpaperEntity wallpaper = (WallpaperEntity) intent.getSerializableExtra("wallpaper");
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "") + " "
                + (wallpaper != null ? wallpaper.get_id() : intent.getStringExtra("kind") + " " + intent.getStringExtra("className"));
    }

    @Test
    public void tabsFetchOnceStoreAndOpenPages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getWindow().getDecorView();
        View category = tab(main, TwoMainFragment.class);
        // The home grid shows 10 rows, and the fetch stores 18 rows of kind type. Avatar rows add
        // 3 more.
        await(() -> grid(home, R.id.recycler01).getAdapter().getItemCount() == 10 && dao.countByType("type") == 18);
        assertEquals(3, dao.countByType("头像壁纸"));
        assertEquals(18, grid(category, R.id.recycler).getAdapter().getItemCount());
        await(() -> ((ImageView) home.findViewById(R.id.iv09)).getDrawable() != null);
        List<WallpaperEntity> newest = dao.queryByType("最新静态壁纸", 8);
        // Image iv09 opens the newest row at index 7, and the grid's second cell opens index 1.
        assertEquals("WallpaperDetailsActivity " + newest.get(7).get_id(), tap(home.findViewById(R.id.iv09)));
        assertEquals("WallpaperDetailsActivity " + newest.get(1).get_id(), tap(grid(home, R.id.recycler01).getChildAt(1)));
        assertEquals("MoreClassActivity 最新静态壁纸 综合推荐系列", tap(home.findViewById(R.id.rl_recommend)));
        assertEquals("MoreAllActivity 最新静态壁纸 null", tap(home.findViewById(R.id.rl_more_all)));
        assertEquals("PopularAvatarActivity null null", tap(home.findViewById(R.id.rl_popular_avatar)));
        assertEquals("MoreClassActivity type 豪车", tap(category.findViewById(R.id.rl_xueshi)));
        assertTrue(tap(grid(category, R.id.recycler).getChildAt(0)).startsWith("WallpaperDetailsActivity"));

        main.findViewById(R.id.rb_three).performClick();
        View hot = tab(main, ThreeMainFragment.class);
        await(() -> grid(hot, R.id.recycler).getAdapter().getItemCount() == 18);
        assertEquals("MoreClassActivity type 热图榜", tap(hot.findViewById(R.id.rl_to_more)));

        // A second main page must not fetch again: the newest and type counts stay at 10 and 18,
        // 28 in all.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Sleeping and then idling gives any background fetch time to deliver before counting.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10 + 18, dao.countByType("最新静态壁纸") + dao.countByType("type"));
    }

    @Test
    public void serverDownLeavesTabsEmpty() throws Exception {
        // With the server stopped every fetch fails, so nothing is stored and the images stay
        // empty and do nothing when tapped.
        server.stop(0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, dao.countByType("最新静态壁纸"));
        assertNull(((ImageView) main.findViewById(R.id.iv02)).getDrawable());
        main.findViewById(R.id.iv02).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        // A stored row without a url still leaves iv09 inert and the category grid empty on a new
        // main page.
        WallpaperEntity one = new WallpaperEntity();
        one.setKind("最新静态壁纸");
        dao.insertAll(List.of(one));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv09).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(0, grid(tab(main, TwoMainFragment.class), R.id.recycler).getAdapter().getItemCount());
        // Restarts the server so the class's AfterClass stop and later tests find it running.
        server = WallpaperServer.start(8321, Paths.get("stubs/wallpaperserver/pictures"));
    }

    private static RecyclerView list(Class<? extends Activity> page, String kind, String className) {
        // Opens a list page with the kind and className extras and returns its laid-out grid.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page).putExtra("kind", kind).putExtra("className", className);
        return grid(Robolectric.buildActivity(page, intent).setup().get().getWindow().getDecorView(), R.id.recycler);
    }

    @Test
    public void listPagesShowTheirRows() {
        WallpaperEntity newest = new WallpaperEntity();
        newest.setKind("最新静态壁纸");
        newest.setClassName("热推榜");
        newest.setSc(true);
        WallpaperEntity avatar = new WallpaperEntity();
        avatar.setKind("头像壁纸");
        dao.insertAll(List.of(newest, avatar));
        // The class list filters by kind and class name, and the all list by kind alone. The
        // avatar list shows the avatar row, and the collection list shows the collected row.
        assertEquals(1, list(MoreClassActivity.class, "最新静态壁纸", "热推榜").getAdapter().getItemCount());
        assertEquals(0, list(MoreClassActivity.class, "最新静态壁纸", "热图榜").getAdapter().getItemCount());
        assertEquals(1, list(MoreAllActivity.class, "最新静态壁纸", null).getAdapter().getItemCount());
        assertEquals(1, list(PopularAvatarActivity.class, null, null).getAdapter().getItemCount());
        assertEquals("WallpaperDetailsActivity " + dao.queryCollected().get(0).get_id(), tap(list(CollectionActivity.class, null, null).getChildAt(0)));
    }
}
