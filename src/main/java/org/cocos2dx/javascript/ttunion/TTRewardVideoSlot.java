/*
 * Handles one reward-video ad unit from request to close. Load builds a slot and asks the shared
 * TTAdNative for an ad. The callbacks store the ad, stamp the load time and mark it cached, and
 * each stage is reported to JS via RewardVideo.calljs and to ADHttpPost. IsValid needs an ad that
 * is present, cached and less than an hour old. showAD plays the ad on the UI thread, and closing
 * it drops the ad and asks RewardVideo to preload again.
 */
package org.cocos2dx.javascript.ttunion;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.utilities.ADHttpPost;

public class TTRewardVideoSlot {

    private TTRewardVideoAd videoAd;

    private String codeID;
    private String userID;

    /**
     * Level tag of this slot. It appears in every log line and is sent as the second field of each
     * ADHttpPost report.
     */
    public int codelv = -1;
    // a loaded ad is considered expired after one hour
    private long expiredTime = 1000*60*60;

    /**
     * elapsedRealtime stamp of the last successful load. That clock keeps counting through deep
     * sleep and ignores wall-clock changes, so the hour measured by IsValid holds across both.
     */
    private long loadTimer;
    private Activity app;

    private TTAdNative mTTAdNative;
    private static String TAG = "TTRewardVideo";

    /**
     * Reset to false just before each show and set by onRewardVerify. Here it is only logged at
     * close.
     */
    private boolean isRewardVerify = false;

    private boolean hasShow = false;

    /**
     * Last load outcome, forwarded to JS as onStepCodeResult: 801 after an error, 901 after a
     * load.
     */
    private int _stepCode = 0;

    public TTRewardVideoSlot(String codeID, String userID, int codelv)
    {
        this.codeID = codeID;
        this.userID = userID;
        this.codelv = codelv;
        this.app = AppActivity.app;
        // TTMain.init must have run first, or this is null and Load fails on its first request.
        this.mTTAdNative = TTMain.getDefaultAdNative();
    }

    private boolean _cached = false;

    public void Load()
    {

        // Each request is reported with status 0. Later stages report 1 for cached, 2 for shown, 3
        // for closed, -1 for a load error and -2 for a playback error.
        ADHttpPost.post("0",""+codelv,"0");

        // Cleared before every request so an earlier cache cannot make IsValid true while this
        // load is still pending.
        _cached = false;
        //generate AdSlot
        AdSlot adSlot;

        //get adSlot
        adSlot = new AdSlot.Builder()
                .setCodeId(codeID)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(500, 500)
                .setRewardName("gold") //rewardName
                .setRewardAmount(1)
                .setUserID(userID)//用户id,必传参数
                .setMediaExtra("media_extra") //附加参数，可选
                .setOrientation(1) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();


        //load ads
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // videoAd keeps any earlier ad here, but _cached stays false from Load, so IsValid
                // still reports false.
                _stepCode = 801;
                log("onError : " + code+" "+message);
                RewardVideo.calljs("onStepCodeResult", ""+_stepCode);
                ADHttpPost.post("0",""+codelv,"-1");
                RewardVideo.calljs("onError", String.valueOf(code), message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
                // This replaces any earlier ad. showAD can play it at once, but IsValid waits for
                // onRewardVideoCached.
                videoAd = rewardVideoAd;
                // Start of the one-hour expiry window checked by IsValid.
                loadTimer = SystemClock.elapsedRealtime();
                _stepCode = 901;
                RewardVideo.calljs("onStepCodeResult", ""+_stepCode);
                RewardVideo.calljs("onLoaded");
                log("onLoaded : ");
                // The listener is attached to each newly loaded ad, so close and reward callbacks
                // always come back to this slot.
                rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        log("onAdShow : ");
                        ADHttpPost.post("0",""+codelv,"2");
                        RewardVideo.calljs("onShow");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        RewardVideo.calljs("onVideoBarClick");
                    }

                    @Override
                    public void onAdClose() {
                        log("onAdClose : " + isRewardVerify);
                        ADHttpPost.post("0",""+codelv,"3");
                        RewardVideo.calljs("onClose");
                        // Dropping the shown ad makes IsValid false and stops showAD from
                        // replaying it. A fresh load is then started.
                        videoAd = null;
                        RewardVideo.preloadADs();
                    }

                    @Override
                    public void onVideoComplete() {
                        RewardVideo.calljs("onVideoComplete");
                    }

                    @Override
                    public void onVideoError() {
                        ADHttpPost.post("0",""+codelv,"-2");
                        RewardVideo.calljs("onVideoError");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        isRewardVerify = rewardVerify;
                        RewardVideo.calljs("onRewardVerify", String.valueOf(rewardVerify), String.valueOf(rewardAmount), String.valueOf(rewardName));
                    }

                    @Override
                    public void onSkippedVideo() {
                        RewardVideo.calljs("onSkippedVideo");
                    }
                });
            }

            @Override
            public void onRewardVideoCached() {
                ADHttpPost.post("0",""+codelv,"1");
                RewardVideo.calljs("onCached");
                // Only from here does IsValid report true, and only while the hour since load has
                // not passed.
                _cached = true;
            }
        });
    }
    public void showAD()
    {
        // Showing must happen on the UI thread. The null check runs there as well, so a close that
        // clears videoAd first makes JS get "notLoaded".
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(videoAd != null){
                    // Cleared for every show so that a verification from an earlier view does not
                    // carry into this view's close log.
                    isRewardVerify = false;
                    videoAd.showRewardVideoAd(app);
                }else
                {
                    RewardVideo.calljs("notLoaded");
                }
            }
        });
    }

    private void log(String msg){
        Log.d(TAG, "codelv : " + codelv + "  "+ msg);
    }

    public boolean IsValid()
    {
       if (videoAd == null)
            return false;
        Log.d("TTRewardVideoSlot", "curtime: "+SystemClock.elapsedRealtime()+"  loadtimer: " + loadTimer );
        // Example: with loadTimer at 10,000 ms and the clock at 3,610,000, the difference is
        // 3,600,000 and reaches expiredTime, so the slot is invalid. One millisecond earlier it
        // would still be valid if cached.
        if(!_cached ||(SystemClock.elapsedRealtime() - loadTimer >= expiredTime ))
            return false;
        return true;
    }
}
