// Ad SDK stand-in: the manager; asks for no permission.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) { return new TTAdNative(context); }
    public void requestPermissionIfNecessary(Context context) { }
    /**
     * A fixed string; the real manager reports its SDK version.
     */
    public String getSDKVersion() { return "stand-in"; }
}
