// Ad SDK stand-in: an express ad; a grey view of the slot's size.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener { void onRenderSuccess(View view, float width, float height); }

    private final View view;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.slot = slot;
        view = new View(context);
        view.setBackgroundColor(Color.GRAY);
        view.setLayoutParams(new ViewGroup.LayoutParams((int) slot.width, (int) slot.height));
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) { this.listener = listener; }

    /**
     * Calls back before render returns; the real SDK reports rendering later.
     */
    public void render() { listener.onRenderSuccess(view, slot.width, slot.height); }

    public void showInteractionExpressAd(Activity activity) { activity.addContentView(view, view.getLayoutParams()); }
}
