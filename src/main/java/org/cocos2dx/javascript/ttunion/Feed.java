/*
 * Builds a native feed ad by hand: a LinearLayout of image, title, description and button, styled
 * by the setters and filled with the texts of the first loaded ad. init must come first, since it
 * creates the slot and every view the other calls touch; all state is static, so there is one feed
 * ad per process.
 */
package org.cocos2dx.javascript.ttunion;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.Collections;
import java.util.List;

public class Feed {

    private static AdSlot adSlot;
    private static LinearLayout layout;
    private static ImageView imageView;
    private static TextView title, description;
    private static Button creativeBtn;

    public static void init(String codeID, String userID, int dir)
    {
        adSlot = TTMain.buildAdSlot(codeID, userID, 0, 0, dir);
        Activity a = TTMain.activity;
        layout = new LinearLayout(a);
        // dir also sets the orientation: 0 lays the views in a row, 1 stacks them.
        layout.setOrientation(dir);
        // -2 is WRAP_CONTENT, so the layout fits its children until setFillArea gives it a fixed
        // size.
        layout.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        // The add order fixes the child indexes: image 0, title 1, description 2, button 3.
        layout.addView(imageView = new ImageView(a));
        layout.addView(title = new TextView(a));
        layout.addView(description = new TextView(a));
        layout.addView(creativeBtn = new Button(a));
    }

    private static void setText(TextView v, int size, int color)
    {
        v.setTextSize(size);
        v.setTextColor(color);
    }

    private static void setSize(View v, int w, int h)
    {
        // Never null after init: addView gave the children default params and init set the
        // layout's own; setting them back makes the view lay out again with the new size.
        ViewGroup.LayoutParams p = v.getLayoutParams();
        p.width = w;
        p.height = h;
        v.setLayoutParams(p);
    }

    public static void setTitle(int size, int color)
    {
        setText(title, size, color);
    }

    public static void setTitleSize(int w, int h)
    {
        setSize(title, w, h);
    }

    public static void setDescription(int size, int color)
    {
        setText(description, size, color);
    }

    public static void setDescriptionSize(int w, int h)
    {
        setSize(description, w, h);
    }

    public static void setCreativeBtnText(int size, int color)
    {
        setText(creativeBtn, size, color);
    }

    public static void setCreativeBtnBackground(int color)
    {
        creativeBtn.setBackgroundColor(color);
    }

    public static void setCreativeBtnSize(int w, int h)
    {
        setSize(creativeBtn, w, h);
    }

    public static void setImageViewSize(int w, int h)
    {
        setSize(imageView, w, h);
    }

    public static void setFillArea(int w, int h)
    {
        setSize(layout, w, h);
    }

    public static void load()
    {
        TTMain.getDefaultAdNative().loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load is only logged; the views keep their previous texts.
                Log.e("Feed", code + " " + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                TTFeedAd ad = ads.get(0);
                title.setText(ad.getTitle());
                description.setText(ad.getDescription());
                creativeBtn.setText(ad.getButtonText());
                // The whole layout is the click area and the button the creative view, with no
                // listener.
                ad.registerViewForInteraction(layout, Collections.singletonList(layout), Collections.singletonList(creativeBtn), null);
            }
        });
    }

    public static void showAd(float x, float y)
    {
        TTMain.showView(layout, x, y);
    }

    public static void removeAd()
    {
        TTMain.removeView(layout);
    }
}
