/*
 * Shows a banner image that opens its link when tapped, with a close icon that dismisses it. Both
 * clicks go through tracker, which sends a popup-click event and records a popup node. Both
 * records use a popup type chosen by isNewMalluser and the banner id. setImageBean must be called
 * before the first show, because onCreate loads imageUrl then; the link, flag and id are read
 * later, at click time.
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

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.freecourse.PopupClickBean;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.yieldtrace.node_build.YNPopWindowResult;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import mall.ngmm365.com.pay.R;

public class MallNewUserPopDialog extends Dialog {

    private ImageView ivPic;
    private ImageView ivClose;

    private String imageUrl;
    private String link;

    private boolean isNewMalluser; //弹窗类型,用来区分神策埋点

    /**
     * Banner id, used only as the id of the popup node recorded in tracker.
     */
    private long id;

    public MallNewUserPopDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_mall_newuser_dialog);
        setCanceledOnTouchOutside(true);
        initView();
        initWindow();
        initLocation();
    }

    private void initView() {
        ivPic = findViewById(R.id.iv_pic);
        ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                // Close is tracked under its own element name before the dialog is dismissed.
                tracker("关闭");
                dismiss();
            }
        });
        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

                // With an empty link a tap only dismisses the dialog and records no click event.
                if (!TextUtils.isEmpty(link)) {
                    tracker("跳转链接");
                    H5LinkSkipper.newInstance().skip(link);
                }

                dismiss();
            }
        });
        if (!TextUtils.isEmpty(imageUrl)){
            Glide.with(BaseApplication.appContext).load(imageUrl).into(ivPic);
        }

    }

    /**
     * Both tracking calls share the popup type derived here, so the click event and the popup node
     * always carry the same label.
     */
    private void tracker(String  elementName){
        PopupClickBean.Builder build = new PopupClickBean.Builder();
        // The image URL serves as the element id only when present; otherwise the builder gets no
        // element id.
        if (!TextUtils.isEmpty(imageUrl)){
            build.element_id(imageUrl);
        }

        String popup_type;
        if(isNewMalluser){
            popup_type = "首单新客弹窗" ;
        }else{
            popup_type = "老客复购弹窗";
        }

        build.popup_type(popup_type);
        build.element_name(elementName)
                .popup_position("支付结果页");
        Tracker.App.popupClick(build.build());

        // The node uses the banner id passed to setImageBean, unlike MallHasCoursePopDialog, which
        // records -1.
        YNPopWindowResult.INSTANCE.recordPopWindowNode(
                "支付结果页",
                popup_type,
                id
        );
    }

    private void initWindow() {
        //去掉dialog的背景，否则dialog无法和背景明显分离
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    protected void initLocation() {
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Uses the same truncating screen-height fraction as MallHasCoursePopDialog: a 1000 px
        // screen gives y = 224.
        wl.y = (int) (ScreenUtils.getScreenHeight() * 0.22488755622188905);
        window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        window.setAttributes(wl);
    }

    /**
     * Stores all four values and returns this, so the caller can chain show() directly.
     */
    public MallNewUserPopDialog setImageBean(String imageUrl,String link,long id,boolean isNewMalluser) {
        this.imageUrl = imageUrl;
        this.link = link;
        this.isNewMalluser = isNewMalluser;
        this.id = id;
        return this;
    }
}
