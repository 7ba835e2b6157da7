/*
 * Lists Project entries through ResumeEventAdapter, differing only in hiding each row's subtitle.
 */
package com.evvalia.resumebuilder.adapters;

import android.view.View;

import com.evvalia.resumebuilder.datamodel.Project;

import java.util.List;

public class ProjectsAdapter extends ResumeEventAdapter<Project> {
    public ProjectsAdapter(List<Project> events, ResumeEventOnClickListener onClickListener) {
        super(events, onClickListener);
    }

    /**
     * Overrides the base adapter's hook so the holder's subtitle view is set to GONE.
     */
    @Override
    protected void updateViewHolder(ResumeEventAdapterViewHolder holder){
        holder.subtitle.setVisibility(View.GONE);
    }
}
