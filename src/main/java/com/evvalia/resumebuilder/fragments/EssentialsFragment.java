/*
 * Edits the free-form parts of a resume: skill, language and hobby tag lists plus the reference,
 * social link and achievements text fields. onCreateView takes the resume from getResume() and
 * wires each section to it, so every edit is written into the resume object as it happens rather
 * than on a later save. Each tag list follows one pattern: existing entries become labels, the add
 * button appends to both the label view and the list, and a removal rebuilds the list from the
 * labels left. A resume must be set through newInstance before the view is created.
 */
package com.evvalia.resumebuilder.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evvalia.resumebuilder.R;
import com.evvalia.resumebuilder.Utility.Utility;
import com.evvalia.resumebuilder.Utility.autoLable.AutoLabelUI;
import com.evvalia.resumebuilder.Utility.autoLable.Label;
import com.evvalia.resumebuilder.datamodel.Hobbies;
import com.evvalia.resumebuilder.datamodel.Language;
import com.evvalia.resumebuilder.datamodel.Resume;
import com.evvalia.resumebuilder.datamodel.Skill;
import com.evvalia.resumebuilder.helper.ResumeFragment;
import com.evvalia.resumebuilder.helper.TextChangeListener;

public class EssentialsFragment extends ResumeFragment {
    /**
     * Filled in onCreateView; the listeners read this field when they fire, not when they are
     * created.
     */
    Resume resume;
    /**
     * The resume is handed over through setResume before the fragment is attached, so getResume()
     * in onCreateView can return it.
     */
    public static ResumeFragment newInstance(Resume resume) {
        ResumeFragment fragment = new EssentialsFragment();
        fragment.setResume(resume);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_essentials, container, false);
        // Must come before the three section calls and the setText calls below, all of which
        // dereference resume.
        resume = getResume();

        skillWork(view);

        languageWork(view);

        hobbiesWork(view);

        EditText input_reference = view.findViewById(R.id.input_reference);
        // The text is set before the listener is attached, so filling the field does not write
        // back into the resume.
        input_reference.setText(resume.userReference);
        input_reference.addTextChangedListener(new TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change replaces the whole field with the full current text, not just the
                // changed range.
                resume.userReference = s.toString();
            }
        });
        EditText input_socialLink = view.findViewById(R.id.input_SocialLink);
        input_socialLink.setText(resume.socialLink);
        input_socialLink.addTextChangedListener(new TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                resume.socialLink = s.toString();
            }
        });

        EditText input_achievements = view.findViewById(R.id.input_Achievements);
        input_achievements.setText(resume.achievements);
        input_achievements.addTextChangedListener(new TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                resume.achievements = s.toString();
            }
        });
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.save, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    private void languageWork(View view) {

        EditText languagesText = view.findViewById(R.id.input_languages);
        AutoLabelUI language_label_view = view.findViewById(R.id.language_label_view);

        // Labels are added in list order, so label position i matches list index i at bind time.
        for (int i = 0; i < resume.userLanguages.size(); i++) {
            language_label_view.addLabel(resume.userLanguages.get(i).getUserLanguage());
        }
        FloatingActionButton fab = view.findViewById(R.id.addLanguageBtn);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only length is checked, so whitespace such as " " is accepted as a language.
                if (languagesText.getText().toString().length() > 0 ){
                    // The label and the list entry are appended together to keep the two in the
                    // same order.
                    language_label_view.addLabel(languagesText.getText().toString());
                    resume.userLanguages.add(new Language(languagesText.getText().toString()));
                    languagesText.setText("");
                } else {
                    Utility.Toast(getActivity(), "Enter Language first");
                }
            }
        });
        language_label_view.setOnRemoveLabelListener(new AutoLabelUI.OnRemoveLabelListener() {
            @Override
            public void onRemoveLabel(Label label, int positionInLayout) {
                // Instead of removing at positionInLayout, the list is cleared and rebuilt from
                // the label view. It ends up holding new Language objects built only from whatever
                // text getLabels returns at that moment.
                resume.userLanguages.clear();
                for (int i = 0; i < language_label_view.getLabels().size(); i++) {
                    resume.userLanguages.add(new Language(language_label_view.getLabels().get(i).getText()));
                }
            }
        });
    }

    private void skillWork(View view) {

        EditText skillsText = view.findViewById(R.id.input_skills);
        AutoLabelUI skill_label_view = view.findViewById(R.id.skill_label_view);


        // The same pattern as languages: stored skills become labels at index i.
        for (int i = 0; i < resume.userSkill.size(); i++) {
            skill_label_view.addLabel(resume.userSkill.get(i).getUserSkill());
        }
        FloatingActionButton fab = view.findViewById(R.id.addSkillBtn);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input shows a toast and changes nothing; whitespace-only text still
                // passes.
                if (skillsText.getText().toString().length() > 0 ){
                    skill_label_view.addLabel(skillsText.getText().toString());
                    // Appended right after the label so the list and the labels stay in the same
                    // order.
                    resume.userSkill.add(new Skill(skillsText.getText().toString()));
                    skillsText.setText("");
                } else {
                    Utility.Toast(getActivity(), "Enter Skill first");
                }
            }
        });
        skill_label_view.setOnRemoveLabelListener(new AutoLabelUI.OnRemoveLabelListener() {
            @Override
            public void onRemoveLabel(Label label, int positionInLayout) {
                // Rebuilt wholesale from the remaining labels, replacing each Skill with a new one
                // made from label text.
                resume.userSkill.clear();
                for (int i = 0; i < skill_label_view.getLabels().size(); i++) {
                    resume.userSkill.add(new Skill(skill_label_view.getLabels().get(i).getText()));
                }
            }
        });
    }

    private void hobbiesWork(View view) {

        EditText input_hobbies = view.findViewById(R.id.input_hobbies);
        AutoLabelUI hobbies_label_view = view.findViewById(R.id.hobbies_label_view);


        // Stored hobbies are shown as labels in list order.
        for (int i = 0; i < resume.userHobbies.size(); i++) {
            hobbies_label_view.addLabel(resume.userHobbies.get(i).getUserHobbies());
        }
        FloatingActionButton fab = view.findViewById(R.id.addHobbiesBtn);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The same length-only check as the other sections.
                if (input_hobbies.getText().toString().length() > 0 ){
                    hobbies_label_view.addLabel(input_hobbies.getText().toString());
                    resume.userHobbies.add(new Hobbies(input_hobbies.getText().toString()));
                    input_hobbies.setText("");
                } else {
                    Utility.Toast(getActivity(), "Enter Hobby first");
                }
            }
        });
        hobbies_label_view.setOnRemoveLabelListener(new AutoLabelUI.OnRemoveLabelListener() {
            @Override
            public void onRemoveLabel(Label label, int positionInLayout) {
                // Cleared and refilled from the label view, so the list mirrors the labels after
                // each removal.
                resume.userHobbies.clear();
                for (int i = 0; i < hobbies_label_view.getLabels().size(); i++) {
                    resume.userHobbies.add(new Hobbies(hobbies_label_view.getLabels().get(i).getText()));
                }
            }
        });
    }
}
