/*
 * Runs one reward video flow under Robolectric with the code id from the codeID system property;
 * it asserts nothing, so it fails only if a call throws.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.javascript.ttunion.TTMain;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void play()
    {
        Robolectric.buildActivity(AppActivity.class).setup();
        TTMain.init("5001");
        TTMain.initRewardVideo(System.getProperty("codeID"), "player", 1, "");
        TTMain.preloadADs();
        TTMain.showRewardVideo();
    }
}
