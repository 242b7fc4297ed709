/*
 * Loads an interaction express ad each time show is called and displays it over the activity once
 * it renders; init must set the slot first.
 */
package org.cocos2dx.javascript.ttunion;

import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;

public class InteractionExpress {

    private static AdSlot adSlot;

    public static void init(String codeID, String userID, float width, float height)
    {
        // Orientation is fixed at 1 here.
        adSlot = TTMain.buildAdSlot(codeID, userID, width, height, 1);
    }

    public static void show()
    {
        TTMain.getDefaultAdNative().loadInteractionExpressAd(adSlot, new TTMain.ExpressLoader() {
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                ad.showInteractionExpressAd(TTMain.activity);
            }
        });
    }
}
