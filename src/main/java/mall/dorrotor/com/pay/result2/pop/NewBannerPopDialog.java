/*
 * A dialog that shows one banner image with a close button, placed near the top of the screen.
 * setImageBean supplies the image URL and link before show. onCreate then builds the view, records
 * a popup view, makes the background transparent and positions the window. Tapping the image opens
 * the link when one is set; both the image and the close button record a click and dismiss.
 */
package mall.dorrotor.com.pay.result2.pop;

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
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupViewBean;
import com.dorrotor.base_lib.tracker.bean.freecourse.PopupClickBean;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.yieldtrace.node_build.YNPopWindowResult;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

public class NewBannerPopDialog extends Dialog {

    private String imageUrl;
    public String link;

    public NewBannerPopDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views; window setup follows so it
        // acts on the created window.
        setContentView(R.layout.pay_mall_newuser_dialog);
        setCanceledOnTouchOutside(false);
        initView();
        initWindow();
        initLocation();
    }

    private void initView(){
        ImageView ivPic = (ImageView)findViewById(R.id.iv_pic);
        ((ImageView)findViewById(R.id.iv_close)).setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                tracker("关闭");
                dismiss();
            }
        });
        ivPic.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                // With no link, a tap only dismisses and records nothing.
                if (!TextUtils.isEmpty(link)){
                    tracker("跳转链接");
                    H5LinkSkipper.newInstance().skip(link);
                }
                dismiss();
            }
        });

        // imageUrl is read here on first creation, so setImageBean must run before show for the
        // picture to load.
        if (!TextUtils.isEmpty(imageUrl)){
            Glide.with(ivPic).load(imageUrl).into(ivPic);
        }

        Tracker.App.popupView(
                new CommonPopupViewBean.Builder()
                        .popupPosition("支付结果页")
                        .popupType("全局资源位-支付结果页弹窗")
        );
    }

    /**
     * Records the click with the button name, and with the image URL as element id when it is
     * known, then records a pop-window node with -1.
     */
    public void tracker(String name) {
        PopupClickBean.Builder builder = new PopupClickBean.Builder();
        if (!TextUtils.isEmpty(imageUrl)) {
            builder.element_id(imageUrl);
        }
        builder.popup_type("全局资源位-支付结果页弹窗");
        builder.element_name(name)
                .popup_position("支付结果页");
        Tracker.App.popupClick(builder.build());
        YNPopWindowResult.INSTANCE.recordPopWindowNode("支付结果页","全局资源位-支付结果页弹窗",-1L);
    }

    private void initWindow(){
        // A fully transparent color, so only the layout's own drawing shows around the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    protected void initLocation(){
        Window window = getWindow();
        WindowManager.LayoutParams attribute = window.getAttributes();
        //设置窗口位置基于窗口从顶部起算距离
        attribute.y = (int) (ScreenUtils.getScreenHeight() * 0.22488755622188905);
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        window.setAttributes(attribute);
    }

    /**
     * Returns this so the call can be chained before show.
     */
    public NewBannerPopDialog setImageBean(String imageUrl,String link){
        this.imageUrl = imageUrl;
        this.link = link;
        return this;
    }
}
