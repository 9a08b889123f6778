/*
 * Binds one comment input row: it finds its views once during construction, routes taps on the
 * input container to the listener's comment callback, and on each init resets the avatar before
 * loading the user's picture and setting the talent tag. The constructor must call initView before
 * initListener, because the click wiring needs llInputContainer to be found first.
 */
package com.dorrotor.base_lib.common.component.comment.input.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.common.component.comment.input.bean.CCommentInputUserBean;
import com.dorrotor.base_lib.common.component.comment.input.listener.CCommentInputListener;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.ralvavan.nicobox.R;

public class CCommentInputViewHolder extends RecyclerView.ViewHolder {

    private LinearLayout llInputContainer;

    private ImageView ivAuthorHead;

    private ImageView ivTalentTag;

    private final CCommentInputListener listener;

    public CCommentInputViewHolder(View itemView, CCommentInputListener listener) {
        super(itemView);

        this.listener = listener;
        initView();
        initListener();
    }

    private void initView() {
        llInputContainer = itemView.findViewById(R.id.ll_input_container);
        ivAuthorHead = itemView.findViewById(R.id.iv_author_head);
        ivTalentTag = itemView.findViewById(R.id.iv_talent_tag);
    }


    private void initListener() {

        // The tap goes through RxHelper.clickViews with the value 1000L; the null check means a
        // holder built without a listener simply ignores taps.
        RxHelper.clickViews(() -> {
            if (listener != null) {
                listener.comment();
            }
        }, 1000L, llInputContainer);
    }

    public void showTalentTag(boolean isShow) {
        if (isShow) {
            ivTalentTag.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden tag takes no room in the row.
            ivTalentTag.setVisibility(View.GONE);
        }
    }

    public void init(CCommentInputUserBean userInfo) {
        // Resetting to the default head first means a recycled holder never keeps a previous
        // user's avatar, and a null user, or a load that has not finished yet, shows the
        // placeholder.
        Drawable drawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.base_icon_head);
        ivAuthorHead.setImageDrawable(drawable);

        // The tag is hidden explicitly here, because a recycled holder could still have it visible
        // from an earlier bind.
        if (userInfo == null) {
            showTalentTag(false);
            return;
        }

        Context context = itemView.getContext();
        Glide.with(context)
                .load(userInfo.getUserAvatar())
                .apply(GlideHelper.getAvatatOptions(context))
                .into(ivAuthorHead);

        showTalentTag(userInfo.isTalent());
    }
}
