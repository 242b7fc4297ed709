/*
 * Sends an ad event as a form POST to url on a new thread, so the caller never waits on the
 * network.
 */
package org.cocos2dx.javascript.utilities;

import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;

public class ADHttpPost {

    public static String url = "http://127.0.0.1:8080/";

    public static void post(final String type, final String lv, final String step)
    {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                    // Writing a body makes HttpURLConnection send a POST; post("v", "3", "show")
                    // sends type=v&lv=3&step=show.
                    c.setDoOutput(true);
                    c.getOutputStream().write(("type=" + type + "&lv=" + lv + "&step=" + step).getBytes("UTF-8"));
                    // getResponseCode sends the request and waits for the reply; any failure is
                    // only logged.
                    Log.d("ADHttpPost", step + " " + c.getResponseCode());
                } catch (Exception e) {
                    Log.e("ADHttpPost", step + " " + e);
                }
            }
        }).start();
    }
}
