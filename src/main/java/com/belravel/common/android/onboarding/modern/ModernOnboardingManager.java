package com.belravel.common.android.onboarding.modern;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.onboarding.interfaces.OnboardingConfig;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the onboarding pages (base URL + onboarding.xml: {@code <onboarding><page id="" title=""
 * text=""/>...</onboarding>}) in the background, runs what waits for the fetch once it has ended,
 * and remembers which pages have been shown.
 */
public class ModernOnboardingManager implements OnboardingConfig {

    public static final String ONBOARDING_PATH = "onboarding.xml";

    private static ModernOnboardingManager instance;

    private final SharedPreferences shownPages;
    private volatile List<Node> pages = new ArrayList<>();
    private boolean fetched;
    private final List<Runnable> whenFetched = new ArrayList<>();

    private ModernOnboardingManager(Context context) {
        shownPages = context.getSharedPreferences("onboarding_shown_pages", Context.MODE_PRIVATE);
    }

    public static void init(Context context, final String baseUrl) {
        final ModernOnboardingManager manager = new ModernOnboardingManager(context);
        instance = manager;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    manager.pages = ConnectionFactory.getNode(baseUrl + ONBOARDING_PATH).getChildren("page");
                } catch (Exception e) {
                    DLog.e("Could not load the onboarding pages", e);
                } finally {
                    fetchEnded(manager);
                }
            }
        }).start();
    }

    private static synchronized void fetchEnded(ModernOnboardingManager manager) {
        manager.fetched = true;
        for (Runnable task : manager.whenFetched) {
            new Handler(Looper.getMainLooper()).post(task);
        }
        manager.whenFetched.clear();
    }

    /**
     * Runs the task on the UI thread once the pages' fetch has ended; at once when it has already
     * ended or none was started.
     */
    public static synchronized void whenFetched(Runnable task) {
        if (instance != null && !instance.fetched) {
            instance.whenFetched.add(task);
        } else {
            task.run();
        }
    }

    public static ModernOnboardingManager getInstance() {
        return instance;
    }

    /** The fetched pages that have not been shown yet. */
    public List<Node> getPagesToShow() {
        ArrayList<Node> toShow = new ArrayList<>();
        for (Node page : pages) {
            if (!shownPages.getBoolean(page.getAttribute("id"), false)) {
                toShow.add(page);
            }
        }
        return toShow;
    }

    public void setPageShown(Node page) {
        shownPages.edit().putBoolean(page.getAttribute("id"), true).apply();
    }

    @Override
    public boolean hasOnBoardingPagesToShow() {
        return !getPagesToShow().isEmpty();
    }
}
