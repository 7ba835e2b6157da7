/*
 * Lists School entries, passing the list and click listener unchanged to ResumeEventAdapter.
 */
package com.evvalia.resumebuilder.adapters;

import com.evvalia.resumebuilder.datamodel.School;

import java.util.List;

public class SchoolsAdapter extends ResumeEventAdapter<School> {
    public SchoolsAdapter(List<School> schools, ResumeEventOnClickListener onClickListener) {
        super(schools, onClickListener);
    }
}
