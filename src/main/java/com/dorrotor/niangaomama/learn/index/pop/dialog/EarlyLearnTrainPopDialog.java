/*
 * Shows a pop-up image that, when tapped, either copies a WeChat ID to the clipboard or opens a
 * mini-program link. The caller sets the settings bean with setTrainSettingBean before the first
 * show(), because Dialog runs onCreate on that first show and onCreate reads the bean to pick the
 * image. onCreate then makes the window transparent and places it near the top of the screen.
 * onClick reads the same bean again at tap time, so both the image and the tap action follow its
 * fields.
 */
package com.dorrotor.niangaomama.learn.index.pop.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.net.res.evalucation.EarlyTrainSettingBean;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.microprogram.MicroProgramUtil;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class EarlyLearnTrainPopDialog extends Dialog implements View.OnClickListener {

    private EarlyTrainSettingBean trainSettingBean;

    public EarlyLearnTrainPopDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_train_popup);
        // A touch outside the image cancels the dialog without going through onClick, so no click
        // tracking runs on that path.
        setCanceledOnTouchOutside(true);
        initView();
        initWindow();
        initLocation();
    }

    private void initView() {
        ImageView ivPic = findViewById(R.id.iv_pic);
        ImageView ivClose = findViewById(R.id.iv_close);
        TextView tv_copy_weixinid = findViewById(R.id.tv_copy_weixinid);
        tv_copy_weixinid.getPaint().setFakeBoldText(true);
        // Listeners are attached before the early return below, so the picture and the close
        // button still dismiss the dialog when no bean was supplied.
        ivPic.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        if (trainSettingBean == null || ActivityUtils.isDestroy(getContext())) {
            return;
        }
        String image = trainSettingBean.getPopImgae();
        // The WeChat image is used only when liteUrl, wxAppId and popWxImage are all non-empty; if
        // any one is empty, the default pop image stays.
        if (!TextUtils.isEmpty(trainSettingBean.getLiteUrl())
                && !TextUtils.isEmpty(trainSettingBean.getWxAppId())
                && !TextUtils.isEmpty(trainSettingBean.getPopWxImage())) {
            image = trainSettingBean.getPopWxImage();
        }
        Glide.with(getContext()).load(image).into(ivPic);
    }

    private void initWindow() {
        Window window = getWindow();
        // Color 0 is fully transparent, so only the layout's own content shows around the picture.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    protected void initLocation() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The offset from the top edge is a fixed fraction of screen height, truncated by the int
        // cast; a 2000 px screen gives 2000 × 0.22488755622188905 = 449.77, so y = 449.
        lp.y = (int) (ScreenUtils.getScreenHeight() * 0.22488755622188905);
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        window.setAttributes(lp);
    }

    /**
     * Returns this so the call can be chained before show(); the image is loaded only if this runs
     * before the first show, but a later call still changes what a tap does.
     */
    public EarlyLearnTrainPopDialog setTrainSettingBean(EarlyTrainSettingBean trainSettingBean) {
        this.trainSettingBean = trainSettingBean;
        return this;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_pic) {
            if (null != trainSettingBean) {
                // Without both liteUrl and wxAppId, the tap copies weixinId to the clipboard; with
                // both, it opens the mini-program URL built from them. popWxImage is not checked
                // here, so the jump can happen while the default image is shown.
                if (TextUtils.isEmpty(trainSettingBean.getLiteUrl())
                        || TextUtils.isEmpty(trainSettingBean.getWxAppId())) {
                    ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("text", trainSettingBean.getWeixinId()));
                } else {
                    H5LinkSkipper.newInstance().skip(MicroProgramUtil.generateMicroUrl(
                            trainSettingBean.getLiteUrl(), trainSettingBean.getWxAppId()));
                }
            }
            // A picture tap dismisses the dialog even when the bean is null.
            dismiss();
        } else if (id == R.id.iv_close) {
            dismiss();
        }
        // Every click, on either view, is reported to the analytics helper after any dismiss.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
