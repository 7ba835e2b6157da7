/*
 * Stores an entry as six strings shared by schools, jobs and projects, and moves them through a
 * Parcel. Subclasses read their own meaning into title, subtitle and detail.
 */
package com.evvalia.resumebuilder.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

/** An entry of one of the resume's lists: a school, a job or a project. */
public class ResumeEvent implements Parcelable {

    /**
     * All fields start empty, so an event from the default constructor has no nulls.
     */
    private String title = "";
    private String subtitle = "";
    private String detail = "";
    private String description = "";
    private String fromDate = "";
    private String toDate = "";

    public ResumeEvent() {
    }

    /**
     * The copy constructor the subclasses use to turn a plain event into their own type.
     */
    public ResumeEvent(ResumeEvent event) {
        cloneThis(event);
    }

    /**
     * Public so subclass CREATORs can read the shared layout; the order must match writeToParcel.
     */
    public ResumeEvent(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        detail = in.readString();
        description = in.readString();
        fromDate = in.readString();
        toDate = in.readString();
    }

    /** Copies every field of the given event into this one. */
    public void cloneThis(ResumeEvent event) {
        // Strings are immutable, so sharing the references gives an independent copy; a null event
        // throws NullPointerException.
        title = event.title;
        subtitle = event.subtitle;
        detail = event.detail;
        description = event.description;
        fromDate = event.fromDate;
        toDate = event.toDate;
    }

    public static final Creator<ResumeEvent> CREATOR = new Creator<ResumeEvent>() {
        @Override
        public ResumeEvent createFromParcel(Parcel in) {
            return new ResumeEvent(in);
        }

        @Override
        public ResumeEvent[] newArray(int size) {
            return new ResumeEvent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Six strings in the order the Parcel constructor reads them; no subclass writes anything
        // after them.
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(detail);
        dest.writeString(description);
        dest.writeString(fromDate);
        dest.writeString(toDate);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
