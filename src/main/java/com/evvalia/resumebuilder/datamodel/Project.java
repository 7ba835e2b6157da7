/*
 * A project entry: a ResumeEvent with no fields of its own, whose name is the title.
 */
package com.evvalia.resumebuilder.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

public class Project extends ResumeEvent {

    /**
     * Copies every field of the given event.
     */
    public Project(ResumeEvent event) {
        super(event);
    }

    public String getName() {
        return getTitle();
    }

    public static final Parcelable.Creator<Project> CREATOR = new Parcelable.Creator<Project>() {
        @Override
        public Project createFromParcel(Parcel source) {
            // Reads the six inherited strings as a plain ResumeEvent, then copies them into a
            // Project; writing uses the inherited writeToParcel.
            return new Project(new ResumeEvent(source));
        }

        @Override
        public Project[] newArray(int size) {
            return new Project[size];
        }
    };
}
