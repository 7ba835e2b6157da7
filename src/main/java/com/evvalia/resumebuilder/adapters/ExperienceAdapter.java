/*
 * Lists Experience entries, relying entirely on ResumeEventAdapter and passing the events and
 * click listener straight through.
 */
package com.evvalia.resumebuilder.adapters;

import com.evvalia.resumebuilder.datamodel.Experience;

import java.util.List;

public class ExperienceAdapter extends ResumeEventAdapter<Experience> {
    public ExperienceAdapter(List<Experience> events, ResumeEventOnClickListener onClickListener) {
        super(events, onClickListener);
    }
}
