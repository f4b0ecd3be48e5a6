/*
 * Opens the on-screen keyboard for a given text field, moving focus to the field first.
 */
package com.file.manager.listener;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class InputMethodUtil {

    /**
     * Focuses the field and opens the keyboard on it.
     */
    public static void showSoftInput(EditText editText) {
        // Focus comes first so the keyboard request is made for a field that is focused.
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
