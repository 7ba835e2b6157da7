/*
 * Gives work-experience entries a job-oriented view of the generic ResumeEvent fields: company,
 * job title and location map to title, subtitle and detail. The creator rebuilds an entry by
 * reading a ResumeEvent from the parcel and wrapping it.
 */
package com.evvalia.resumebuilder.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

public class Experience extends ResumeEvent {

    public Experience() {
    }

    public Experience(ResumeEvent event) {
        super(event);
    }

    public String getCompany() {
        return getTitle();
    }

    public void setCompany(String company) {
        setTitle(company);
    }

    public String getLocation() {
        return getDetail();
    }

    public void setLocation(String location) {
        setDetail(location);
    }

    public String getJobTitle() {
        return getSubtitle();
    }

    public void setJobTitle(String jobTitle) {
        setSubtitle(jobTitle);
    }

    public static final Parcelable.Creator<Experience> CREATOR = new Parcelable.Creator<Experience>() {
        @Override
        public Experience createFromParcel(Parcel source) {
            // The parcel layout belongs to ResumeEvent; this only converts the result to the
            // subclass.
            return new Experience(new ResumeEvent(source));
        }

        @Override
        public Experience[] newArray(int size) {
            return new Experience[size];
        }
    };

}
