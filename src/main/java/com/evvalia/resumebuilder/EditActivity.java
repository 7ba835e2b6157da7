/*
 * Runs a form for one resume list entry. A caller builds the start intent with one of the three
 * kind factories, may attach an existing entry with setData, and reads the result back with
 * getEvent. The kind, 0 to 2, picks the screen title and the hints of the first three fields. The
 * save button packs all six fields into a new ResumeEvent and returns it with RESULT_OK, together
 * with the id the caller supplied.
 */
package com.evvalia.resumebuilder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.evvalia.resumebuilder.datamodel.ResumeEvent;

/** The form that adds or edits one school, job or project, and gives it back to the list that opened it. */
public class EditActivity extends AppCompatActivity {

    /**
     * Extra keys shared by the start intent and the result intent, so getEvent reads EVENT from
     * either one.
     */
    private static final String KIND = "kind";
    private static final String EVENT = "event";
    private static final String ID = "id";

    // labels of the title, subtitle and detail fields for each kind; null hides the field
    private static final String[][] LABELS = {
            {"School name", "Degree", "Location"},
            {"Company", "Job title", "Location"},
            {"Project name", null, "Detail"},
    };
    /**
     * Indexed by the kind extra, in step with the rows of LABELS; a kind outside 0 to 2 would
     * throw in onCreate.
     */
    private static final String[] TITLES = {"School", "Experience", "Project"};

    /**
     * Set in onCreate before the save button can be pressed; save reads all six, hidden ones
     * included.
     */
    private EditText title, subtitle, detail, description, fromDate, toDate;

    /**
     * Each factory fixes the kind: 0 for school, 1 for experience, 2 for project, matching the
     * rows of LABELS and TITLES.
     */
    public static Intent getSchoolIntent(Context context) {
        return new Intent(context, EditActivity.class).putExtra(KIND, 0);
    }

    public static Intent getExperienceIntent(Context context) {
        return new Intent(context, EditActivity.class).putExtra(KIND, 1);
    }

    public static Intent getProjectIntent(Context context) {
        return new Intent(context, EditActivity.class).putExtra(KIND, 2);
    }

    /**
     * Call this on an intent from one of the factories to open the form on an existing entry; the
     * id comes back untouched in the result.
     */
    public static void setData(Intent intent, int id, ResumeEvent event) {
        intent.putExtra(ID, id);
        intent.putExtra(EVENT, event);
    }

    /**
     * Returns null when the intent has no EVENT extra, which onCreate takes as adding a new entry.
     */
    public static ResumeEvent getEvent(Intent data) {
        return data.getParcelableExtra(EVENT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        // Defaults to 0, the school form, when the intent carries no kind.
        int kind = getIntent().getIntExtra(KIND, 0);
        setTitle(TITLES[kind]);

        title = findViewById(R.id.input_title);
        subtitle = findViewById(R.id.input_subtitle);
        detail = findViewById(R.id.input_detail);
        description = findViewById(R.id.input_description);
        fromDate = findViewById(R.id.input_fromDate);
        toDate = findViewById(R.id.input_toDate);
        EditText[] labelled = {title, subtitle, detail};
        // Row kind of LABELS gives hint i for field i; for a project the null subtitle hides that
        // field.
        for (int i = 0; i < labelled.length; i++) {
            if (LABELS[kind][i] == null) {
                labelled[i].setVisibility(View.GONE);
            } else {
                labelled[i].setHint(LABELS[kind][i]);
            }
        }

        ResumeEvent event = getEvent(getIntent());
        // A hidden subtitle still gets the event's text here, so save passes it back unchanged.
        if (event != null) {
            title.setText(event.getTitle());
            subtitle.setText(event.getSubtitle());
            detail.setText(event.getDetail());
            description.setText(event.getDescription());
            fromDate.setText(event.getFromDate());
            toDate.setText(event.getToDate());
        }

        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        ResumeEvent event = new ResumeEvent();
        event.setTitle(title.getText().toString());
        event.setSubtitle(subtitle.getText().toString());
        event.setDetail(detail.getText().toString());
        event.setDescription(description.getText().toString());
        event.setFromDate(fromDate.getText().toString());
        event.setToDate(toDate.getText().toString());
        // The id is echoed as given to setData, or -1 when none was set, as for a new entry.
        Intent data = new Intent().putExtra(EVENT, event).putExtra(ID, getIntent().getIntExtra(ID, -1));
        setResult(RESULT_OK, data);
        finish();
    }
}
