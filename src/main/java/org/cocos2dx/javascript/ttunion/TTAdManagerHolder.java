/*
 * Starts the ad SDK with an app id and hands out its ad manager; get is only meaningful after init
 * has run.
 */
package org.cocos2dx.javascript.ttunion;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TTAdManagerHolder {

    public static void init(Context context, String appid)
    {
        TTAdSdk.init(context, new TTAdConfig.Builder().appId(appid).build());
    }

    public static TTAdManager get()
    {
        return TTAdSdk.getAdManager();
    }
}
