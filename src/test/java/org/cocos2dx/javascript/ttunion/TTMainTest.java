/*
 * Checks TTMain's static entry points under Robolectric, with SDK and Cocos classes that answer at
 * once, so each effect is visible right after the call. Every test starts a fresh AppActivity and
 * TTMain, and reads results from the content view or from ShadowLog.
 */
package org.cocos2dx.javascript.ttunion;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import static org.cocos2dx.javascript.ttunion.TTMain.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class TTMainTest {

    private ViewGroup content;

    @Before
    public void setUp()
    {
        content = Robolectric.buildActivity(AppActivity.class).setup().get().findViewById(android.R.id.content);
        init("5001");
    }

    @Test
    public void initPrefsAndSplashFlag()
    {
        // A loader made by getAdNative must differ from the default one.
        assertNotSame(getDefaultAdNative(), getAdNative(activity));
        savePref("5001", "887");
        assertEquals("887", PreferenceManager.getDefaultSharedPreferences(activity).getString("ttcsj_splashCodeId", null));
        setSplashAdReward();
        assertTrue(isSplashAdRewardValid());
        // The splash reward flag is single-use: the second check is false.
        assertFalse(isSplashAdRewardValid());
    }

    @Test
    public void rewardVideo()
    {
        // The empty code id makes the first slot's load fail, so the level 2 slot is the one
        // served.
        initRewardVideo("", "u", 1, "");
        initRewardVideo("r2", "u", 2, "");
        preloadADs();
        assertEquals(2, getLv());
        showRewardVideo();
        // Events must appear in this order; (?s) lets .* span log lines.
        assertTrue(ShadowLog.getLogs().toString().matches("(?s).*\"801\".*onError.*onShow.*\"true\",\"1\",\"gold\".*onAdClose : true.*onClose.*onLoaded.*"));
        // An hour later the loaded ad must count as expired, leaving no valid slot.
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        assertFalse(haveRewardVideo());
        ShadowLog.clear();
        showRewardVideo();
        // With no valid slot, the show reports notLoaded to the script, seen in the evalString
        // log.
        assertTrue(ShadowLog.getLogsForTag("evalString").toString().contains("notLoaded"));
    }

    @Test
    public void fullScreenVideoShowsOncePerPreload()
    {
        initFullScreenVideo("f1", 1, 300, 200, "u");
        preloadFullScreenADs();
        showFullScreenVideo();
        showFullScreenVideo();
        // Two shows after one preload play the video once.
        assertEquals(1, ShadowLog.getLogsForTag("TTFullScreenVideoAd").size());
    }

    @Test
    public void bannerAndInteraction()
    {
        initBannerExpress("b1", "u", 1, 300, 50);
        showBanner(10, 20);
        View banner = content.getChildAt(0);
        moveTo(30);
        assertEquals(30, banner.getX(), 0);
        // The banner keeps the 300 width given to init.
        assertEquals(300, banner.getLayoutParams().width);
        reqNextBanner(10, 20);
        // Reloading must detach the old banner and place the new one at y 20.
        assertNull(banner.getParent());
        assertEquals(20, content.getChildAt(0).getY(), 0);
        hideBannerExpress();
        assertEquals(0, content.getChildCount());
        initInteractionExpress("i1", "u", 400, 300);
        showInteractionExpress();
        assertEquals(300, content.getChildAt(0).getLayoutParams().height);
    }

    @Test
    public void feed()
    {
        initFeed("n1", "u", 1);
        setFeedTitle(18, "#FF0000");
        setFeedFillAreaSize(300, 200);
        loadFeed();
        showFeed(5, 6);
        ViewGroup ad = (ViewGroup) content.getChildAt(0);
        // Index 1 is the title because of the order Feed adds its children.
        TextView title = (TextView) ad.getChildAt(1);
        assertEquals(300, ad.getLayoutParams().width);
        assertEquals("Ad n1", "" + title.getText());
        // #FF0000 must arrive as the opaque ARGB value 0xFFFF0000.
        assertEquals(0xFFFF0000, title.getCurrentTextColor());
        assertEquals(18, title.getTextSize(), 0);
        hideFeed();
        assertEquals(0, content.getChildCount());
        try {
            // A string that does not parse as a color must throw IllegalArgumentException.
            setFeedTitle(18, "reddish");
            fail();
        } catch (IllegalArgumentException e) {
        }
    }
}
