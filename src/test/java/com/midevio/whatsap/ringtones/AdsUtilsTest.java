/*
 * Robolectric tests of AdsUtils and ListContactsAdapter run against the stubbed ad SDKs. Each test
 * starts a load, then drains or steps the main looper so that the stubs' posted callbacks run, and
 * checks container visibility, children or interstitial readiness. MaxAd.failLoads and
 * IronSource.failLoads switch the stub outcome mid-test, and the @After method resets both so that
 * a failure case does not leak into the next test.
 */
package com.midevio.whatsap.ringtones;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.ironsource.mediationsdk.IronSource;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsUtilsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * idle() runs every posted task, while runOneTask() runs only the next one, which lets a test
     * clear a fail flag between a failed load and its retry.
     */
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    @After
    public void loadsSucceed() {
        MaxAd.failLoads = false;
        IronSource.failLoads = false;
    }

    @Test
    public void contactRowShowsNameOnSelector() {
        ArrayList<Contact> contacts = new ArrayList<>(List.of(new Contact("Ann"), new Contact("Bob")));
        View row = new ListContactsAdapter(activity, 0, contacts).getView(1, null, null);
        assertEquals("Bob", ((TextView) row).getText().toString());
        assertEquals(R.drawable.list_selector, shadowOf(row.getBackground()).getCreatedFromResId());
    }

    @Test
    public void bannerShowsOnceLoadedAndHidesOnFailure() {
        FrameLayout container = new FrameLayout(activity);
        container.setVisibility(View.GONE);
        AdsUtils.loadBanner(activity, container);
        looper.idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(container.getChildAt(0) instanceof MaxAdView);

        // The second load reuses the container that is now visible, so this step checks that a
        // failure sets it back to GONE.
        MaxAd.failLoads = true;
        AdsUtils.loadBanner(activity, container);
        looper.idle();
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void destroyedBannerLeavesContainerAsItWas() {
        FrameLayout container = new FrameLayout(activity);
        container.setVisibility(View.GONE);
        AdsUtils.loadBanner(activity, container);
        // The banner is destroyed before its posted load runs, and the test expects no callback to
        // change visibility afterwards.
        AdsUtils.destroyBanner(activity);
        looper.idle();
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void nativeAdKeepsNewestAndRetriesFailures() {
        LinearLayout container = new LinearLayout(activity);
        AdsUtils.loadNativeAd(activity, container);
        looper.idle();
        View first = container.getChildAt(0);
        AdsUtils.loadNativeAd(activity, container);
        looper.idle();
        assertEquals(1, container.getChildCount());
        // A second load replaces the first ad view instead of adding a second one beside it.
        assertNotSame(first, container.getChildAt(0));

        MaxAd.failLoads = true;
        container.removeAllViews();
        AdsUtils.loadNativeAd(activity, container);
        // This runs only the failed load; clearing the flag before the next task lets the retry
        // succeed, which leaves one child.
        looper.runOneTask();
        MaxAd.failLoads = false;
        looper.runOneTask();
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void smallNativeAdRetriesSmallUnit() {
        LinearLayout container = new LinearLayout(activity);
        container.setVisibility(View.GONE);
        MaxAd.failLoads = true;
        AdsUtils.loadSmallNativeAd(activity, container);
        looper.runOneTask();
        MaxAd.failLoads = false;
        looper.idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        // The stub tags each native view with its ad unit id, so this shows the retry used the
        // small unit as well.
        assertEquals(Constant.applovinSmallNative, container.getChildAt(0).getTag());
    }

    @Test
    public void interstitialIsShownThenReloadedAndRetried() {
        AdsUtils.loadInters(activity);
        looper.idle();
        assertTrue(IronSource.isInterstitialReady());
        AdsUtils.showInters(activity);
        // The stub fires opened and closed synchronously, so a reload is already posted and idle()
        // makes the interstitial ready again.
        assertFalse(IronSource.isInterstitialReady());
        looper.idle();
        assertTrue(IronSource.isInterstitialReady());

        AdsUtils.showInters(activity);
        IronSource.failLoads = true;
        // The first task is the reload, which fails; the second is the retry, run after the flag
        // is cleared.
        looper.runOneTask();
        IronSource.failLoads = false;
        looper.runOneTask();
        assertTrue(IronSource.isInterstitialReady());
    }
}
