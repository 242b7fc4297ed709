// Ad SDK stand-in: a feed ad; texts from its code id.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class TTFeedAd {
    private final String codeId;

    TTFeedAd(String codeId) { this.codeId = codeId; }

    public String getTitle() { return "Ad " + codeId; }

    public String getDescription() { return "About ad " + codeId; }

    public String getButtonText() { return "Open " + codeId; }

    /**
     * Registers nothing; the real call wires up clicks.
     */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, Object listener) { }
}
