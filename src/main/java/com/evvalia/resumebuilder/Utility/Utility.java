/*
 * Two static helpers: logCatMsg writes a debug line to Logcat under one fixed tag, and Toast shows
 * a short toast with the given context.
 */
package com.evvalia.resumebuilder.Utility;

import android.content.Context;
import android.util.Log;

public class Utility {

    public static void logCatMsg(String msg) {
        Log.d("ResumeBuilder", msg);
    }

    public static void Toast(Context context, String msg) {
        android.widget.Toast.makeText(context, msg, android.widget.Toast.LENGTH_SHORT).show();
    }
}
