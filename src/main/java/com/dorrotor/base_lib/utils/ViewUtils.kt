package com.dorrotor.base_lib.utils

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText

/**
 * Turns off copy, cut and paste on a text box: no selection menu, no long press.
 */
fun disableCopyAndPaste(editText: EditText) {
    editText.isLongClickable = false
    editText.setTextIsSelectable(false)
    editText.customSelectionActionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = false
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = false
        override fun onDestroyActionMode(mode: ActionMode?) {}
    }
    editText.customInsertionActionModeCallback = editText.customSelectionActionModeCallback
}
