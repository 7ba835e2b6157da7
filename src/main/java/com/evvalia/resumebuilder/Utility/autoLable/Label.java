/*
 * Builds one label as a horizontal row of two text views: the text, and a remove control whose
 * click asks the owning AutoLabelUI to remove this label. The constructor is package-private, so
 * labels are made through AutoLabelUI.addLabel.
 */
package com.evvalia.resumebuilder.Utility.autoLable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** One label of an AutoLabelUI: its text and a control that removes it. */
@SuppressLint("ViewConstructor")
public class Label extends LinearLayout {

    private final TextView textView;

    Label(Context context, String text, AutoLabelUI owner) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        // 6dp on the sides and half that above and below.
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        setBackgroundColor(0xFFE0E0E0);

        textView = new TextView(context);
        textView.setText(text);
        addView(textView);

        TextView remove = new TextView(context);
        remove.setText(" \u2715");
        remove.setContentDescription("Remove " + text);
        remove.setOnClickListener(v -> owner.removeLabel(this));
        addView(remove);
    }

    /**
     * Only the first text view is read, so the remove glyph is never part of the text.
     */
    public String getText() {
        return textView.getText().toString();
    }
}
