/*
 * Tests the first start of a fresh install, where creating the application begins fetching the
 * onboarding pages. With LazyApplication on, the application is created only when
 * RuntimeEnvironment.getApplication is first called, so each test decides whether the feed server
 * answers before or after that fetch begins. TestSupport.holdFeeds keeps the port open without
 * answering until startFeeds, and await runs the main looper until a condition holds. The
 * onboarding screen must open exactly once, whichever comes first: the pages or the home screen.
 */
package com.belravel.nba.mobile.application;

import static com.belravel.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.belravel.TestSupport;
import com.belravel.common.android.onboarding.modern.ModernOnboardingManager;
import com.belravel.mff.mnt.R;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.onboarding.modern.ModernOnboardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

/** A fresh install's start: the application, created in each test, begins fetching the onboarding pages. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OnboardingStartTest {

    /** Creates the application on its first call, then opens the launcher. */
    private static ShadowActivity start() {
        // On the first call this creates the application, and with it the onboarding fetch.
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return shadowOf(Robolectric.buildActivity(NBAHomeActivity.class, launch).setup().get());
    }

    @Test
    public void pagesFetchedAfterTheHomeOpenedOpenTheOnboardingOnce() throws Exception {
        // The port is held but not answered, so the fetch started with the application stays
        // pending.
        TestSupport.holdFeeds();
        ShadowActivity home = start();
        // After a pause and a looper pass with no answer yet, the home screen must not have opened
        // the onboarding.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.getNextStartedActivity());

        // Answering the pending request lets the fetch finish; await then runs the looper until
        // the home screen starts something.
        TestSupport.startFeeds();
        await(() -> home.peekNextStartedActivity() != null);
        Activity pages = Robolectric.buildActivity(ModernOnboardingActivity.class, home.getNextStartedActivity()).setup().get();
        assertEquals(2, ((ViewGroup) pages.findViewById(R.id.onboarding_pages)).getChildCount());
        // The onboarding opens only once: neither this home screen nor a newly opened one starts
        // it again.
        assertNull(home.getNextStartedActivity());
        assertNull(start().getNextStartedActivity());
    }

    @Test
    public void pagesFetchedBeforeTheHomeOpenedOpenTheOnboarding() throws Exception {
        // Here the feeds answer before the application exists, and the next line creates it and
        // starts the fetch.
        TestSupport.startFeeds();
        RuntimeEnvironment.getApplication();
        boolean[] fetched = new boolean[1];
        // The callback marks when the pages have arrived, before any home screen is open; the home
        // screen opened afterwards must still start the onboarding.
        ModernOnboardingManager.whenFetched(() -> fetched[0] = true);
        await(() -> fetched[0]);
        assertEquals(ModernOnboardingActivity.class.getName(), start().getNextStartedActivity().getComponent().getClassName());
    }
}
