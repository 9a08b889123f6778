package com.dorrotor.base_lib.widget;

import android.app.Dialog;
import android.view.View;

/**
 * Button callbacks of {@link NormalAlertDialog}. Each gets the dialog and the tapped view; none of
 * them dismisses the dialog by itself. Override only the buttons the dialog shows.
 */
public abstract class DialogOnClickListener {

    public void clickLeftButton(Dialog dialog, View view) {
    }

    public void clickRightButton(Dialog dialog, View view) {
    }

    /**
     * The single button of a dialog in single mode, when no single listener is set.
     */
    public void clickCenterButton(Dialog dialog, View view) {
    }
}
