/*
 * Keeps one reward video slot per init call and always serves the first whose IsValid holds, so
 * init order sets priority; outcomes reach the game as script calls on TTRewardVideo.
 */
package org.cocos2dx.javascript.ttunion;

import android.text.TextUtils;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

import java.util.ArrayList;

public class RewardVideo {

    private static ArrayList<TTRewardVideoSlot> slots = new ArrayList<TTRewardVideoSlot>();

    public static void init(String codeID, String userID, int codelv, String mediaEx)
    {
        slots.add(new TTRewardVideoSlot(codeID, userID, codelv));
    }

    private static TTRewardVideoSlot firstValid()
    {
        for (TTRewardVideoSlot slot : slots)
            if (slot.IsValid())
                return slot;
        return null;
    }

    public static int getLv()
    {
        TTRewardVideoSlot slot = firstValid();
        // -1 means no slot is ready.
        return slot == null ? -1 : slot.codelv;
    }

    public static boolean haveRewardVideo()
    {
        return firstValid() != null;
    }

    public static void showAD()
    {
        TTRewardVideoSlot slot = firstValid();
        if (slot == null)
            calljs("notLoaded");
        else
            slot.showAD();
    }

    public static void preloadADs()
    {
        // Ready slots are skipped, so a loaded ad is not fetched twice.
        for (TTRewardVideoSlot slot : slots)
            if (!slot.IsValid())
                slot.Load();
    }

    public static void calljs(String name, String... args)
    {
        // calljs("notLoaded") gives TTRewardVideo.notLoaded(); while calljs("f", "a", "b") gives
        // TTRewardVideo.f("a","b"); with every argument quoted as a string.
        final String js = "TTRewardVideo." + name + "(" + (args.length == 0 ? "" : "\"" + TextUtils.join("\",\"", args) + "\"") + ");";
        // The script runs on the GL thread, where Cocos runs its engine.
        AppActivity.app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(js);
            }
        });
    }
}
