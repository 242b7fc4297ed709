/*
 * Holds at most one preloaded full-screen video: preloadADs stores the loaded ad, replacing any
 * unshown one, and showAD plays it on the UI thread then drops it, so each show needs a new
 * preload.
 */
package org.cocos2dx.javascript.ttunion;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class FullScreenVideo {

    private static AdSlot adSlot;
    private static TTFullScreenVideoAd videoAd;

    /**
     * Takes code id, orientation and size before the user id, an order unlike the other ad types.
     */
    public static void init(String codeID, int dir, int w, int h, String userID)
    {
        adSlot = TTMain.buildAdSlot(codeID, userID, w, h, dir);
    }

    public static void preloadADs()
    {
        TTMain.getDefaultAdNative().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("FullScreenVideo", code + " " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                videoAd = ad;
            }
        });
    }

    public static void showAD()
    {
        TTMain.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (videoAd != null)
                    videoAd.showFullScreenVideoAd(TTMain.activity);
                // Cleared even when nothing was shown, so repeated calls play nothing.
                videoAd = null;
            }
        });
    }
}
