/*
 * Composite tab that inflates a layout, replaces the contents of its rl_root container with a
 * RedScaleNavigatorTabTitleView, and keeps the layout's iv_point image as a dot. Selection
 * callbacks go to the inner title so it recolors and resizes, and this view's own selected state
 * is set too. The dot shows only when requested and the title equals one fixed string, so setTitle
 * must come before showRedPoint.
 */
package com.dorrotor.base_lib.widget.indicator.redpoint;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralvavan.nicobox.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class RedTabTitleView extends CommonPagerTitleView {
    private String title;
    private RedScaleNavigatorTabTitleView tvTitle;
    private RelativeLayout rlRoot;
    private ImageView ivPoint;

    public RedTabTitleView(Context context) {
        super(context);
        // Inflated without attaching; setContentView then adds it to this view.
        View view = LayoutInflater.from(context).inflate(R.layout.base_tab_red_navitator, this, false);
        setContentView(view);
        rlRoot = view.findViewById(R.id.rl_root);
        ivPoint = view.findViewById(R.id.iv_point);

        tvTitle = new RedScaleNavigatorTabTitleView(context);
        if (rlRoot != null) {
            // Clears whatever the layout placed in rl_root so the generated title is its only
            // child.
            rlRoot.removeAllViews();
            rlRoot.addView(tvTitle);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        tvTitle.onSelected(index, totalCount);
        setSelected(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setSelected(false);
        tvTitle.onDeselected(index, totalCount);
    }

    public void setTitle(String str) {
        tvTitle.setText(str);
        // Stored for the comparison in showRedPoint.
        title = str;
    }

    public void showRedPoint(boolean isShow){
        // TextUtils.equals accepts null, so with no title set the dot stays hidden.
        if(isShow && TextUtils.equals("关注", title)){
            ivPoint.setVisibility(VISIBLE);
        }else{
            ivPoint.setVisibility(GONE);
        }
    }
}
