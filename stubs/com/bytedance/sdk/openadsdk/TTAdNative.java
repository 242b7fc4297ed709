// Ad SDK stand-in: the loader; answers at once: an error for an empty code id, else an ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
    public interface ErrorListener { void onError(int code, String message); }
    public interface RewardVideoAdListener extends ErrorListener { void onRewardVideoAdLoad(TTRewardVideoAd ad); void onRewardVideoCached(); }
    public interface FullScreenVideoAdListener extends ErrorListener { void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad); }
    public interface NativeExpressAdListener extends ErrorListener { void onNativeExpressAdLoad(List<TTNativeExpressAd> ads); }
    public interface FeedAdListener extends ErrorListener { void onFeedAdLoad(List<TTFeedAd> ads); }

    private final Context context;

    TTAdNative(Context context) { this.context = context; }

    private boolean failed(AdSlot slot, ErrorListener listener) {
        if (!TextUtils.isEmpty(slot.codeId)) return false;
        listener.onError(400, "empty code id");
        return true;
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (failed(slot, listener)) return;
        listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot));
        // Comes right after the load; the real SDK calls it only once the video has been
        // downloaded.
        listener.onRewardVideoCached();
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (!failed(slot, listener)) listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        if (!failed(slot, listener)) listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, slot)));
    }

    /**
     * Interaction ads reuse the banner path; the real SDK requests them separately.
     */
    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) { loadBannerExpressAd(slot, listener); }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        if (!failed(slot, listener)) listener.onFeedAdLoad(Collections.singletonList(new TTFeedAd(slot.codeId)));
    }
}
