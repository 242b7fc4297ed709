// Cocos engine stand-in: the activity; GL-thread work runs at once.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    /**
     * Real Cocos queues this for the GL thread instead.
     */
    public void runOnGLThread(Runnable runnable) { runnable.run(); }
}
