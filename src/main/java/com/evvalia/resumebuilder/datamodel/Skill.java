/*
 * Wraps one skill as a Parcelable, written and read as a single string.
 */
package com.evvalia.resumebuilder.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

public class Skill implements Parcelable {

    /**
     * Set only by the constructors; there is no setter.
     */
    private String userSkill;

    public Skill(String userSkill) {
        this.userSkill = userSkill;
    }

    protected Skill(Parcel in) {
        userSkill = in.readString();
    }

    public static final Creator<Skill> CREATOR = new Creator<Skill>() {
        @Override
        public Skill createFromParcel(Parcel in) {
            return new Skill(in);
        }

        @Override
        public Skill[] newArray(int size) {
            return new Skill[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The single string the Parcel constructor reads back.
        dest.writeString(userSkill);
    }

    public String getUserSkill() {
        return userSkill;
    }
}
