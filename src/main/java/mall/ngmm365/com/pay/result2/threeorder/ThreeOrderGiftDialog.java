/*
 * Shows a centered three-order gift popup, opened either from the mall home page or from the pay
 * result page, built from a ThreeOrderGiftPayPopRes. The constructor stores the response and its
 * origin and logs a popup view. onCreate inflates the layout, sizes the window, finds the views,
 * wires the close and view buttons, and lets initData pick one of two styles inside the same
 * layout. Style 1 fills three gift slots from the first three tasks, and style 2 shows two gift
 * images under one button. Choosing a style also writes shown flags or a last-shown time through
 * LoginUtils.
 */
package mall.ngmm365.com.pay.result2.threeorder;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.net.res.ThreeOrderActivityVO;
import com.dorrotor.base_lib.net.res.ThreeOrderGiftPayPopRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupClickBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupViewBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.LoginUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import mall.ngmm365.com.pay.R;

public class ThreeOrderGiftDialog extends Dialog {


    private Context mContext;
    /**
     * Read only during onCreate and by tracking. If it, its status part or its activity part is
     * null, initData returns early and both containers stay as inflated.
     */
    private ThreeOrderGiftPayPopRes data;
    /**
     * True when shown on mall home. It decides the tracking position, whether style 2 can appear,
     * which shown flag is saved, and whether the shared bottom button replaces the slot buttons.
     */
    private boolean fromMallHome;


    // 弹窗风格1
    private TextView tvTitle;
    /**
     * Style 1 views for the three gift slots. Each slot has an image, a chosen icon, chosen and
     * unchosen backgrounds, two text lines and its own button.
     */
    private ImageView ivFirstImage,ivFirstChooseIcon,ivFirstChooseBg;
    private TextView tvFirstDesc1,tvFirstDesc2,tvFirstButton;
    private ImageView ivSecondImage,ivSecondChooseIcon,ivSecondChooseBg;
    private TextView tvSecondDesc1,tvSecondDesc2,tvSecondButton;
    private ImageView ivThirdImage,ivThirdChooseIcon,ivThirdChooseBg;
    private TextView tvThirdDesc1,tvThirdDesc2,tvThirdButton;

    /**
     * Decorations around each slot image. When a gift is not chosen they are INVISIBLE rather than
     * GONE, so they keep their space and the slot keeps its size.
     */
    private ImageView ivFirstChooseBgLeft,ivFirstChooseBgRight,ivFirstChooseBgBottom;
    private ImageView ivSecondChooseBgLeft,ivSecondChooseBgRight,ivSecondChooseBgBottom;
    private ImageView ivThirdChooseBgLeft,ivThirdChooseBgRight,ivThirdChooseBgBottom;

    private ImageView ivFirstUnChooseBg, ivSecondUnChooseBg, ivThirdUnChooseBg;

    /**
     * Shared bottom button, used instead of the three slot buttons in the cases chosen by
     * showBottomButton.
     */
    private TextView tvButton;
    private ImageView ivClose;
    private LinearLayout llContainer;


    // 弹窗风格2
    private LinearLayout llContainerStyle2;
    private TextView tvTitleStyle2,tvDescStyle2;
    private ImageView ivSecondImgStyle2,ivThirdImgStyle2;
    private TextView tvButtonStyle2;


    /**
     * The popup view is tracked here, when the dialog is constructed, whether or not show is later
     * called.
     */
    public ThreeOrderGiftDialog(Context context, ThreeOrderGiftPayPopRes data , boolean fromMallHome) {
        super(context);
        mContext = context;
        this.data = data;
        this.fromMallHome = fromMallHome;
        trackPop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before initView, because its findViewById calls search this
        // layout. initData runs last because it needs both the data and the found views.
        setContentView(R.layout.pay_dialog_three_order_gift);
        initWindow();
        initView();
        initListener();
        initData();
    }

    /**
     * 设置弹窗 大小、位置和背景
     */
    private void initWindow() {
        Window window = this.getWindow();
        if (window == null) return;
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        // A transparent background removes the default dialog backdrop, so only the layout's own
        // drawing shows, wrapped to content size and centered.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(lp);
    }

    private void initView() {

        //  第二种风格
        llContainerStyle2 = findViewById(R.id.ll_style2_container);
        tvTitleStyle2 = findViewById(R.id.tv_three_order_style2_title);
        tvDescStyle2 = findViewById(R.id.tv_three_order_style2_desc);

        ivSecondImgStyle2 = findViewById(R.id.iv_three_order_style2_second_gift_image);
        ivThirdImgStyle2 = findViewById(R.id.iv_three_order_style2_third_gift_image);

        tvButtonStyle2 = findViewById(R.id.tv_three_order_style2_button);



        // 第一种风格
        llContainer = findViewById(R.id.ll_container);

        tvTitle = findViewById(R.id.tv_three_order_title);
        ivFirstChooseBg = findViewById(R.id.iv_three_order_first_choose_bg);
        ivFirstUnChooseBg = findViewById(R.id.iv_three_order_first_unchoose_bg);
        ivFirstImage = findViewById(R.id.iv_three_order_first_image);
        ivFirstChooseIcon = findViewById(R.id.iv_three_order_first_choose_icon);
        tvFirstDesc1 = findViewById(R.id.tv_three_order_first_choose_desc1);
        tvFirstDesc2 = findViewById(R.id.tv_three_order_first_choose_desc2);
        tvFirstButton = findViewById(R.id.tv_three_order_first_choose_button);

        ivSecondChooseBg = findViewById(R.id.iv_three_order_second_choose_bg);
        ivSecondUnChooseBg = findViewById(R.id.iv_three_order_second_unchoose_bg);
        ivSecondImage = findViewById(R.id.iv_three_order_second_image);
        ivSecondChooseIcon = findViewById(R.id.iv_three_order_second_choose_icon);
        tvSecondDesc1 = findViewById(R.id.tv_three_order_second_choose_desc1);
        tvSecondDesc2 = findViewById(R.id.tv_three_order_second_choose_desc2);
        tvSecondButton = findViewById(R.id.tv_three_order_second_choose_button);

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
        // throttleFirst keeps the first tap and drops further taps for the next 500 ms, so a
        // double tap cannot close or navigate twice.
        RxView.clicks(ivClose)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // trackClick reads only fields, so calling it after dismiss still logs the
                        // click.
                        closeDialog();
                        trackClick("关闭");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Stream errors are only printed. After an error this subscription
                        // delivers no more clicks.
                        throwable.printStackTrace();
                    }
                });
        RxView.clicks(tvButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        trackClick("点击查看");
                        skipToThreeOrderGiftH5Page();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
        // The style 2 button logs and navigates exactly like the shared style 1 button.
        RxView.clicks(tvButtonStyle2)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        trackClick("点击查看");
                        skipToThreeOrderGiftH5Page();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 跳转优惠券
     */
    private void skipToCouponList() {
        // The address is the app host plus the coupons-list path. The dialog closes after
        // navigation is requested.
        ARouterEx.Base.skipToNormalWebPage(
                AppUrlAddress.getAppHostUrl() + "coupons-list").navigation();
        closeDialog();
    }
    /**
     * 跳转三单有礼 H5页面
     */
    private void skipToThreeOrderGiftH5Page() {
		ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getThreeOrderGiftUrl())
                .navigation();
        closeDialog();
    }


    private void initData() {
        // With no data, status or activity part, no style is chosen, nothing is filled in and no
        // flag is saved.
        if (data == null || data.getStatusVO() == null || data.getActivityVO() == null)
            return;

        // 仅支付结果页进来时可能展示第二种风格
        boolean showStyle2 = false;
        // Style 2 needs the pay result origin and either a task number of at least 1, or a task
        // number of 0 with the LoginUtils shown flag already set. Example: from the pay result
        // page with taskNo 0 and the flag unset, this is false and style 1 shows. With taskNo 2 it
        // is true whatever the flag. From mall home it is always false.
        if (!fromMallHome
                && (data.getStatusVO().getTaskNo()>=1
                || (LoginUtils.getThreeOrderGiftPopPopShowed(mContext)
                && data.getStatusVO().getTaskNo()==0
        ))){
            showStyle2 = true;
        }

        if (showStyle2){
            showViewSecondStyle();
        }else {
            showViewFirstStyle();

        }
    }

    // 第一种风格
    private void showViewFirstStyle() {
            // Only one of the two style containers stays visible.
            llContainer.setVisibility(View.VISIBLE);
            llContainerStyle2.setVisibility(View.GONE);

            // The else binds to the inner if, so a flag is saved only when taskNo is 0 or more.
            // From mall home the mall home flag is saved, otherwise the pay flag. A negative
            // taskNo saves neither.
            if (data.getStatusVO().getTaskNo()>=0)
                if (fromMallHome)
                    LoginUtils.setThreeOrderGiftPopMallHomeShowed(mContext,true);
                else
                    LoginUtils.setThreeOrderGiftPopPayShowed(mContext,true);


        List<ThreeOrderActivityVO.TaskVOListBean> taskVOList = data.getActivityVO().getTaskVOList();
        // With fewer than three tasks the slots stay as inflated, with no images, texts or button
        // clicks set up. The shown flag above has already been saved by then.
        if (taskVOList.size() < 3){
            return;
        }
        showBottomButton();
        showFirstBeanView(taskVOList.get(0));
        showSecondBeanView(taskVOList.get(1));
        showThirdBeanView(taskVOList.get(2));
    }

    private void showBottomButton() {
        boolean showFirstButton = true;
        // showFirstButton true means the shared tvButton shows and the three slot buttons hide. It
        // becomes false only on the pay result page with taskNo 0 or more. Example: fromMallHome
        // false and taskNo 1 give slot buttons VISIBLE and tvButton GONE. From mall home, tvButton
        // always shows.
        if (!fromMallHome && data.getStatusVO().getTaskNo()>=0){ // 支付结果页：展示每个礼品下的按钮
            showFirstButton = false;
        }
        tvFirstButton.setVisibility(showFirstButton ? View.GONE : View.VISIBLE  );
        tvSecondButton.setVisibility(showFirstButton ? View.GONE : View.VISIBLE);
        tvThirdButton.setVisibility(showFirstButton ? View.GONE: View.VISIBLE);
        tvButton.setVisibility(showFirstButton ? View.VISIBLE :View.GONE);

        // Only a visible shared button is animated here. Slot buttons start their own animation
        // when their gift is chosen.
        if (showFirstButton)
            showAnim(tvButton);
    }

    /**
     * Fills the third slot from its task. The first and second slot methods repeat the same steps
     * on their own views.
     */
    private void showThirdBeanView(ThreeOrderActivityVO.TaskVOListBean threeOrderGiftBean) {
        // A gift status of 1 marks the gift as chosen. Any other value gives the unchosen look and
        // an inactive button.
        boolean showChoose = threeOrderGiftBean.getGiftStatus() == 1;
            ivThirdChooseBg.setVisibility(showChoose ? View.VISIBLE: View.GONE );
            ivThirdUnChooseBg.setVisibility(showChoose ? View.GONE : View.VISIBLE);
            ivThirdChooseBgLeft.setVisibility(showChoose ? View.VISIBLE : View.INVISIBLE);
            ivThirdChooseBgRight.setVisibility(showChoose ? View.VISIBLE : View.INVISIBLE);
            ivThirdChooseBgBottom.setVisibility(showChoose ? View.VISIBLE : View.INVISIBLE);
            Glide.with(mContext).load(threeOrderGiftBean.getGiftPic()).into(ivThirdImage);
            ivThirdChooseIcon.setVisibility(showChoose ? View.VISIBLE :View.GONE);
            tvThirdDesc1.setText(threeOrderGiftBean.getOrderCondition());
            tvThirdDesc2.setText(threeOrderGiftBean.getPriceCondition());
            // Chosen and unchosen buttons differ only in text color and background drawable.
            tvThirdButton.setTextColor(mContext.getResources().getColor(showChoose ? R.color.base_893229:R.color.base_whiteFFF));
            tvThirdButton.setBackground(mContext.getResources().getDrawable(showChoose ? R.drawable.pay_three_order_gift_button :R.drawable.pay_three_order_gift_unchoose_button));
            if (showChoose)
                showAnim(tvThirdButton);
            // The click is subscribed even for an unchosen gift, but the handler acts only when
            // showChoose is true. If showBottomButton hid this button, the subscription exists but
            // cannot be tapped.
            RxView.clicks(tvThirdButton)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) {
                            // A chosen gift logs the click, opens the coupon list and closes the
                            // dialog.
                            if (showChoose){
                                trackClick("收下好礼");
                                skipToCouponList();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
    }

    /**
     * Same steps as showThirdBeanView, applied to the second slot views and the second task.
     */
    private void showSecondBeanView(ThreeOrderActivityVO.TaskVOListBean threeOrderGiftBean) {
        boolean showChoose = threeOrderGiftBean.getGiftStatus() == 1;
            ivSecondChooseBg.setVisibility(showChoose ? View.VISIBLE: View.GONE );
            ivSecondUnChooseBg.setVisibility(showChoose ? View.GONE : View.VISIBLE);
            ivSecondChooseBgLeft.setVisibility(showChoose ? View.VISIBLE : View.INVISIBLE);
            ivSecondChooseBgRight.setVisibility(showChoose ? View.VISIBLE : View.INVISIBLE);
            ivSecondChooseBgBottom.setVisibility(showChoose ? View.VISIBLE : View.INVISIBLE);
            Glide.with(mContext).load(threeOrderGiftBean.getGiftPic()).into(ivSecondImage);
            ivSecondChooseIcon.setVisibility(showChoose ? View.VISIBLE :View.GONE);
            tvSecondDesc1.setText(threeOrderGiftBean.getOrderCondition());
            tvSecondDesc2.setText(threeOrderGiftBean.getPriceCondition());
            tvSecondButton.setTextColor(mContext.getResources().getColor(showChoose ? R.color.base_893229:R.color.base_whiteFFF));
            tvSecondButton.setBackground(mContext.getResources().getDrawable(showChoose ? R.drawable.pay_three_order_gift_button :R.drawable.pay_three_order_gift_unchoose_button));

            if (showChoose)
                showAnim(tvSecondButton);
        // Taps are ignored unless this gift is chosen.
        RxView.clicks(tvSecondButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (showChoose){
                            trackClick("收下好礼");
                            skipToCouponList();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }
    /**
     * Same steps as showThirdBeanView, applied to the first slot views and the first task.
     */
    private void showFirstBeanView(ThreeOrderActivityVO.TaskVOListBean threeOrderGiftBean) {
        boolean showChoose = threeOrderGiftBean.getGiftStatus() == 1;
            ivFirstChooseBg.setVisibility(showChoose ? View.VISIBLE: View.GONE );
            ivFirstUnChooseBg.setVisibility(showChoose ? View.GONE : View.VISIBLE);
            ivFirstChooseBgLeft.setVisibility(showChoose ? View.VISIBLE : View.INVISIBLE);
            ivFirstChooseBgRight.setVisibility(showChoose ? View.VISIBLE : View.INVISIBLE);
            ivFirstChooseBgBottom.setVisibility(showChoose ? View.VISIBLE : View.INVISIBLE);
            Glide.with(mContext).load(threeOrderGiftBean.getGiftPic()).into(ivFirstImage);
            ivFirstChooseIcon.setVisibility(showChoose ? View.VISIBLE :View.GONE);
            tvFirstDesc1.setText(threeOrderGiftBean.getOrderCondition());
            tvFirstDesc2.setText(threeOrderGiftBean.getPriceCondition());
            tvFirstButton.setTextColor(mContext.getResources().getColor(showChoose ? R.color.base_893229:R.color.base_whiteFFF));
            tvFirstButton.setBackground(mContext.getResources().getDrawable(showChoose ? R.drawable.pay_three_order_gift_button :R.drawable.pay_three_order_gift_unchoose_button));
            if (showChoose)
                showAnim(tvFirstButton);
            RxView.clicks(tvFirstButton)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) {
                            if (showChoose){
                                trackClick("收下好礼");
                                skipToCouponList();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
    }
    /**
     * 第二种风格
     */
    private void showViewSecondStyle() {
        // 更新显示时间记录
        if (!fromMallHome)
        LoginUtils.saveLastThreeOrderGiftPayPopTime(mContext, System.currentTimeMillis());

        // Style 2 replaces style 1 in the same dialog by switching which container is visible.
        llContainer.setVisibility(View.GONE);
        llContainerStyle2.setVisibility(View.VISIBLE);

        List<ThreeOrderActivityVO.TaskVOListBean> activityVOList = data.getActivityVO().getTaskVOList();
        // Three tasks are required, but only the second and third gift images are used, and the
        // first task is not shown in this style. With fewer than three, the images and the button
        // animation are skipped, but the last-shown time above is already saved.
        if (activityVOList.size() < 3) return;
        Glide.with(mContext)
                .load(activityVOList.get(1).getGiftPic())
                .into(ivSecondImgStyle2);
        Glide.with(mContext)
                .load(activityVOList.get(2).getGiftPic())
                .into(ivThirdImgStyle2);
        // 动画
        showAnim(tvButtonStyle2);
    }

    /**
     * 关闭弹窗
     */
    private void closeDialog() {
        // Animations are cleared before dismiss so the endlessly repeating button animations stop
        // along with the dialog.
        animClear();
        dismiss();
    }

    /**
     * 按钮 动画
     */
    private void showAnim(TextView textView) {
        // setDuration overrides any duration in the resource. Each pass takes 300 ms and reverses
        // without end, so one forward-and-back cycle lasts 600 ms. setFillAfter keeps the end
        // state if the animation stops.
        Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.pay_three_order_gift_button_anim);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setFillAfter(true);
        anim.setDuration(300);//设置动画时间
        textView.startAnimation(anim);
    }
    /**
     * 动画clear
     */
    private void animClear() {
        // All five buttons are cleared whether or not they were animated. Exceptions are only
        // printed, so closeDialog still reaches dismiss.
        try {
            tvButton.clearAnimation();
            tvFirstButton.clearAnimation();
            tvSecondButton.clearAnimation();
            tvThirdButton.clearAnimation();
            tvButtonStyle2.clearAnimation();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    private void trackPop() {
        try {

            // The position text separates mall home from the pay result page, and adId carries the
            // task number as a string. Any exception while building the event, including from
            // missing data or status, is caught and printed, so construction does not fail.
            String position = fromMallHome ? "商城首页" : "支付结果页";
            Tracker.App.popupView(new CommonPopupViewBean.Builder()
                    .popupPosition(position)
                    .popupType("三单有礼弹窗")
                    .adId(String.valueOf(data.getStatusVO().getTaskNo()))
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void trackClick(String elementName) {
        try {
            // Same position and adId as trackPop, plus the name of the clicked element.
            String position = fromMallHome ? "商城首页" : "支付结果页";
            Tracker.App.popupClick(new CommonPopupClickBean.Builder()
                    .popupPosition(position)
                    .popupType("三单有礼弹窗")
                    .elementName(elementName)
                    .adId(String.valueOf(data.getStatusVO().getTaskNo()))
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
