/*
 * A school entry stored in ResumeEvent's fields: the name in title, the degree in subtitle and the
 * location in detail, the same mapping as the school hints of EditActivity.
 */
package com.evvalia.resumebuilder.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

public class School extends ResumeEvent {

    public School(ResumeEvent event) {
        super(event);
    }

    public String getSchoolName() {
        return getTitle();
    }

    public String getDegree() {
        return getSubtitle();
    }

    public String getLocation() {
        return getDetail();
    }

    public static final Parcelable.Creator<School> CREATOR = new Parcelable.Creator<School>() {
        @Override
        public School createFromParcel(Parcel source) {
            // Same read path as Project: a ResumeEvent built from the Parcel is copied into a
            // School.
            return new School(new ResumeEvent(source));
        }

        @Override
        public School[] newArray(int size) {
            return new School[size];
        }
    };
}
