/*
 * Stores the app's small settings in the private preferences file "CvMaker". Each setter writes
 * one key and commits it at once, and each getter reads that key back with its own default.
 * Screens share values only through that file, so a template index saved by setCVTemplate is what
 * other screens later read with getCVTemplate.
 */
package com.evvalia.resumebuilder.sharedPrefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.evvalia.resumebuilder.Utility.Const;

public class SharedPrefs {
    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    /**
     * With a null context, prefs and editor stay null, so every getter and setter below then
     * throws NullPointerException; callers must pass a live context.
     */
    public SharedPrefs(Context context) {
        if (context != null) {
            prefs = context.getSharedPreferences("CvMaker", Context.MODE_PRIVATE);
            editor = prefs.edit();
        }
    }

    public boolean isPrivacyPolicyLinkChecked() {
        return prefs.getBoolean("privacyPolicy", false);
    }

    public void setPrivacyPolicyLinkChecked(boolean privacyPolicyLinkChecked) {
        editor.putBoolean("privacyPolicy", privacyPolicyLinkChecked);
        // commit writes synchronously and blocks the calling thread until the value is stored,
        // which is why a getter called right after sees the new value.
        editor.commit();
    }

    public boolean isRewardedVideoOpen() {
        return prefs.getBoolean("rewarded", false);
    }

    public void setRewardedVideoClick(boolean clicked) {
        editor.putBoolean("rewarded", clicked);
        editor.commit();
    }

    public void setRateClickCount(int count) {
        editor.putInt("rateCount", count);
        editor.commit();
    }

    public int getGetRateClickCount() {
        // Reads 1, not 0, until a count has been stored; getGetCount has the same default.
        return prefs.getInt("rateCount", 1);
    }

    public void setCount(int count) {
        editor.putInt("count", count);
        editor.commit();
    }

    public int getGetCount() {
        return prefs.getInt("count", 1);
    }




    public void setSerializableObject(String object) {
        editor.putString("SerializableObject", object);

        editor.commit();
    }

    public String getSerializableObject() {
        return prefs.getString("SerializableObject", "");
    }

    public void setProfile64Bit(String imageString) {
        editor.putString("decodedString64", imageString);
        editor.commit();
    }

    public String getProfilePic64Bit() {
        // Returns null when no picture has been saved, while getSerializableObject returns an
        // empty string in that case.
        return prefs.getString("decodedString64", null);
    }

    public void setCVTemplate(int templateNo) {
        editor.putInt("CVTemplate", templateNo);
        editor.commit();
    }

    public int getCVTemplate() {
        // Defaults to index 0, so before any choice is saved the first template counts as
        // selected.
        return prefs.getInt("CVTemplate", 0);
    }
    public void setAppUserType(int userType){
        editor.putInt("userType", userType);
        editor.commit();
    }
    public int getAppUserType(){
        return  prefs.getInt("userType", Const.NewUser);
    }
}
