/*
 * Shows a bottom panel inviting a friend to listen free, and shares its link to a WeChat chat or
 * to moments. The dialog keeps the Builder itself. onCreate reads it to pick and fill one of two
 * layouts, and each tap reads it again for the listener and link. A tap dismisses the panel and
 * tells the listener which scene was chosen. It then hands the link params to the WeChat service
 * found through ARouter, whose success or failure goes back to the same listener.
 */
package com.dorrotor.base_lib.widget.sharefree;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.databinding.BaseDialogFreeShareLearnEarlylearnBinding;
import com.dorrotor.base_lib.databinding.BaseDialogFreeShareLearnKnowledgeBinding;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.ralvavan.nicobox.R;

/**
 * "Invite a friend to listen free" panel: the course's cover and words, and two ways to share the
 * free link through the WeChat service (chat: flag 0, moments: flag 1). Share from type 1 is a
 * knowledge course (with its cover); any other type is early learning.
 */
public class FreeShareLearnDialog extends Dialog {

    /**
     * On each share tap a scene method runs first; shareSuccess or shareFail follow only when the
     * WeChat service was found and link params were set.
     */
    public interface ShareListener {
        void shareSuccess();

        void shareFail(String msg);

        void shareWXSceneSession();

        void shareWXSceneTimeline();
    }

    /**
     * Shared with the Builder rather than copied, so builder values set after build still reach
     * the dialog.
     */
    private final Builder builder;

    private FreeShareLearnDialog(Builder builder) {
        super(builder.context, R.style.ShareDialog);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View close, session, timeline;
        // Only type 1 picks the knowledge layout; the default 0 and any other value give early
        // learning.
        if (builder.shareFromType == 1) {
            BaseDialogFreeShareLearnKnowledgeBinding binding = BaseDialogFreeShareLearnKnowledgeBinding.inflate(inflater);
            setContentView(binding.getRoot());
            // A null or empty cover leaves the layout's own image in place.
            if (!TextUtils.isEmpty(builder.cover)) {
                Glide.with(getContext()).load(builder.cover).into(binding.rcivFreeShareHead);
            }
            binding.tvFreeShareTitle.setText(builder.title);
            binding.tvFreeShareDesc1.setText(builder.desc1);
            binding.tvFreeShareDesc2.setText(builder.desc2);
            close = binding.ivFreeShareClose;
            session = binding.llFreeShareSession;
            timeline = binding.llFreeShareTimeline;
        } else {
            BaseDialogFreeShareLearnEarlylearnBinding binding = BaseDialogFreeShareLearnEarlylearnBinding.inflate(inflater);
            setContentView(binding.getRoot());
            // The early-learning layout shows only the title and desc2; the cover and desc1 go
            // unused on this path.
            binding.tvFreeShareTitle.setText(builder.title);
            binding.tvFreeShareDesc2.setText(builder.desc2);
            close = binding.ivFreeShareClose;
            session = binding.llFreeShareSession;
            timeline = binding.llFreeShareTimeline;
        }
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // Closing only dismisses the panel; no listener method is called.
        close.setOnClickListener(v -> dismiss());
        session.setOnClickListener(v -> share(0));
        timeline.setOnClickListener(v -> share(1));
    }

    private void share(int shareFlag) {
        // Dismissed first, so the panel closes even when the share cannot start.
        dismiss();
        ShareListener listener = builder.shareListener;
        // Flag 0 is the chat scene and any other flag is moments, matching the two buttons wired
        // in onCreate.
        if (listener != null) {
            if (shareFlag == 0) {
                listener.shareWXSceneSession();
            } else {
                listener.shareWXSceneTimeline();
            }
        }
        IWXService wxService = ARouter.getInstance().navigation(IWXService.class);
        // A missing service or missing link params end the tap here: the scene callback has
        // already run, but no outcome callback will.
        if (wxService == null || builder.shareLinkParams == null) {
            return;
        }
        wxService.shareLink(shareFlag, builder.shareLinkParams, new IWXService.ShareListener() {
            @Override
            public void shareSuccess() {
                if (listener != null) {
                    listener.shareSuccess();
                }
            }

            @Override
            public void shareFail(String msg) {
                // No toast here; showing the failure message is left to the listener.
                if (listener != null) {
                    listener.shareFail(msg);
                }
            }
        });
    }

    public static class Builder {
        private final Context context;
        /**
         * Defaults to 0, which selects the early-learning layout.
         */
        private int shareFromType;
        private ShareLinkParams shareLinkParams;
        private ShareListener shareListener;
        private String cover;
        private String title;
        private String desc1;
        private String desc2;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder setShareFromType(int shareFromType) {
            this.shareFromType = shareFromType;
            return this;
        }

        public Builder setShareLinkParams(ShareLinkParams shareLinkParams) {
            this.shareLinkParams = shareLinkParams;
            return this;
        }

        /** The cover picture and the panel's title and two lines of words (each may be null). */
        public Builder setShareShowView(String cover, String title, String desc1, String desc2) {
            // Stored as given; onCreate passes the texts to setText, where null shows as empty.
            this.cover = cover;
            this.title = title;
            this.desc1 = desc1;
            this.desc2 = desc2;
            return this;
        }

        public Builder setShareListener(ShareListener shareListener) {
            this.shareListener = shareListener;
            return this;
        }

        /**
         * The builder itself goes into the dialog, so onCreate sees the values set on it up to the
         * first show, and share sees them at each tap.
         */
        public FreeShareLearnDialog build() {
            return new FreeShareLearnDialog(this);
        }
    }
}
