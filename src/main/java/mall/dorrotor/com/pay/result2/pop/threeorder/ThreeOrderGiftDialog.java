/*
 * Builds a centred pop-up for a three-order gift campaign from a ThreeOrderGiftPayPopRes and picks
 * one of two layouts. Construction logs a view event; onCreate then inflates the layout, sizes the
 * window, binds the views and listeners, and only then fills in the data, because initData and its
 * helpers write to the bound views. Style 1 fills three task slots from the first three tasks and
 * lets only slots with gift status 1 open the coupon list. Style 2 shows two gift images and one
 * button to the campaign web page, and closeDialog clears the looping button animations before
 * dismissing.
 */
package mall.dorrotor.com.pay.result2.pop.threeorder;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.ThreeOrderActivityVO;
import com.dorrotor.base_lib.net.res.ThreeOrderGiftPayPopRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupClickBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupViewBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.nicobox.R;

import java.util.List;

public class ThreeOrderGiftDialog extends Dialog {

    private final Context mContext;
    /**
     * Pop-up payload. When it or its status or activity part is null, initData configures nothing.
     */
    private final ThreeOrderGiftPayPopRes data;
    /**
     * True when the dialog is opened from the mall home page. It decides the tracked position,
     * which display marker is stored, the style choice and the bottom-button choice.
     */
    private final boolean fromMallHome;

    //样式2的控件
    private LinearLayout llContainerStyle2;
    private ImageView ivSecondImgStyle2;
    private ImageView ivThirdImgStyle2;
    private TextView tvButtonStyle2;

    /**
     * Style 1 container. Each of the three task slots below has chosen and unchosen backgrounds, a
     * gift image, a chosen icon, two text lines, its own button and three decorations shown only
     * when chosen.
     */
    private LinearLayout llContainer;
    private ImageView ivFirstChooseBg;
    private ImageView ivFirstUnChooseBg;
    private ImageView ivFirstImage;
    private ImageView ivFirstChooseIcon;
    private TextView tvFirstDesc1;
    private TextView tvFirstDesc2;
    private TextView tvFirstButton;

    private ImageView ivSecondChooseBg;
    private ImageView ivSecondUnChooseBg;
    private ImageView ivSecondImage;
    private ImageView ivSecondChooseIcon;
    private TextView tvSecondDesc1;
    private TextView tvSecondDesc2;
    private TextView tvSecondButton;
    private ImageView ivThirdChooseBg;
    private ImageView ivThirdUnChooseBg;
    private ImageView ivThirdImage;
    private ImageView ivThirdChooseIcon;
    private TextView tvThirdDesc1;
    private TextView tvThirdDesc2;
    private TextView tvThirdButton;
    private ImageView ivFirstChooseBgLeft;
    private ImageView ivFirstChooseBgRight;
    private ImageView ivFirstChooseBgBottom;
    private ImageView ivSecondChooseBgLeft;
    private ImageView ivSecondChooseBgRight;
    private ImageView ivSecondChooseBgBottom;
    private ImageView ivThirdChooseBgLeft;
    private ImageView ivThirdChooseBgRight;
    private ImageView ivThirdChooseBgBottom;
    private TextView tvButton;
    private ImageView ivClose;

    public ThreeOrderGiftDialog(Context context, ThreeOrderGiftPayPopRes data, boolean fromMallHome) {
        super(context);
        this.mContext = context;
        this.data = data;
        this.fromMallHome = fromMallHome;

        // Tracking runs when the dialog object is built, before it is shown, rather than in
        // onCreate.
        trackPop();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_dialog_three_order_gift);
        // Taps outside the dialog are ignored; the close icon and the navigation buttons dismiss
        // it through closeDialog.
        setCanceledOnTouchOutside(false);
        initWindow();
        // Views must be bound before initListener and initData, which use them without null
        // checks.
        initView();
        initListener();
        initData();
    }


    private void initWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Wrap-content size with centre gravity sizes the window to its layout and centres it on
        // screen.
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        // 消除边框
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(layoutParams);
    }


    private void initView() {
        llContainerStyle2 = findViewById(R.id.ll_style2_container);
        ivSecondImgStyle2 = findViewById(R.id.iv_three_order_style2_second_gift_image);
        ivThirdImgStyle2 = findViewById(R.id.iv_three_order_style2_third_gift_image);
        tvButtonStyle2 = findViewById(R.id.tv_three_order_style2_button);

        llContainer = findViewById(R.id.ll_container);
        //第一个
        ivFirstChooseBg = findViewById(R.id.iv_three_order_first_choose_bg);
        ivFirstUnChooseBg = findViewById(R.id.iv_three_order_first_unchoose_bg);
        ivFirstImage = findViewById(R.id.iv_three_order_first_image);
        ivFirstChooseIcon = findViewById(R.id.iv_three_order_first_choose_icon);
        tvFirstDesc1 = findViewById(R.id.tv_three_order_first_choose_desc1);
        tvFirstDesc2 = findViewById(R.id.tv_three_order_first_choose_desc2);
        tvFirstButton = findViewById(R.id.tv_three_order_first_choose_button);
        //第二个
        ivSecondChooseBg = findViewById(R.id.iv_three_order_second_choose_bg);
        ivSecondUnChooseBg = findViewById(R.id.iv_three_order_second_unchoose_bg);
        ivSecondImage = findViewById(R.id.iv_three_order_second_image);
        ivSecondChooseIcon = findViewById(R.id.iv_three_order_second_choose_icon);
        tvSecondDesc1 = findViewById(R.id.tv_three_order_second_choose_desc1);
        tvSecondDesc2 = findViewById(R.id.tv_three_order_second_choose_desc2);
        tvSecondButton = findViewById(R.id.tv_three_order_second_choose_button);
        //第三个
        ivThirdChooseBg = findViewById(R.id.iv_three_order_third_choose_bg);
        ivThirdUnChooseBg = findViewById(R.id.iv_three_order_third_unchoose_bg);
        ivThirdImage = findViewById(R.id.iv_three_order_third_image);
        ivThirdChooseIcon = findViewById(R.id.iv_three_order_third_choose_icon);
        tvThirdDesc1 = findViewById(R.id.tv_three_order_third_choose_desc1);
        tvThirdDesc2 = findViewById(R.id.tv_three_order_third_choose_desc2);
        tvThirdButton = findViewById(R.id.tv_three_order_third_choose_button);

        ivFirstChooseBgLeft = findViewById(R.id.iv_three_order_first_image_choose_bg_left);
        ivFirstChooseBgRight = findViewById(R.id.iv_three_order_first_image_choose_bg_right);
        ivFirstChooseBgBottom = findViewById(R.id.iv_three_order_first_image_choose_bg_bottom);
        ivSecondChooseBgLeft = findViewById(R.id.iv_three_order_second_image_choose_bg_left);
        ivSecondChooseBgRight = findViewById(R.id.iv_three_order_second_image_choose_bg_right);
        ivSecondChooseBgBottom = findViewById(R.id.iv_three_order_second_image_choose_bg_bottom);
        ivThirdChooseBgLeft = findViewById(R.id.iv_three_order_third_image_choose_bg_left);
        ivThirdChooseBgRight = findViewById(R.id.iv_three_order_third_image_choose_bg_right);
        ivThirdChooseBgBottom = findViewById(R.id.iv_three_order_third_image_choose_bg_bottom);

        tvButton = findViewById(R.id.tv_three_order_choose_button);

        ivClose = findViewById(R.id.iv_three_order_close);

    }


    private void initListener() {
        // The close icon dismisses and then logs. Both layouts' view buttons log first, then open
        // the campaign page and close.
        RxHelper.clickViews(() -> {
            closeDialog();
            trackClick("关闭");
        }, ivClose);
        RxHelper.clickViews(() -> {
            trackClick("点击查看");
            skipToThreeOrderGiftH5Page();
        }, tvButton);
        RxHelper.clickViews(() -> {
            trackClick("点击查看");
            skipToThreeOrderGiftH5Page();
        }, tvButtonStyle2);

    }


    /**
     * 跳转优惠券列表页-wv
     */
    private void skipToCouponList() {
        // Coupon list page under the app host. Only a chosen slot's button in style 1 reaches it,
        // and the dialog closes after navigating.
        ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getAppHostUrl() + "coupons-list")
                .navigation(getContext());
        closeDialog();
    }

    /**
     * 跳转三单有礼H5页面
     */
    private void skipToThreeOrderGiftH5Page() {
        ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getThreeOrderGiftUrl())
                .navigation(getContext());
        closeDialog();
    }

    private void initData() {
        // Without status or activity data neither container is toggled, so the layout keeps the
        // visibility it declares.
        if (data == null || data.getStatusVO() == null || data.getActivityVO() == null) {
            return;
        }
        //非商城首页来源时，按任务进度及样式1的展示记录决定是否展示样式2
        boolean isStyleSecond = !fromMallHome && (data.getStatusVO().getTaskNo() >= 1 ||
                (LoginUtils.getThreeOrderGiftPopPopShowed(mContext) && data.getStatusVO().getTaskNo() == 0));

        if (isStyleSecond) { //样式2
            showViewSecondStyle();
        } else {  //样式1
            showViewFirstStyle();
        }
    }

    /**
     * 展示样式1
     */
    private void showViewFirstStyle() {
        llContainer.setVisibility(View.VISIBLE);
        llContainerStyle2.setVisibility(View.GONE);

        // For a task number of 0 or more, a display marker is stored, one for the mall home and
        // one for the pay page. This happens before the task-count check, so the marker is set
        // even if the slots stay empty.
        if (data.getStatusVO().getTaskNo() >= 0) {
            if (fromMallHome) {
                LoginUtils.setThreeOrderGiftPopMallHomeShowed(mContext, true);
            } else {
                LoginUtils.setThreeOrderGiftPopPayShowed(mContext, true);
            }
        }

        List<ThreeOrderActivityVO.TaskVOListBean> taskVOList = data.getActivityVO().getTaskVOList();
        // The three slots read indices 0, 1 and 2, so fewer than three tasks leaves them unfilled;
        // any tasks past the third are ignored.
        if (taskVOList.size() < 3) {
            return;
        }
        //底部按钮
        showBottomButton();
        showFirstBeanView(taskVOList.get(0));
        showSecondBeanView(taskVOList.get(1));
        showThirdBeanView(taskVOList.get(2));
    }

    private void showBottomButton() {
        // When show is true the shared bottom button is visible and pulsing and the per-slot
        // buttons are gone; when false the reverse holds. Example: from the pay page, task number
        // -1 shows the shared button, while 0 or more gives each slot its own button.
        boolean show;
        if (fromMallHome) {
            show = true;
        } else {
            if (data.getStatusVO().getTaskNo() >= 0) {
                show = false;
            } else {
                show = true;
            }
        }

        tvFirstButton.setVisibility(show ? View.GONE : View.VISIBLE);
        tvSecondButton.setVisibility(show ? View.GONE : View.VISIBLE);
        tvThirdButton.setVisibility(show ? View.GONE : View.VISIBLE);
        tvButton.setVisibility(show ? View.VISIBLE : View.GONE);

        if (show) {
            showAnim(tvButton);
        }
    }

    /**
     * 展示第三个view
     */
    private void showThirdBeanView(ThreeOrderActivityVO.TaskVOListBean bean) {
        boolean isChoose;

        // Gift status 1 marks the slot as chosen; any other value gives the unchosen look.
        if (bean.getGiftStatus() == 1) {
            isChoose = true;
        } else {
            isChoose = false;
        }

        ivThirdChooseBg.setVisibility(isChoose ? View.VISIBLE : View.GONE);
        ivThirdUnChooseBg.setVisibility(isChoose ? View.GONE : View.VISIBLE);

        // INVISIBLE rather than GONE keeps the decorations' space, so the slot layout does not
        // shift between the chosen and unchosen looks.
        ivThirdChooseBgLeft.setVisibility(isChoose ? View.VISIBLE : View.INVISIBLE);
        ivThirdChooseBgRight.setVisibility(isChoose ? View.VISIBLE : View.INVISIBLE);
        ivThirdChooseBgBottom.setVisibility(isChoose ? View.VISIBLE : View.INVISIBLE);
        // If the host activity is reported destroyed, the method stops here. The Glide load, icon,
        // texts, button style and click handler are then all left unset.
        if (ActivityUtils.isDestroy(mContext)) {
            return;
        }

        Glide.with(mContext).load(bean.getGiftPic()).into(ivThirdImage);

        ivThirdChooseIcon.setVisibility(isChoose ? View.VISIBLE : View.GONE);

        tvThirdDesc1.setText(bean.getOrderCondition());
        tvThirdDesc2.setText(bean.getPriceCondition());

        // A chosen slot gets the filled button drawable with dark text and a pulse; an unchosen
        // one gets the other drawable with white text and stays still.
        tvThirdButton.setTextColor(ContextCompat.getColor(mContext, isChoose ? R.color.base_893229 : R.color.base_whiteFFF));
        tvThirdButton.setBackground(ContextCompat.getDrawable(mContext, isChoose ? R.drawable.pay_three_order_gift_button : R.drawable.pay_three_order_gift_unchoose_button));
        if (isChoose) {
            showAnim(tvThirdButton);
        }

        // The listener is attached to every slot, but an unchosen slot's button ignores taps.
        RxHelper.clickViews(() -> {
            if (isChoose) {
                trackClick("收下好礼");
                skipToCouponList();
            }
        }, tvThirdButton);
    }

    /**
     * 展示第二个view
     */
    private void showSecondBeanView(ThreeOrderActivityVO.TaskVOListBean bean) {
        // Applies the same chosen rules as the third slot to the task at index 1 and its views.
        boolean isChoose;

        if (bean.getGiftStatus() == 1) {
            isChoose = true;
        } else {
            isChoose = false;
        }

        ivSecondChooseBg.setVisibility(isChoose ? View.VISIBLE : View.GONE);
        ivSecondUnChooseBg.setVisibility(isChoose ? View.GONE : View.VISIBLE);

        ivSecondChooseBgLeft.setVisibility(isChoose ? View.VISIBLE : View.INVISIBLE);
        ivSecondChooseBgRight.setVisibility(isChoose ? View.VISIBLE : View.INVISIBLE);
        ivSecondChooseBgBottom.setVisibility(isChoose ? View.VISIBLE : View.INVISIBLE);

        if (ActivityUtils.isDestroy(mContext)) {
            return;
        }
        Glide.with(mContext).load(bean.getGiftPic()).into(ivSecondImage);

        ivSecondChooseIcon.setVisibility(isChoose ? View.VISIBLE : View.GONE);

        tvSecondDesc1.setText(bean.getOrderCondition());
        tvSecondDesc2.setText(bean.getPriceCondition());

        tvSecondButton.setTextColor(ContextCompat.getColor(mContext, isChoose ? R.color.base_893229 : R.color.base_whiteFFF));
        tvSecondButton.setBackground(ContextCompat.getDrawable(mContext, isChoose ? R.drawable.pay_three_order_gift_button : R.drawable.pay_three_order_gift_unchoose_button));
        if (isChoose) {
            showAnim(tvSecondButton);
        }

        RxHelper.clickViews(() -> {
            if (isChoose) {
                trackClick("收下好礼");
                skipToCouponList();
            }
        }, tvSecondButton);
    }

    /**
     * 展示第一个view
     */
    private void showFirstBeanView(ThreeOrderActivityVO.TaskVOListBean bean) {
        // Applies the same chosen rules to the task at index 0 and the first slot's views.
        boolean isChoose;

        if (bean.getGiftStatus() == 1) {
            isChoose = true;
        } else {
            isChoose = false;
        }

        ivFirstChooseBg.setVisibility(isChoose ? View.VISIBLE : View.GONE);
        ivFirstUnChooseBg.setVisibility(isChoose ? View.GONE : View.VISIBLE);

        ivFirstChooseBgLeft.setVisibility(isChoose ? View.VISIBLE : View.INVISIBLE);
        ivFirstChooseBgRight.setVisibility(isChoose ? View.VISIBLE : View.INVISIBLE);
        ivFirstChooseBgBottom.setVisibility(isChoose ? View.VISIBLE : View.INVISIBLE);

        if (ActivityUtils.isDestroy(mContext)) {
            return;
        }
        Glide.with(mContext).load(bean.getGiftPic()).into(ivFirstImage);

        ivFirstChooseIcon.setVisibility(isChoose ? View.VISIBLE : View.GONE);

        tvFirstDesc1.setText(bean.getOrderCondition());
        tvFirstDesc2.setText(bean.getPriceCondition());

        tvFirstButton.setTextColor(ContextCompat.getColor(mContext, isChoose ? R.color.base_893229 : R.color.base_whiteFFF));
        tvFirstButton.setBackground(ContextCompat.getDrawable(mContext, isChoose ? R.drawable.pay_three_order_gift_button : R.drawable.pay_three_order_gift_unchoose_button));
        if (isChoose) {
            showAnim(tvFirstButton);
        }

        RxHelper.clickViews(() -> {
            if (isChoose) {
                trackClick("收下好礼");
                skipToCouponList();
            }
        }, tvFirstButton);
    }


    /**
     * 展示样式2
     */
    private void showViewSecondStyle() {
        // Only openings from the pay page store the current time as the last style 2 display time.
        if (!fromMallHome) {
            LoginUtils.saveLastThreeOrderGiftPayPopTime(mContext, System.currentTimeMillis());
        }

        llContainer.setVisibility(View.GONE);
        llContainerStyle2.setVisibility(View.VISIBLE);

        List<ThreeOrderActivityVO.TaskVOListBean> taskVOList = data.getActivityVO().getTaskVOList();
        // With fewer than three tasks the style 2 container stays visible, but its images are not
        // loaded and its button does not pulse.
        if (taskVOList.size() < 3) {
            return;
        }
        if (ActivityUtils.isDestroy(mContext)) {
            return;
        }

        // Style 2 shows only the gifts of the tasks at indices 1 and 2.
        Glide.with(mContext).load(taskVOList.get(1).getGiftPic()).into(ivSecondImgStyle2);
        Glide.with(mContext).load(taskVOList.get(2).getGiftPic()).into(ivThirdImgStyle2);

        showAnim(tvButtonStyle2);
    }


    private void closeDialog() {
        // showAnim sets animations to repeat without end, so they are cleared before dismissing.
        animClear();
        dismiss();
    }

    private void showAnim(TextView textView) {
        Animation animation;
        animation = AnimationUtils.loadAnimation(mContext, R.anim.pay_three_order_gift_button_anim);
        // These settings override the loaded resource. Each pass lasts 300 ms and then plays back
        // in reverse, with no end until animClear calls clearAnimation.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setFillAfter(true);
        animation.setDuration(300L);
        textView.startAnimation(animation);
    }

    private void animClear() {
        try {
            // All five buttons are cleared whichever style was shown. The try block catches the
            // exception raised if the views were never bound.
            tvButton.clearAnimation();
            tvFirstButton.clearAnimation();
            tvSecondButton.clearAnimation();
            tvThirdButton.clearAnimation();
            tvButtonStyle2.clearAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    //--------------------------埋点--------------------------

    /**
     * 弹窗插入埋点
     */
    private void trackPop() {
        try {
            // The ad id field carries the task number as text. A null payload makes this throw,
            // and the catch block absorbs it so construction still completes.
            Tracker.App.popupView(new CommonPopupViewBean.Builder()
                    .popupPosition(fromMallHome ? "商城首页" : "支付结果页")
                    .popupType("三单有礼弹窗")
                    .adId(String.valueOf(data.getStatusVO().getTaskNo())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 弹窗点击埋点
     *
     * @param clickName 点击的元素名称
     */
    private void trackClick(String clickName) {
        try {
            // Uses the same position and type as the view event, plus the tapped element's label,
            // so each click can be matched to its pop-up.
            Tracker.App.popupClick(new CommonPopupClickBean.Builder()
                    .popupPosition(fromMallHome ? "商城首页" : "支付结果页")
                    .popupType("三单有礼弹窗")
                    .elementName(clickName)
                    .adId(String.valueOf(data.getStatusVO().getTaskNo())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
