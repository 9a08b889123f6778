/*
 * Shows the account header on the "me" page: the avatar, nickname and baby description, plus the
 * coupon, collection, wallet and share-gift entries. Click listeners are bound once, when the view
 * is built. Callers then fill the view through initAccountView and the separate initCouponView,
 * initWalletView, initCollectionView and initShareGiftView methods, which can be called in any
 * order. Three fields carry state between those calls and the click handlers: personalDetailBean
 * gates the edit entries, isVipStyle picks the text colours, and shareGiftLink feeds the gift
 * click.
 */
package com.dorrotor.app.person.memicro.component.account;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.myBean.PersonalDetailBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.BaseBirthStatusUtil;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.ViewUtilsKt;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.ralvavan.nicobox.R;

import mall.dorrotor.com.person.databinding.PersonFragmentMeComponentAccountInfo2Binding;

public class PersonalAccountView2 extends FrameLayout {
    /**
     * Inflated in init and attached to this frame; every method below reaches the child views
     * through it.
     */
    public PersonFragmentMeComponentAccountInfo2Binding binding;

    /**
     * Written by initAccountView and read by setTextMemberColor; when true the first colour
     * argument is used instead of the second.
     */
    private boolean isVipStyle;
    /**
     * Stays null until initAccountView receives details; checkValidData uses null together with a
     * logged-in user to block the edit entries.
     */
    private PersonalDetailBean personalDetailBean;
    /**
     * Set by initShareGiftView and passed unchanged to H5LinkSkipper when the gift row is tapped.
     */
    private String shareGiftLink;

    public PersonalAccountView2(@NonNull Context context) {
        this(context, null);
    }

    public PersonalAccountView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors chain to this one, so init runs once whichever constructor
     * creates the view.
     */
    public PersonalAccountView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        // Passing this with attach set to true makes the inflated layout a child of the frame.
        binding = PersonFragmentMeComponentAccountInfo2Binding.inflate(LayoutInflater.from(context), this, true);

        // Must run after inflation, because every listener is registered on views held by binding.
        initListener();
    }

    private void initListener() {
        //跳转编辑页面
        RxHelper.clickViews(() -> {
            // A true result means the user is logged in but no details have arrived yet; the click
            // shows a toast and goes no further.
            if (checkValidData()) {
                return;
            }
            Tracker.Person.clickMeMicroPage("人资料图像入口");
            ARouterEx.Person.skipToEditPage().navigation(getContext());
        }, binding.ivPersonFragmentMeComponentAccountInfoAvator, binding.tvPersonFragmentMeComponentAccountInfoName);


        //跳转编辑页面
        RxHelper.clickViews(() -> {
            if (checkValidData()) {
                return;
            }
            Tracker.Person.clickMeMicroPage("宝宝信息编辑入口");
            ARouterEx.Base.skipToMyBirthStatus().navigation(getContext());
        }, binding.tvPersonFragmentMeComponentAccountInfoDesc, binding.ivPersonFragmentMeComponentAccountInfoEdit);

        //跳转优惠券页面
        RxHelper.clickViews(() -> {
            Tracker.Person.clickMeMicroPage("优惠券");
            // The navigation lambda is handed to GuestEngine.pretreatmentMethod, not called
            // directly; the collection and wallet entries below use the same call with the same
            // arguments.
            GuestEngine.INSTANCE.pretreatmentMethod(3,
                    () -> ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getAppHostUrl() + "coupons-list").navigation(getContext()),
                    true, null);
        }, binding.llCoupon);

        //跳转收藏页面
        RxHelper.clickViews(() -> {
            Tracker.Person.clickMeMicroPage("收藏");

            GuestEngine.INSTANCE.pretreatmentMethod(3,
                    () -> ARouterEx.Person.skipToCollection().navigation(getContext()),
                    true, null);
        }, binding.llCollection);

        //跳转账户钱包
        RxHelper.clickViews(() -> {
            Tracker.Person.clickMeMicroPage("账户");
            GuestEngine.INSTANCE.pretreatmentMethod(3,
                    () -> ARouterEx.Person.skipToMyWalletPage().navigation(getContext()),
                    true,
                    null);

        }, binding.llWallet);

        //分享有礼
        RxHelper.clickViews(() -> {
            Tracker.Person.clickMeMicroPage("分享有礼");
            // The row is visible only after initShareGiftView received a non-empty link, so a tap
            // normally has a link to pass.
            H5LinkSkipper.newInstance().skip(shareGiftLink);

        }, binding.llGift);

        //登录动作
        RxHelper.clickViews(() -> {
            // Only reachable while logged out, because showViewByLongin makes this button visible
            // only in that state.
            ARouterEx.Login.skipToLoginNew().navigation(getContext());

        }, binding.tvLogin);
    }

    /**
     * Returns true only when the user is logged in and the details are still null. A logged-out
     * user passes, so an avatar tap in that state still opens the edit page.
     */
    private boolean checkValidData() {
        if (personalDetailBean == null && LoginUtils.isLogin()) {
            ToastUtils.toast("数据初始化中");
            return true;
        }
        return false;
    }

    public boolean isVipStyle() {
        return isVipStyle;
    }

    public void initAccountView(PersonalDetailBean personalDetailBean, boolean isMember, boolean isVipStyle) {
        // Login state here comes from whether details were passed, not from LoginUtils.
        boolean isLogin = personalDetailBean != null;
        try {
            //刷新登陆或未登陆的view
            showViewByLongin(isLogin);

            // The baby description is built asynchronously and delivered on the main thread; a
            // failure only prints the stack trace and leaves the old text.
            if (personalDetailBean != null) {
                //刷新宝宝信息
                BaseBirthStatusUtil.INSTANCE
                        .generateBabyDesc()
                        .compose(RxHelper.io2MainThread())
                        .subscribe(new HttpRxObserver<String>(getContext(), this + "initAccountView") {
                            @Override
                            public void success(String desc) {
                                binding.tvPersonFragmentMeComponentAccountInfoDesc.setText(desc);
                            }

                            @Override
                            public void fail(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
            }

            // Must be assigned before the setTextMemberColor calls and the icon choice below,
            // because they read isVipStyle(); assigning it later would colour the views with the
            // previous call's style.
            this.isVipStyle = isVipStyle;

            // Saved only after the async request has started; from here on checkValidData stops
            // blocking the edit entries.
            this.personalDetailBean = personalDetailBean;
            //会员标签
            binding.ivVip.setVisibility(isMember ? VISIBLE : GONE);

            //刷新会员文案颜色
            setTextMemberColor(binding.tvPersonFragmentMeComponentAccountInfoName, R.color.base_90fce9bd, R.color.base_222222);
            setTextMemberColor(binding.tvPersonFragmentMeComponentAccountInfoDesc, R.color.base_60fce9bd, R.color.base_80666666);

            // Each counter and its label get a pair of colours; for example, with isVipStyle true
            // the coupon number takes base_fce9bd, otherwise base_000000.
            setTextMemberColor(binding.tvCouponNum, R.color.base_fce9bd, R.color.base_000000);
            setTextMemberColor(binding.tvCouponLabel, R.color.base_60fce9bd, R.color.base_666666);
            setTextMemberColor(binding.tvCollectionNum, R.color.base_fce9bd, R.color.base_000000);
            setTextMemberColor(binding.tvCollectionLabel, R.color.base_60fce9bd, R.color.base_666666);

            setTextMemberColor(binding.tvWalletNum, R.color.base_fce9bd, R.color.base_000000);
            setTextMemberColor(binding.tvWalletLabel, R.color.base_60fce9bd, R.color.base_666666);
            setTextMemberColor(binding.tvGiftLabel, R.color.base_60fce9bd, R.color.base_ff5959);

            //刷新编辑图标颜色
            binding.ivPersonFragmentMeComponentAccountInfoEdit.setImageResource(isVipStyle() ? R.drawable.person_me_info_edit_vip_micro : R.drawable.person_me_info_edit_micro);

            //刷新底部分割线颜色
            binding.vSplit.setBackgroundColor(isVipStyle ? ContextCompat.getColor(getContext(), R.color.base_80_ffeec6) : ContextCompat.getColor(getContext(), R.color.base_80_7F7F7F));

            //刷新用户信息
            binding.tvPersonFragmentMeComponentAccountInfoName.setText(StringUtils.notNullToString(LoginUtils.getUserNickname()));
            // The nickname above and this avatar come from LoginUtils rather than from
            // personalDetailBean. Glide.with(view) ties the image load to that view.
            Glide.with(binding.ivPersonFragmentMeComponentAccountInfoAvator)
                    .load(LoginUtils.getUserAvatar())
                    .apply(GlideHelper.getAvatatOptions(binding.ivPersonFragmentMeComponentAccountInfoAvator.getContext()))
                    .into(binding.ivPersonFragmentMeComponentAccountInfoAvator);

        } catch (Exception exception) {
            // Any exception stops the refresh part-way, so the views that had not yet been updated
            // keep their old state.
            exception.printStackTrace();
        }
    }

    /**
     * The login button and the edit icon, description and name are always in opposite visibility
     * states.
     */
    private void showViewByLongin(boolean isLogin) {
        ViewUtilsKt.showViews(!isLogin, binding.tvLogin);
        ViewUtilsKt.showViews(isLogin, binding.ivPersonFragmentMeComponentAccountInfoEdit, binding.tvPersonFragmentMeComponentAccountInfoDesc, binding.tvPersonFragmentMeComponentAccountInfoName);
    }

    private void setTextMemberColor(TextView view, @ColorRes int mColor, @ColorRes int color) {
        // Resolves the colour resource against the current context, choosing mColor when
        // isVipStyle() is true and color otherwise.
        view.setTextColor(ContextCompat.getColor(getContext(), isVipStyle() ? mColor : color));
    }

    public void initCouponView(int num) {
        // The count is shown as a plain integer with no formatting or cap.
        binding.tvCouponNum.setText(String.valueOf(num));
    }

    public void initWalletView(long balance) {
        try {
            // The balance is converted by AmountUtils.changeF2YTwo before display; if the
            // conversion throws, the previous text stays.
            binding.tvWalletNum.setText(String.format("%s", AmountUtils.changeF2YTwo(balance)));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void initShareGiftView(String link) {
        this.shareGiftLink = link;
        // TextUtils.isEmpty treats null and "" alike, so either one hides both the gift row and
        // the split line beneath it.
        binding.llGift.setVisibility(TextUtils.isEmpty(this.shareGiftLink) ? GONE : VISIBLE);
        binding.vSplit.setVisibility(TextUtils.isEmpty(this.shareGiftLink) ? GONE : VISIBLE);
    }

    public void initCollectionView(int num) {
        binding.tvCollectionNum.setText(String.valueOf(num));
    }
}
