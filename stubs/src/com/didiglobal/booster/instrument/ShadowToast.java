// Stand-in for booster's ShadowToast (booster-android-instrument-toast, not served): on API 25 it
// guards a toast's window token; elsewhere it simply shows the toast, as here.
package com.didiglobal.booster.instrument;

import android.widget.Toast;

public class ShadowToast {

    public static void show(Toast toast) {
        toast.show();
    }
}
