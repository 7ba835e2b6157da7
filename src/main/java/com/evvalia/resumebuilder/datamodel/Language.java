/*
 * Wraps one language name as a Parcelable, written and read as a single string.
 */
package com.evvalia.resumebuilder.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

public class Language implements Parcelable {

    /**
     * Set only by the constructors; there is no setter.
     */
    private String userLanguage;

    public Language(String userLanguage) {
        this.userLanguage = userLanguage;
    }

    protected Language(Parcel in) {
        userLanguage = in.readString();
    }

    public static final Creator<Language> CREATOR = new Creator<Language>() {
        @Override
        public Language createFromParcel(Parcel in) {
            return new Language(in);
        }

        @Override
        public Language[] newArray(int size) {
            return new Language[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The single string the Parcel constructor reads back.
        dest.writeString(userLanguage);
    }

    public String getUserLanguage() {
        return userLanguage;
    }
}
