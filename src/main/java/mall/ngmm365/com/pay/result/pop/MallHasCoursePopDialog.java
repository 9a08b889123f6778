/*
 * Displays one course image with a close icon and a button that leads to the content list. The
 * caller chains setImageBean before show, because onCreate runs on the first show and reads
 * imageUrl once in initView. After the views are wired up, the window is made transparent and
 * anchored near the top of the screen.
 */
package mall.ngmm365.com.pay.result.pop;

import android.app.Dialog;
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
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.yieldtrace.node_build.YNPopWindowResult;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import mall.ngmm365.com.pay.R;

public class MallHasCoursePopDialog extends Dialog {
    private TextView tvGoList;
    private ImageView ivPic;
    private ImageView ivClose;

    /**
     * Set through setImageBean; it is read only in initView, so a value set after the first show
     * does not change the displayed picture.
     */
    private String imageUrl;

    public MallHasCoursePopDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_mall_has_course_dialog);
        setCanceledOnTouchOutside(true);
        // Views are bound first, then the window background and position are adjusted; the window
        // already exists because it is created with the Dialog.
        initView();
        initWindow();
        initLocation();
    }

    private void initView() {
        tvGoList = findViewById(R.id.tv_button);
        ivPic = findViewById(R.id.iv_pic);
        ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                // Close only dismisses the dialog and records no popup node.
                dismiss();
            }
        });

        tvGoList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                // This dialog has no banner id, so -1 is recorded as the node id.
                YNPopWindowResult.INSTANCE.recordPopWindowNode(
                        "支付结果页",
                        "商品关联知识付费课程弹窗",
                        -1L
                );
                // Opens the content list with argument 0 and then dismisses, so the popup does not
                // stay over the new screen.
                ARouterEx.Content.skipToContentListActivity(0).navigation();
                dismiss();
            }
        });

        // With an empty URL the image view keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(imageUrl)){
            Glide.with(BaseApplication.appContext).load(imageUrl).into(ivPic);
        }

    }

    private void initWindow() {
        //去掉dialog的背景，否则dialog无法和背景明显分离
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    protected void initLocation() {
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // The top offset is a fixed fraction of the screen height, and the cast truncates: a 2000
        // px screen gives 449.775, so y becomes 449.
        wl.y = (int) (ScreenUtils.getScreenHeight() * 0.22488755622188905);
        window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        window.setAttributes(wl);
    }

    /**
     * Returns this so the call can be chained with show().
     */
    public MallHasCoursePopDialog setImageBean(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;

    }
}
