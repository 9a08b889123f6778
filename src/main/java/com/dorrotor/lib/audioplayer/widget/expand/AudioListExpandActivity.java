/*
 * Hosts the expanded audio-list screen. On creation it applies the immersive status bar and puts a
 * new AudioListExpandFragment into the layout's content container. It also acts as the
 * AudioListExpandInteraction that the fragment calls to close the page, and closing goes through
 * finish so the slide-to-bottom exit animation is applied.
 */
package com.dorrotor.lib.audioplayer.widget.expand;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseActivity;
import com.ralvavan.nicobox.R;

public class AudioListExpandActivity extends BaseActivity implements AudioListExpandInteraction {

    private ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ngmm_player_audio_list_expand_activity);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_content_audio_list_expand_root, AudioListExpandFragment.newInstance());
        // commitAllowingStateLoss lets the replace go through even if the activity state has
        // already been saved, at the cost that the transaction may not be restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is set right after finish so it applies to this activity's exit.
        overridePendingTransition(R.anim.base_slide_bottom_in_400, R.anim.base_slide_bottom_out_400);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mImmersionBar = null;
    }
}
