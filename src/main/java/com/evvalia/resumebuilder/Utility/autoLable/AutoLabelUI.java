/*
 * Arranges Label children in wrapping rows. onMeasure measures every label at its natural width,
 * then runs placeLabels without placing anything to get the needed height. onLayout runs the same
 * pass again to place them, so both agree on where rows break. Labels come in through addLabel and
 * leave through removeLabel, which a Label's remove control calls and which then tells the
 * registered listener.
 */
package com.evvalia.resumebuilder.Utility.autoLable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Shows removable labels side by side, wrapping to a new row where a row is full. */
public class AutoLabelUI extends ViewGroup {

    public interface OnRemoveLabelListener {
        void onRemoveLabel(Label label, int positionInLayout);
    }

    private final int spacing;
    private OnRemoveLabelListener onRemoveLabelListener;

    public AutoLabelUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Gap between labels and between rows: 4dp in pixels, e.g. 8 at density 2.
        spacing = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void addLabel(String text) {
        addView(new Label(getContext(), text, this));
    }

    public List<Label> getLabels() {
        List<Label> labels = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            // Every child must be a Label, as addLabel makes them, or this cast throws.
            labels.add((Label) getChildAt(i));
        }
        return labels;
    }

    public void setOnRemoveLabelListener(OnRemoveLabelListener onRemoveLabelListener) {
        this.onRemoveLabelListener = onRemoveLabelListener;
    }

    void removeLabel(Label label) {
        // The index must be read before removeView, after which the label is no longer a child;
        // the listener gets its old position.
        int positionInLayout = indexOfChild(label);
        removeView(label);
        if (onRemoveLabelListener != null) {
            onRemoveLabelListener.onRemoveLabel(label, positionInLayout);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED width spec lets each label take its own width; wrapping is left to
        // placeLabels.
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width is whatever the parent offers; the height from the dry pass is fitted to the
        // height spec by resolveSize.
        setMeasuredDimension(width, resolveSize(placeLabels(width, false), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        placeLabels(r - l, true);
    }

    /** Goes through the labels row by row; lays them out when asked; returns the height they take. */
    private int placeLabels(int width, boolean layout) {
        int right = width - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View label = getChildAt(i);
            int w = label.getMeasuredWidth(), h = label.getMeasuredHeight();
            // Wraps only when the label is not first in its row and would cross the right padding,
            // so an over-wide label still gets a row to itself. Example with width 100, no
            // padding, labels 40 wide and spacing 4: the first two sit at x 0 and 44, and the
            // third would end at 128, so it starts a new row.
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            if (layout) {
                label.layout(x, y, x + w, y + h);
            }
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
        // With no labels this is just the top plus the bottom padding.
        return y + rowHeight + getPaddingBottom();
    }
}
