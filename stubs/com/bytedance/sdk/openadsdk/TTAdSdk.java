// Ad SDK stand-in: the entry point.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdManager manager;
    /**
     * Ignores both arguments, unlike the real init.
     */
    public static void init(Context context, TTAdConfig config) { manager = new TTAdManager(); }
    public static TTAdManager getAdManager() { return manager; }
}
