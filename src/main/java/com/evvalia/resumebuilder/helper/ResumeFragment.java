package com.evvalia.resumebuilder.helper;

import androidx.fragment.app.Fragment;

import com.evvalia.resumebuilder.datamodel.Resume;

/** A page of HomeActivity: it edits the resume that HomeActivity holds. */
public class ResumeFragment extends Fragment {

    private Resume resume;

    public void setResume(Resume resume) {
        this.resume = resume;
    }

    public Resume getResume() {
        return resume;
    }
}
