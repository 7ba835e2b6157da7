/*
 * Shows a resume's experience entries and edits them through EditActivity. Adding starts the
 * editor with request code 1 and appends the returned event as a new Experience. Tapping an entry
 * starts it with code 2, passing the entry's index and data, and the result is copied into that
 * same object. Both paths then call notifyDataChanged, since the adapter is built over the same
 * experience list.
 */
package com.evvalia.resumebuilder.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evvalia.resumebuilder.EditActivity;
import com.evvalia.resumebuilder.adapters.ExperienceAdapter;
import com.evvalia.resumebuilder.adapters.ResumeEventAdapter;
import com.evvalia.resumebuilder.datamodel.Experience;
import com.evvalia.resumebuilder.datamodel.Resume;
import com.evvalia.resumebuilder.helper.ResumeEventFragment;
import com.evvalia.resumebuilder.helper.ResumeFragment;

public class ExperienceFragment extends ResumeEventFragment<Experience> {
    public static ResumeFragment newInstance(Resume resume) {
        ResumeFragment fragment = new ExperienceFragment();
        fragment.setResume(resume);
        return fragment;
    }

    @Override
    protected void delete(int position) {
        // Removes by index from the list the adapter wraps, so positions must match list indices.
        getResume().experience.remove(position);
    }

    @Override
    public void onClick(int id) {
        Intent intent = EditActivity.getExperienceIntent(getContext());
        // id is the list index; it is stored in the intent and read back as the "id" extra in
        // onActivityResult.
        EditActivity.setData(intent, id, getResume().experience.get(id));
        startActivityForResult(intent,2);
    }

    @Override
    protected void addClicked() {
        Intent intent = EditActivity.getExperienceIntent(getContext());
        // Code 1 marks a new entry, as opposed to code 2 for editing an existing one.
        startActivityForResult(intent,1);
    }

    @Override
    protected ResumeEventAdapter<Experience> getAdapter(View emptyView) {
        return new ExperienceAdapter(getResume().experience, this).setEmptyView(emptyView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            getResume().experience.add(new Experience(EditActivity.getEvent(data)));
            notifyDataChanged();
        }

        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            int id = data.getIntExtra("id", -1);
            // cloneThis updates the existing object in place, so the adapter's list keeps the same
            // element. A missing "id" extra gives -1, which makes get throw.
            getResume().experience.get(id).cloneThis(EditActivity.getEvent(data));
            notifyDataChanged();
        }
        // Runs for every result, handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
