/*
 * Lets the user manage the resume's schools: SchoolsAdapter shows them, the school editor is
 * launched to add or edit one, and its result is applied back to the Resume before the list
 * refreshes. Request code 1 marks an add and 2 an edit, and onActivityResult depends on that
 * pairing.
 */
package com.evvalia.resumebuilder.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evvalia.resumebuilder.EditActivity;
import com.evvalia.resumebuilder.adapters.ResumeEventAdapter;
import com.evvalia.resumebuilder.adapters.SchoolsAdapter;
import com.evvalia.resumebuilder.datamodel.Resume;
import com.evvalia.resumebuilder.datamodel.School;
import com.evvalia.resumebuilder.helper.ResumeEventFragment;
import com.evvalia.resumebuilder.helper.ResumeFragment;

public class EducationFragment extends ResumeEventFragment<School> {

    public static ResumeFragment newInstance(Resume resume){
        ResumeFragment f = new EducationFragment();
        f.setResume(resume);
        return f;
    }

    @Override
    protected void delete(int id) {
        // The argument is a list index, so the school is removed by position, not by object.
        getResume().schools.remove(id);
    }

    @Override
    public void onClick(int position) {
        Intent intent = EditActivity.getSchoolIntent(getContext());
        // The position travels with the school so that the result can be matched back to the same
        // list slot.
        EditActivity.setData(intent, position, getResume().schools.get(position));
        startActivityForResult(intent, 2);
    }

    @Override
    protected void addClicked() {
        Intent intent = EditActivity.getSchoolIntent(getContext());
        startActivityForResult(intent, 1);
    }

    @Override
    protected ResumeEventAdapter<School> getAdapter(View empty) {
        return new SchoolsAdapter(getResume().schools, this).setEmptyView(empty);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK){
            School school = new School(EditActivity.getEvent(data));
            getResume().schools.add(school);
            notifyDataChanged();
        }
        if (requestCode == 2 && resultCode == Activity.RESULT_OK){
            // The position sent to the editor in onClick comes back here. The school at that index
            // is updated in place with the edited values.
            int id = data.getIntExtra("id", -1);
            School school = getResume().schools.get(id);
            school.cloneThis(EditActivity.getEvent(data));
            notifyDataChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
