/*
 * Binds the score screen's layout to typed fields. inflate builds the tree from its layout
 * resource. bind then finds twenty-two required children under the ConstraintLayout root in a
 * fixed order, and the private constructor stores them in final fields that callers read directly.
 * The first absent child stops binding with a NullPointerException naming its ID, so an instance
 * exists only when every child is present. Apart from these final references, the binding holds no
 * state.
 */
package mall.ngmm365.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.dorrotor.base_lib.widget.title.SimpleToolBar;
import com.ralvavan.nicobox.R;

import mall.dorrotor.com.gendu.widiget.AudioSimplePlayView;
import mall.dorrotor.com.gendu.widiget.CircleProgressView;
import mall.dorrotor.com.gendu.widiget.ScoreStarView;

/**
 * Implements ViewBinding, so a host needs only getRoot to take the whole tree.
 */
public final class ContentActivityGenduScoreBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot and cast to ConstraintLayout in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field holds the child found under its matching ID, such as audioSimplePlayView
     * here. It is non-null because bind fails before construction if any lookup returns null.
     */
    @NonNull
    public final AudioSimplePlayView audioSimplePlayView;

    @NonNull
    public final CheckBox cbShare;

    /**
     * A second ConstraintLayout nested below the root; it is a different view from rootView, which
     * is the one getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clScoreRoot;

    @NonNull
    public final FrameLayout flCrystalBallContainer;

    @NonNull
    public final FrameLayout flShareContainer;

    /**
     * Declared as RCImageView, so callers get that class's API without a cast, and bind rejects
     * any other class under this ID.
     */
    @NonNull
    public final RCImageView ivAvator;

    @NonNull
    public final ImageView ivBadge;

    @NonNull
    public final ImageView ivShineEffect;

    @NonNull
    public final LinearLayout llOperatorPan;

    @NonNull
    public final LinearLayout llRecord;

    @NonNull
    public final LinearLayout llSaveAudio;

    @NonNull
    public final LinearLayout llSelectShareDesc;

    @NonNull
    public final LinearLayout llStatement;

    @NonNull
    public final LinearLayout llTitleBar;

    @NonNull
    public final CircleProgressView progressCircular;

    @NonNull
    public final SimpleToolBar simpleToolBar;

    /**
     * Declared as plain View, so any view class is accepted under this ID.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView tvLiaisonDesc;

    @NonNull
    public final TextView tvSaveDesc;

    @NonNull
    public final TextView tvScoreNum;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final ScoreStarView viewScoreStart;

    /**
     * Private, so instances come only from bind, which has already found all twenty-two children;
     * the constructor stores references and performs no checks.
     */
    private ContentActivityGenduScoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull AudioSimplePlayView audioSimplePlayView, @NonNull CheckBox cbShare,
            @NonNull ConstraintLayout clScoreRoot, @NonNull FrameLayout flCrystalBallContainer,
            @NonNull FrameLayout flShareContainer, @NonNull RCImageView ivAvator,
            @NonNull ImageView ivBadge, @NonNull ImageView ivShineEffect,
            @NonNull LinearLayout llOperatorPan, @NonNull LinearLayout llRecord,
            @NonNull LinearLayout llSaveAudio, @NonNull LinearLayout llSelectShareDesc,
            @NonNull LinearLayout llStatement, @NonNull LinearLayout llTitleBar,
            @NonNull CircleProgressView progressCircular, @NonNull SimpleToolBar simpleToolBar,
            @NonNull View statusBar, @NonNull TextView tvLiaisonDesc, @NonNull TextView tvSaveDesc,
            @NonNull TextView tvScoreNum, @NonNull TextView tvShare,
            @NonNull ScoreStarView viewScoreStart) {
        this.rootView = rootView;
        this.audioSimplePlayView = audioSimplePlayView;
        this.cbShare = cbShare;
        this.clScoreRoot = clScoreRoot;
        this.flCrystalBallContainer = flCrystalBallContainer;
        this.flShareContainer = flShareContainer;
        this.ivAvator = ivAvator;
        this.ivBadge = ivBadge;
        this.ivShineEffect = ivShineEffect;
        this.llOperatorPan = llOperatorPan;
        this.llRecord = llRecord;
        this.llSaveAudio = llSaveAudio;
        this.llSelectShareDesc = llSelectShareDesc;
        this.llStatement = llStatement;
        this.llTitleBar = llTitleBar;
        this.progressCircular = progressCircular;
        this.simpleToolBar = simpleToolBar;
        this.statusBar = statusBar;
        this.tvLiaisonDesc = tvLiaisonDesc;
        this.tvSaveDesc = tvSaveDesc;
        this.tvScoreNum = tvScoreNum;
        this.tvShare = tvShare;
        this.viewScoreStart = viewScoreStart;
    }

    /**
     * Returns the same root object on every call, the one passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent: the root is inflated without parent layout params and is left unattached.
     */
    @NonNull
    public static ContentActivityGenduScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it
     * directly.
     */
    @NonNull
    public static ContentActivityGenduScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout's own root; passing parent
        // still lets it create matching layout params.
        View root = inflater.inflate(R.layout.content_activity_gendu_score, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation gives the same placement the inflater would, while
            // bind still receives the layout root.
            parent.addView(root);
        }
        // Runs after attaching, so if a child is missing, the exception comes after the root has
        // joined the parent.
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere, if it is a ConstraintLayout holding every ID below
     * among its descendants.
     */
    @NonNull
    public static ContentActivityGenduScoreBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its resource name.
        int id;
        // Any failed lookup breaks out of this block with id still set to the ID that failed;
        // falling through to the return means all lookups succeeded.
        missingId: {
            id = R.id.audioSimplePlayView;
            // The generic lookup result is cast to the declared type, so a view of an unrelated
            // class under this ID ends in a ClassCastException rather than the missing-view error.
            AudioSimplePlayView audioSimplePlayView = ViewBindings.findChildViewById(rootView, id);
            if (audioSimplePlayView == null) {
                break missingId;
            }

            id = R.id.cb_share;
            CheckBox cbShare = ViewBindings.findChildViewById(rootView, id);
            if (cbShare == null) {
                break missingId;
            }

            id = R.id.cl_score_root;
            // Only descendants of rootView are searched, so this lookup cannot resolve to the root
            // itself.
            ConstraintLayout clScoreRoot = ViewBindings.findChildViewById(rootView, id);
            if (clScoreRoot == null) {
                break missingId;
            }

            id = R.id.fl_crystalBall_container;
            FrameLayout flCrystalBallContainer = ViewBindings.findChildViewById(rootView, id);
            if (flCrystalBallContainer == null) {
                break missingId;
            }

            id = R.id.fl_share_container;
            FrameLayout flShareContainer = ViewBindings.findChildViewById(rootView, id);
            if (flShareContainer == null) {
                break missingId;
            }

            id = R.id.iv_avator;
            RCImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
            if (ivAvator == null) {
                break missingId;
            }

            id = R.id.iv_badge;
            ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivBadge == null) {
                break missingId;
            }

            id = R.id.iv_shine_effect;
            ImageView ivShineEffect = ViewBindings.findChildViewById(rootView, id);
            if (ivShineEffect == null) {
                break missingId;
            }

            id = R.id.ll_operator_pan;
            LinearLayout llOperatorPan = ViewBindings.findChildViewById(rootView, id);
            if (llOperatorPan == null) {
                break missingId;
            }

            id = R.id.ll_record;
            LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
            if (llRecord == null) {
                break missingId;
            }

            id = R.id.ll_save_audio;
            LinearLayout llSaveAudio = ViewBindings.findChildViewById(rootView, id);
            if (llSaveAudio == null) {
                break missingId;
            }

            id = R.id.ll_select_share_desc;
            LinearLayout llSelectShareDesc = ViewBindings.findChildViewById(rootView, id);
            if (llSelectShareDesc == null) {
                break missingId;
            }

            id = R.id.ll_statement;
            LinearLayout llStatement = ViewBindings.findChildViewById(rootView, id);
            if (llStatement == null) {
                break missingId;
            }

            id = R.id.ll_titleBar;
            LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (llTitleBar == null) {
                break missingId;
            }

            id = R.id.progress_circular;
            CircleProgressView progressCircular = ViewBindings.findChildViewById(rootView, id);
            if (progressCircular == null) {
                break missingId;
            }

            // Resource IDs are shared across the app by name, so simpleToolBar is the same int
            // used by other layouts that declare that name.
            id = R.id.simpleToolBar;
            SimpleToolBar simpleToolBar = ViewBindings.findChildViewById(rootView, id);
            if (simpleToolBar == null) {
                break missingId;
            }

            id = R.id.statusBar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.tv_liaison_desc;
            TextView tvLiaisonDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvLiaisonDesc == null) {
                break missingId;
            }

            id = R.id.tv_save_desc;
            TextView tvSaveDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveDesc == null) {
                break missingId;
            }

            id = R.id.tv_score_num;
            TextView tvScoreNum = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreNum == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            // Final lookup. For example, if only view_score_start were absent, the twenty-one
            // views above would be found and discarded, and the message would name
            // view_score_start.
            id = R.id.view_score_start;
            ScoreStarView viewScoreStart = ViewBindings.findChildViewById(rootView, id);
            if (viewScoreStart == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root fails this cast even after every
            // child was found.
            return new ContentActivityGenduScoreBinding((ConstraintLayout) rootView,
                    audioSimplePlayView, cbShare, clScoreRoot, flCrystalBallContainer,
                    flShareContainer, ivAvator, ivBadge, ivShineEffect, llOperatorPan, llRecord,
                    llSaveAudio, llSelectShareDesc, llStatement, llTitleBar, progressCircular,
                    simpleToolBar, statusBar, tvLiaisonDesc, tvSaveDesc, tvScoreNum, tvShare,
                    viewScoreStart);
        }
        // getResourceName converts the failing int back into its package:type/entry name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, which keeps the @NonNull contract of bind and both
        // inflate methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
