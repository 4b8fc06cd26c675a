/*
 * Shows a toast on the application context: a long duration for text over sixteen characters, a
 * short one for shorter or null text.
 */
package uxz.bou.app.rtc;

import android.widget.Toast;

import uxz.bou.app.MApplication;

public class T {
    public static void show(String content){
        if (content != null && content.length() > 16) {
            Toast.makeText(MApplication.Companion.get(), content, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(MApplication.Companion.get(), content, Toast.LENGTH_SHORT).show();
        }
    }
}
