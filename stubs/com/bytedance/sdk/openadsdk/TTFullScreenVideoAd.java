// Ad SDK stand-in: a full screen video; a show is logged.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

public class TTFullScreenVideoAd {
    /**
     * Plays nothing, unlike the real ad.
     */
    public void showFullScreenVideoAd(Activity activity) { Log.d("TTFullScreenVideoAd", "show"); }
}
