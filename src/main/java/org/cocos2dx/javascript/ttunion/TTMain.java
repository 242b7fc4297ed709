/*
 * Static bridge between the script side and the ad SDK. Most public methods forward straight to
 * the per-format helpers (full-screen video, reward video, banner, interaction and feed ads) and
 * convert color strings along the way. init must run first: it stores the activity, sets up the
 * SDK through TTAdManagerHolder and creates the shared default TTAdNative. The package helpers
 * buildAdSlot, showView, removeView and ExpressLoader depend on that stored activity. A one-shot
 * flag records a splash reward that the script reads once.
 */
package org.cocos2dx.javascript.ttunion;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.cocos2dx.javascript.AppActivity;

import java.util.List;

public class TTMain {

    /**
     * Set by init from AppActivity.app. showView, removeView, savePref and getAdNative all read
     * it, so calling them before init finds it null.
     */
    public static Activity activity;

    public static void init(String appid)
    {
        activity = AppActivity.app;
        TTAdManagerHolder.init(activity.getApplicationContext(), appid);
        TTAdManager adManager = TTAdManagerHolder.get();
        adManager.requestPermissionIfNecessary(activity);
        // The result is kept as the shared default, which TTRewardVideoSlot picks up in its
        // constructor.
        _defaultAdNative = adManager.createAdNative(activity);
        Log.d("TTMain", "init: "+adManager.getSDKVersion());
    }

    public static void savePref(String appid,String splashCodeID)
    {
         SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();
         editor.putString("ttcsj_appid",appid);
         editor.putString("ttcsj_splashCodeId",splashCodeID);
         // commit writes synchronously and blocks the caller until both values are stored, unlike
         // apply.
         editor.commit();
    }

    public static void initFullScreenVideo(final String codeID,final int dir,final int w,final int h,final String userID)
    {
        FullScreenVideo.init(codeID,dir,w,h,userID);
    }

    public static void initRewardVideo(final String codeID,
                                       final String userID,
                                       final int codelv,
                                       final String mediaEx)
    {
        RewardVideo.init(codeID,userID,codelv,mediaEx);
    }

    public static int getLv()
    {
        return RewardVideo.getLv();
    }

    public static boolean haveRewardVideo()
    {
        return RewardVideo.haveRewardVideo();
    }

    public static void showRewardVideo()
    {
        RewardVideo.showAD();
    }

    public static void preloadADs()
    {
        RewardVideo.preloadADs();
    }

    public static void showFullScreenVideo()
    {
        FullScreenVideo.showAD();
    }

    public static void preloadFullScreenADs()
    {
        FullScreenVideo.preloadADs();
    }


    public static void initBannerExpress(final String codeID,final String userID,final int dir,final int w,final int h)
    {
        BannerExpress.init(codeID,userID,dir,w,h);
    }

    public static void reqNextBanner(float x,float y)
    {
        BannerExpress.reqNextAd(x,y);
    }

    public static void showBanner(float x,float y)
    {
        BannerExpress.showAdView(x,y);
    }

    public static void hideBannerExpress()
    {
        BannerExpress.removeAdView();
    }

    public static void moveTo(float x)
    {
        BannerExpress.moveTo(x);
    }



    public static  void initInteractionExpress(String codeID,String userID,float width,float height)
    {
        InteractionExpress.init(codeID,userID,width,height);
    }

    public static void showInteractionExpress()
    {
        InteractionExpress.show();
    }


    /**
     * One-shot flag: setSplashAdReward raises it, and the next isSplashAdRewardValid returns true
     * and clears it. A second read returns false until the flag is set again.
     */
    private static boolean _splashAdRewardValid = false;
    public static void setSplashAdReward()
    {
        _splashAdRewardValid = true;
    }

    public static boolean isSplashAdRewardValid()
    {
        boolean ret =  _splashAdRewardValid ;
        _splashAdRewardValid = false;
        return ret;
    }


    public static void initFeed(final String codeID,final String userID,final int dir)
    {
        Feed.init(codeID,userID,dir);
    }

    public static void showFeed(float x,float y)
    {
        Feed.showAd(x,y);
    }

    public static void hideFeed()
    {
        Feed.removeAd();
    }

    public static void loadFeed()
    {
        Feed.load();
    }

    public static void setFeedTitle(int size,String color)
    {
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on text it cannot parse. The same holds for the other color
        // setters below.
        Feed.setTitle(size,Color.parseColor(color));
    }

    public static void setFeedTitleSize(int w,int h)
    {
        Feed.setTitleSize(w,h);
    }

    public static void setFeedDescription(int size,String color)
    {
        Feed.setDescription(size,Color.parseColor(color));
    }

    public static void setFeedDescriptionSize(int w,int h)
    {
        Feed.setDescriptionSize(w,h);
    }

    public static void setFeedCreativeBtnText(int size,String color)
    {
        Feed.setCreativeBtnText(size,Color.parseColor(color));
    }

    public static void setFeedCreativeBtnBackground(String color)
    {
        Feed.setCreativeBtnBackground(Color.parseColor(color));
    }



    public static void setFeedCreativeBtnSize(int w,int h)
    {
        Feed.setCreativeBtnSize(w,h);
    }

    public static void setFeedImageViewSize(int w,int h)
    {
        Feed.setImageViewSize(w,h);
    }

    public static void setFeedFillAreaSize(int w,int h)
    {
        Feed.setFillArea(w,h);
    }

    /**
     * Created only in init. Slots that read it before init get null.
     */
    private static TTAdNative _defaultAdNative ;

    public static TTAdNative getDefaultAdNative()
    {
        return _defaultAdNative;
    }

    /**
     * Unlike getDefaultAdNative, this creates a new native for the given activity. The permission
     * request still goes through the activity stored by init.
     */
    public static TTAdNative getAdNative(final Activity a)
    {
        TTAdManager adManager = TTAdManagerHolder.get();
        adManager.requestPermissionIfNecessary(activity);
        return adManager.createAdNative(a);
    }

    static AdSlot buildAdSlot(String codeID, String userID, float w, float h, int dir)
    {
        // w and h become the accepted express view size, and dir becomes the orientation.
        return new AdSlot.Builder().setCodeId(codeID).setSupportDeepLink(true).setExpressViewAcceptedSize(w, h).setUserID(userID).setOrientation(dir).build();
    }

    static void showView(final View v, final float x, final float y)
    {
        // View changes must happen on the UI thread, so the work is posted and the call returns
        // before the view appears.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Attaching only when detached makes repeat calls just reposition an already shown
                // view instead of adding it twice. The view must already carry layout params.
                if (v.getParent() == null)
                    activity.addContentView(v, v.getLayoutParams());
                v.setX(x);
                v.setY(y);
            }
        });
    }

    static void removeView(final View v)
    {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The null and parent checks let this run harmlessly for a view that was never
                // shown or was already removed.
                if (v != null && v.getParent() != null)
                    ((ViewGroup) v.getParent()).removeView(v);
            }
        });
    }

    /**
     * Handles load and error callbacks for express ads and leaves the interaction callbacks to
     * subclasses.
     */
    static abstract class ExpressLoader implements TTAdNative.NativeExpressAdListener, TTNativeExpressAd.ExpressAdInteractionListener {
        TTNativeExpressAd ad;

        @Override
        public void onError(int code, String message) {
            Log.e("TTMain", code + " " + message);
        }

        @Override
        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
            // Only the first ad of the batch is kept, replacing any earlier one, so the list must
            // hold at least one entry. This object is registered as the interaction listener
            // before render, so render and click callbacks reach the subclass.
            ad = ads.get(0);
            ad.setExpressInteractionListener(this);
            ad.render();
        }
    }
}
