package com.dorrotor.seriescourse;

import android.app.Activity;
import android.widget.TextView;

import com.dorrotor.seriescourse.learn.dialog.SeriesCourseMaterialAlertDialog;
import com.dorrotor.seriescourse.learn.dialog.SeriesCourseMaterialAlertDialogKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The series course material alert: its texts by type, and that only its close button dismisses it. */
@RunWith(RobolectricTestRunner.class)
public class SeriesCourseMaterialAlertDialogTest {


    @Test
    public void materialAlertShowsItsTextsAndClosesOnlyByItsButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SeriesCourseMaterialAlertDialog dialog = new SeriesCourseMaterialAlertDialog(activity,
                SeriesCourseMaterialAlertDialogKt.ALERT_TYPE_GET_MATERIAL);
        dialog.show();

        assertEquals("课程资料", ((TextView) dialog.findViewById(com.ralvavan.nicobox.R.id.tv_message)).getText().toString());
        assertEquals("领取教具", ((TextView) dialog.findViewById(com.ralvavan.nicobox.R.id.tv_get)).getText().toString());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        dialog.findViewById(com.ralvavan.nicobox.R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anotherTypeKeepsTheLayoutTextsAndItsButtonDoesNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SeriesCourseMaterialAlertDialog dialog = new SeriesCourseMaterialAlertDialog(activity, 0);
        dialog.show();
        dialog.findViewById(com.ralvavan.nicobox.R.id.tv_get).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("", ((TextView) dialog.findViewById(com.ralvavan.nicobox.R.id.tv_get)).getText().toString());
        assertTrue(dialog.isShowing());
    }
}
