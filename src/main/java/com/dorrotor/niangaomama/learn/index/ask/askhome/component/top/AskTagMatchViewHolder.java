/*
 * Renders a tag row in the top list with the same behaviour as AskTagViewHolder: a title, an
 * optional label tinted from the entry's colour, and a tap that opens the ask detail screen.
 * AskVideoAdapter creates this holder for every row that does not qualify as the leading video
 * card. The click handler reads the field set by bindItem when the tap happens, not when the
 * holder is created. Binding null therefore also turns taps into tracking-only clicks.
 */
package com.dorrotor.niangaomama.learn.index.ask.askhome.component.top;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.myBean.AskListBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ColorsUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 功能Tip：顶部列表中的标签条目
 */
public class AskTagMatchViewHolder extends RecyclerView.ViewHolder {
    private RelativeLayout rlItem;
    private TextView tvTitle, tvTag;
    /**
     * Public, unlike the matching field in AskTagViewHolder; it holds the last bound entry and may
     * be null.
     */
    public AskListBean.TagBean tagBean;

    public AskTagMatchViewHolder(View view) {
        super(view);
        initView(view);
    }

    private void initView(View view) {
        rlItem = view.findViewById(R.id.rl_item);
        tvTitle = view.findViewById(R.id.tv_title);
        tvTag = view.findViewById(R.id.tv_tag);
        initListener();
    }

    private void initListener() {
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a positive loreId leads to the detail screen; the tracking call after this
                // check runs on every tap.
                if (tagBean != null && tagBean.getLoreId() > 0) {
                    ARouterEx.Learn.skipToAskDetailActivity(tagBean.getLoreId(), false).navigation();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void bindItem(AskListBean.TagBean tagBean) {
        this.tagBean = tagBean;
        // When the entry is null, the views keep their earlier text and label visibility because
        // the method returns before changing them.
        if (tagBean == null) {
            return;
        }
        tvTitle.setText(tagBean.getTitle());
        //标签
        if (TextUtils.isEmpty(tagBean.getTag())) {
            tvTag.setVisibility(View.GONE);
        } else {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(tagBean.getTag());
            // Both the cast to GradientDrawable and Color.parseColor can throw; either failure
            // leaves the label showing its previous tint.
            try {
                String colorStr = ColorsUtils.checkApiColor(tagBean.getTagColor());
                if (!TextUtils.isEmpty(colorStr)) {
                    GradientDrawable gradientDrawable = (GradientDrawable) tvTag.getBackground().mutate();
                    gradientDrawable.setColor(Color.parseColor(colorStr));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
