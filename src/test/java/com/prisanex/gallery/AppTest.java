/*
 * Base class for the Robolectric tests. Each test class gets one local wallpaper server, and each
 * test gets storage permission granted before it runs. After each test, the database and Glide
 * singletons are cleared so no test sees another's rows or requests. The static helpers run the
 * main looper, because background answers, toasts and started activities only show once its queued
 * messages have run.
 */
package com.prisanex.gallery;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prisanex.gallery.dao.DatabaseManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import wallpaperserver.WallpaperServer;

/** What the tests share: the wallpaper server, storage permission, a fresh database, waiting for answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static HttpServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        // Port 8321 matches the host the tests write into wallpaper urls, and the folder is what
        // the server serves pictures from.
        server = WallpaperServer.start(8321, Paths.get("stubs/wallpaperserver/pictures"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Before
    public void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void resetSingletons() {
        // Clearing the cached instance makes the next getInstance call build a new one for the
        // next test's application.
        ReflectionHelpers.setStaticField(DatabaseManager.class, "instance", null);
        Glide.tearDown();
    }

    /** Runs the main looper until the condition holds, as background answers arrive there. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 250 times with 20 ms sleeps, about five seconds, before the final
        // assertion fails the test.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        // Searching for the empty string returns the first TextView in the toast's view, because
        // every text contains it.
        return text(ShadowToast.getLatestToast().getView(), "").getText().toString();
    }

    /** The first view under root whose text holds this text. */
    static TextView text(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = text(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
