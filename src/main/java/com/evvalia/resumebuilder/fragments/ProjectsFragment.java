/*
 * Shows a resume's project entries and edits them through EditActivity. Request code 1 creates a
 * new entry, and the returned event is wrapped in a new Project and appended. Request code 2 edits
 * the tapped entry: its index travels in the intent as "id" and the result is copied into the
 * existing Project. Each handled result calls notifyDataChanged because the adapter reads the same
 * projects list.
 */
package com.evvalia.resumebuilder.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evvalia.resumebuilder.EditActivity;
import com.evvalia.resumebuilder.adapters.ProjectsAdapter;
import com.evvalia.resumebuilder.adapters.ResumeEventAdapter;
import com.evvalia.resumebuilder.datamodel.Project;
import com.evvalia.resumebuilder.datamodel.Resume;
import com.evvalia.resumebuilder.helper.ResumeEventFragment;
import com.evvalia.resumebuilder.helper.ResumeFragment;

public class ProjectsFragment extends ResumeEventFragment<Project> {
    public static ResumeFragment newInstance(Resume resume) {
        ResumeFragment fragment = new ProjectsFragment();
        fragment.setResume(resume);
        return fragment;
    }

    @Override
    protected void delete(int position) {
        // Deletes by list index, which must line up with the adapter's positions over the same
        // list.
        getResume().projects.remove(position);
    }

    @Override
    public void onClick(int id) {
        Intent intent = EditActivity.getProjectIntent(getContext());
        // Passes both the index and the current Project so the editor opens pre-filled and the
        // result can be matched back.
        EditActivity.setData(intent, id, getResume().projects.get(id));
        startActivityForResult(intent,2);
    }

    @Override
    protected void addClicked() {
        Intent intent = EditActivity.getProjectIntent(getContext());
        startActivityForResult(intent,1);
    }

    @Override
    protected ResumeEventAdapter<Project> getAdapter(View emptyView) {
        return new ProjectsAdapter(getResume().projects, this).setEmptyView(emptyView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The result is appended at the end, after any existing projects.
            getResume().projects.add(new Project(EditActivity.getEvent(data)));
            notifyDataChanged();
        }

        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            int id = data.getIntExtra("id", -1);
            // The object is updated in place rather than replaced; a -1 index from a missing extra
            // would throw here.
            getResume().projects.get(id).cloneThis(EditActivity.getEvent(data));
            notifyDataChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
