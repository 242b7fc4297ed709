/*
 * Loads one express banner at a time through TTMain and keeps the last rendered view, so
 * showAdView reuses it and loads only when none exists; init must run first.
 */
package org.cocos2dx.javascript.ttunion;

import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;

public class BannerExpress {

    private static AdSlot adSlot;
    private static View adView;

    public static void init(String codeID, String userID, int dir, int w, int h)
    {
        adSlot = TTMain.buildAdSlot(codeID, userID, w, h, dir);
    }

    public static void reqNextAd(final float x, final float y)
    {
        TTMain.getDefaultAdNative().loadBannerExpressAd(adSlot, new TTMain.ExpressLoader() {
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Takes the old banner off first, so a reload leaves only the new one on screen.
                removeAdView();
                adView = view;
                TTMain.showView(view, x, y);
            }
        });
    }

    public static void showAdView(float x, float y)
    {
        if (adView == null)
            reqNextAd(x, y);
        else
            TTMain.showView(adView, x, y);
    }

    public static void removeAdView()
    {
        TTMain.removeView(adView);
    }

    public static void moveTo(final float x)
    {
        // Views may only be changed on the UI thread.
        TTMain.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adView.setX(x);
            }
        });
    }
}
