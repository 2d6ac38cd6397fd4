package com.belravel;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.belravel.feedserver.FeedServer;
import com.belravel.mff.mnt.R;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Serves feeds/ on the port of the app's feed_base_url, and waits for background loads.
 */
public class TestSupport {

    private static FeedServer server;

    public static synchronized void startFeeds() throws IOException {
        if (server == null) {
            int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.feed_base_url)).getPort();
            server = new FeedServer(new File("feeds"), port).start();
        }
    }

    /** Runs the UI thread's tasks until the condition holds; fails after ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
