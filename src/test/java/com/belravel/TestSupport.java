package com.belravel;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belravel.feedserver.FeedServer;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

/**
 * Serves a copy of feeds/ (target/test-feeds, made once, that tests may write feeds into) on the
 * port of the app's feed_base_url, and waits for background loads. The screens that show feeds
 * load images with Picasso, whose provider Android creates as the app starts and Robolectric does
 * not: startPicasso creates it.
 */
public class TestSupport {

    private static final Path FEEDS = Path.of("target", "test-feeds");
    /** The port of the app's feed_base_url, known before the application is created. */
    public static final int PORT = 8765;
    private static FeedServer server;
    private static boolean answering;

    /** Serves the feeds; a held server answers now what it was asked meanwhile. */
    public static synchronized void startFeeds() throws IOException {
        if (server == null) {
            holdFeeds();
        }
        if (!answering) {
            server.start();
            answering = true;
        }
        startPicasso();
    }

    /** Holds the feeds' port without answering until startFeeds, as a server that answers late. */
    public static synchronized void holdFeeds() throws IOException {
        if (server == null) {
            if (Files.exists(FEEDS)) {
                for (Path old : walk(FEEDS, Comparator.reverseOrder())) {
                    Files.delete(old);
                }
            }
            Path feeds = Path.of("feeds");
            for (Path feed : walk(feeds, Comparator.naturalOrder())) {
                Files.copy(feed, FEEDS.resolve(feeds.relativize(feed).toString()));
            }
        } else if (answering) {
            server.stop();
        } else {
            return;
        }
        server = new FeedServer(FEEDS.toFile(), PORT);
        answering = false;
    }

    public static void startPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    private static List<Path> walk(Path folder, Comparator<Path> order) throws IOException {
        try (Stream<Path> paths = Files.walk(folder)) {
            return paths.sorted(order).toList();
        }
    }

    /** Replaces a served feed (a path under feeds/, e.g. "schedule/mty.xml"), once startFeeds has run. */
    public static void writeFeed(String path, String content) throws IOException {
        Files.writeString(FEEDS.resolve(path), content);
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
