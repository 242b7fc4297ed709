// Cocos engine stand-in: the script bridge; logs the script.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    /**
     * Runs no script; real Cocos evaluates it in its JavaScript engine.
     */
    public static int evalString(String script) {
        Log.d("evalString", script);
        return 0;
    }
}
