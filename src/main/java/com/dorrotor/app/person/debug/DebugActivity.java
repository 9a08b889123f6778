/*
 * Shows a debug screen with one button that opens the person page for the user id that LoginUtils
 * returns. Each tap is also reported to the SensorsData click tracker.
 */
package com.dorrotor.app.person.debug;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DebugActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_debug);

        findViewById(R.id.btn_person).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouterEx.Person
                        .skipToPersonPage(LoginUtils.getUserId(DebugActivity.this))
                        .navigation();
                // The tap is reported after navigation() has already been called for the person
                // page route.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
