/*
 * Adapts TextWatcher so subclasses implement only onTextChanged; the before and after callbacks do
 * nothing.
 */
package com.evvalia.resumebuilder.helper;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class TextChangeListener implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    @Override
    public abstract void onTextChanged(CharSequence s, int start, int before, int count);

    @Override
    public void afterTextChanged(Editable s) {
        // do nothing
    }
}
