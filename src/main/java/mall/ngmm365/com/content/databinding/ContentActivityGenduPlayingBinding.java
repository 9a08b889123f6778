/*
 * Binds the playing screen's layout to typed references. The two inflate methods turn the layout
 * resource into a view tree. bind finds eighteen required children under the ConstraintLayout root
 * and passes them to the private constructor, and callers then read each view through a public
 * final field. The references are set once in the constructor and are final, so an instance
 * reflects only the tree it was built from. If any child is absent, construction stops with a
 * NullPointerException naming that ID, so a caller never receives a partly filled instance.
 */
package mall.ngmm365.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.title.SimpleToolBar;
import com.nico.av.widget.ManyLyricsView;
import com.ralvavan.nicobox.R;

import mall.dorrotor.com.gendu.tempo.TempoReadyView;
import mall.dorrotor.com.gendu.tempo.TempoView;
import mall.dorrotor.com.gendu.widiget.GenDuGuideTips;
import mall.dorrotor.com.gendu.widiget.MicVolumeView;
import mall.dorrotor.com.gendu.widiget.ScoreStarPanView;

/**
 * Implements ViewBinding, so getRoot is the one accessor a host needs to take the whole tree.
 */
public final class ContentActivityGenduPlayingBinding implements ViewBinding {
    /**
     * Root of the inflated tree, reached only through getRoot; typed as ConstraintLayout because
     * bind casts the view it receives to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field holds the child found under the matching ID, such as fl_compose_container
     * for this one. It is non-null because bind throws before construction if any lookup fails.
     */
    @NonNull
    public final FrameLayout flComposeContainer;

    @NonNull
    public final GenDuGuideTips genduTips;

    @NonNull
    public final ImageView ivMic;

    @NonNull
    public final LinearLayout llRecordAgain;

    @NonNull
    public final LinearLayout llRecorderPan;

    @NonNull
    public final ManyLyricsView manyLyricsView;

    @NonNull
    public final MicVolumeView micVolumeView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ScoreStarPanView scorePanView;

    @NonNull
    public final SimpleToolBar simpleToolBar;

    /**
     * Typed as plain View, so bind accepts any view class under this ID.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final TempoReadyView tempoReadyView;

    @NonNull
    public final TempoView tempoView;

    @NonNull
    public final TextView tvCurrentAudioTime;

    @NonNull
    public final TextView tvDebugTime;

    @NonNull
    public final TextView tvOriginalSound;

    @NonNull
    public final TextView tvRecordAgain;

    @NonNull
    public final TextView tvTotalAudioTime;

    /**
     * Private, so instances come only from bind, which has already found every argument; the
     * constructor just stores references and checks nothing itself.
     */
    private ContentActivityGenduPlayingBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flComposeContainer, @NonNull GenDuGuideTips genduTips,
            @NonNull ImageView ivMic, @NonNull LinearLayout llRecordAgain,
            @NonNull LinearLayout llRecorderPan, @NonNull ManyLyricsView manyLyricsView,
            @NonNull MicVolumeView micVolumeView, @NonNull ProgressBar progressBar,
            @NonNull ScoreStarPanView scorePanView, @NonNull SimpleToolBar simpleToolBar,
            @NonNull View statusBar, @NonNull TempoReadyView tempoReadyView,
            @NonNull TempoView tempoView, @NonNull TextView tvCurrentAudioTime,
            @NonNull TextView tvDebugTime, @NonNull TextView tvOriginalSound,
            @NonNull TextView tvRecordAgain, @NonNull TextView tvTotalAudioTime) {
        this.rootView = rootView;
        this.flComposeContainer = flComposeContainer;
        this.genduTips = genduTips;
        this.ivMic = ivMic;
        this.llRecordAgain = llRecordAgain;
        this.llRecorderPan = llRecorderPan;
        this.manyLyricsView = manyLyricsView;
        this.micVolumeView = micVolumeView;
        this.progressBar = progressBar;
        this.scorePanView = scorePanView;
        this.simpleToolBar = simpleToolBar;
        this.statusBar = statusBar;
        this.tempoReadyView = tempoReadyView;
        this.tempoView = tempoView;
        this.tvCurrentAudioTime = tvCurrentAudioTime;
        this.tvDebugTime = tvDebugTime;
        this.tvOriginalSound = tvOriginalSound;
        this.tvRecordAgain = tvRecordAgain;
        this.tvTotalAudioTime = tvTotalAudioTime;
    }

    /**
     * Returns the same root object on every call: the view bind received, as the ConstraintLayout
     * it was cast to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the root gets no layout params from a parent and is not attached
     * anywhere.
     */
    @NonNull
    public static ContentActivityGenduPlayingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never allowed to attach; attaching is done by hand afterwards, so the view
     * handed to bind is the layout's own root rather than the parent. When attachToParent is true,
     * parent must be non-null because addView is called on it.
     */
    @NonNull
    public static ContentActivityGenduPlayingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent even with attach set to false lets LayoutInflater build the root's layout
        // params for the parent's type.
        View root = inflater.inflate(R.layout.content_activity_gendu_playing, parent, false);
        if (attachToParent) {
            // Adds the root as the parent's last child, keeping the layout params made during
            // inflation.
            parent.addView(root);
        }
        // bind runs after attaching, so if it throws, the root has already been added to the
        // parent.
        return bind(root);
    }

    /**
     * Can also be called directly on a view inflated elsewhere, provided it is a ConstraintLayout
     * with all eighteen IDs among its descendants.
     */
    @NonNull
    public static ContentActivityGenduPlayingBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its resource name.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path while id still
        // holds the ID that failed; reaching the return means every lookup succeeded.
        missingId: {
            id = R.id.fl_compose_container;
            // findChildViewById searches only the root's descendants, so the root's own ID never
            // counts as a match. The generic result is cast to the declared type, so a view of
            // another class under this ID throws a ClassCastException.
            FrameLayout flComposeContainer = ViewBindings.findChildViewById(rootView, id);
            if (flComposeContainer == null) {
                break missingId;
            }

            id = R.id.gendu_tips;
            GenDuGuideTips genduTips = ViewBindings.findChildViewById(rootView, id);
            if (genduTips == null) {
                break missingId;
            }

            id = R.id.iv_mic;
            ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
            if (ivMic == null) {
                break missingId;
            }

            id = R.id.ll_record_again;
            LinearLayout llRecordAgain = ViewBindings.findChildViewById(rootView, id);
            if (llRecordAgain == null) {
                break missingId;
            }

            id = R.id.ll_recorder_pan;
            LinearLayout llRecorderPan = ViewBindings.findChildViewById(rootView, id);
            if (llRecorderPan == null) {
                break missingId;
            }

            id = R.id.manyLyricsView;
            ManyLyricsView manyLyricsView = ViewBindings.findChildViewById(rootView, id);
            if (manyLyricsView == null) {
                break missingId;
            }

            id = R.id.micVolumeView;
            MicVolumeView micVolumeView = ViewBindings.findChildViewById(rootView, id);
            if (micVolumeView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.scorePanView;
            ScoreStarPanView scorePanView = ViewBindings.findChildViewById(rootView, id);
            if (scorePanView == null) {
                break missingId;
            }

            id = R.id.simpleToolBar;
            SimpleToolBar simpleToolBar = ViewBindings.findChildViewById(rootView, id);
            if (simpleToolBar == null) {
                break missingId;
            }

            // Resource IDs are defined per name across the app, so this is the same int looked up
            // under statusBar in other layouts that use the name.
            id = R.id.statusBar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.tempoReadyView;
            TempoReadyView tempoReadyView = ViewBindings.findChildViewById(rootView, id);
            if (tempoReadyView == null) {
                break missingId;
            }

            id = R.id.tempoView;
            TempoView tempoView = ViewBindings.findChildViewById(rootView, id);
            if (tempoView == null) {
                break missingId;
            }

            id = R.id.tv_current_audio_time;
            TextView tvCurrentAudioTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentAudioTime == null) {
                break missingId;
            }

            id = R.id.tv_debug_time;
            TextView tvDebugTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDebugTime == null) {
                break missingId;
            }

            id = R.id.tv_original_sound;
            TextView tvOriginalSound = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalSound == null) {
                break missingId;
            }

            id = R.id.tv_record_again;
            TextView tvRecordAgain = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordAgain == null) {
                break missingId;
            }

            // Last lookup. For example, if only this view were absent, the seventeen views above
            // would be found and then dropped, and the message would name tv_total_audio_time.
            id = R.id.tv_total_audio_time;
            TextView tvTotalAudioTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAudioTime == null) {
                break missingId;
            }

            // The cast succeeds only for a ConstraintLayout root; any other root type fails here
            // with a ClassCastException, after every lookup has passed.
            return new ContentActivityGenduPlayingBinding((ConstraintLayout) rootView,
                    flComposeContainer, genduTips, ivMic, llRecordAgain, llRecorderPan,
                    manyLyricsView, micVolumeView, progressBar, scorePanView, simpleToolBar,
                    statusBar, tempoReadyView, tempoView, tvCurrentAudioTime, tvDebugTime,
                    tvOriginalSound, tvRecordAgain, tvTotalAudioTime);
        }
        // getResourceName turns the failing int back into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, which keeps the @NonNull contract of bind and of both
        // inflate methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
