/*
 * Shows a full-width popup holding one image from the coupon query result. Tapping the image opens
 * the result's H5 link and closes the popup, and tapping the cancel icon just closes it.
 * Construction inflates the layout, then applies the window style, looks up the views, loads the
 * image and wires the clicks. Each step uses what the earlier ones set. The overridden dismiss
 * does nothing, so dismiss2 is the only way to close it.
 */
package com.dorrotor.niangaomama.search.pwdcoupon;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.QueryPwdCouponRes;
import com.dorrotor.base_lib.utils.MicroViewUtil;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.nicobox.R;

public class PwdLinkPopWindow extends PopupWindow {
    private Context context;
    private View view;
    private ImageView ivCancel;
    private ImageView ivImage;

    private QueryPwdCouponRes queryPwdCouponRes;

    /**
     * Holds 2 after setup and 1 after changePopAnimStyle, so the style switch happens at most
     * once.
     */
    private int popStyle;

    public PwdLinkPopWindow(Context context, QueryPwdCouponRes queryPwdCouponRes) {
        init(context, queryPwdCouponRes);
    }

    private void init(Context context, QueryPwdCouponRes queryPwdCouponRes) {
        this.context = context;
        this.queryPwdCouponRes = queryPwdCouponRes;

        view = LayoutInflater.from(context).inflate(R.layout.search_dialog_pwd_link, null);

        initPopWindowStyle();
        initView();
        initData();
        initListener();
    }

    public void initPopWindowStyle() {
        setContentView(view);
        // 设置弹窗的宽高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(false);
        setAnimationStyle(R.style.base_popwindow_style2);
        popStyle = 2;
        // 设置窗口背景
        setBackgroundDrawable(new ColorDrawable(0));
        // 点击弹窗外使弹窗消失
        setOutsideTouchable(true);
        // 让popWindow可以响应touch事件
        setTouchable(true);
    }

    /**
     * Unlike the coupon popup, this has no try/catch, so an exception from update() propagates to
     * the caller.
     */
    public void changePopAnimStyle(){
        if(popStyle != 1){
            popStyle = 1;
            setAnimationStyle(R.style.base_popwindow_style3);
            update();
        }
    }

    public void initView() {
        ivCancel = view.findViewById(R.id.iv_pwd_link_cancel);
        ivImage = view.findViewById(R.id.iv_pwd_link_image);
    }

    private void initData() {
        // A missing result or an empty image address calls dismiss2 during construction, before
        // the caller has shown the popup.
        if (queryPwdCouponRes == null || TextUtils.isEmpty(queryPwdCouponRes.getH5Image())) {
            dismiss2();
            return;
        }

        try {
            int screenWidth = ScreenUtils.getScreenWidth();
            // Leaves 16 dp on each side. With a 1080 px screen and dp2px(16) = 48, the width is
            // 984, passed with the image address to MicroViewUtil.setViewHeight.
            int viewWidth = screenWidth - ScreenUtils.dp2px(16) * 2;
            MicroViewUtil.setViewHeight(ivImage, viewWidth, queryPwdCouponRes.getH5Image());
            Glide.with(context)
                    .load(queryPwdCouponRes.getH5Image())
                    .into(ivImage);
        } catch (Exception e) {
            // A failure while sizing or loading closes the popup instead of leaving an empty
            // frame.
            e.printStackTrace();
            dismiss2();
        }
    }

    private void initListener() {
        // A null result leaves both views unwired.
        if (queryPwdCouponRes == null) {
            return;
        }

        RxHelper.clickViews(this::cancelPop,
                new View[]{ivCancel});

        RxHelper.clickViews(this::skipH5Link,
                new View[]{ivImage});
    }

    /**
     * Closes the popup even when the result is null and no link is opened.
     */
    private void skipH5Link() {
        if (queryPwdCouponRes != null) {
            H5LinkSkipper.newInstance().skip(queryPwdCouponRes.getH5Link());
        }
        dismiss2();
    }

    private void cancelPop() {
        dismiss2();
    }

    public void dismiss2() {
        super.dismiss();
    }

    /**
     * 弹框消失
     */
    @Override
    public void dismiss() {
    }
}
