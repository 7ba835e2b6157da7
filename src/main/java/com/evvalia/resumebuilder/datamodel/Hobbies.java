/*
 * Holds one hobbies string and lets Android pass it between components as a Parcelable.
 * writeToParcel writes that single string, and the Parcel constructor, reached through CREATOR,
 * reads it back in the same order.
 */
package com.evvalia.resumebuilder.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

public class Hobbies implements Parcelable {

    private String userHobbies;

    /**
     * Delegates to the string constructor, so a fresh instance starts with the text "English"
     * rather than null.
     */
    public Hobbies() {
        this("English");
    }

    public Hobbies(String userHobbies) {
        this.userHobbies = userHobbies;
    }

    protected Hobbies(Parcel in) {
        userHobbies = in.readString();
    }

    public static final Creator<Hobbies> CREATOR = new Creator<Hobbies>() {
        @Override
        public Hobbies createFromParcel(Parcel in) {
            return new Hobbies(in);
        }

        @Override
        public Hobbies[] newArray(int size) {
            return new Hobbies[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userHobbies);
    }

    public String getUserHobbies() {
        return userHobbies;
    }

    public void setUserHobbies(String userHobbies) {
        this.userHobbies = userHobbies;
    }
}
