/*
 * Renders the account header of the "me" page: it inflates its layout, fills it from the user,
 * member and renewal data passed to initAccountView, and passes taps on to a
 * PersonalAccountListener. What member-related views show depends on isMember, which needs a
 * member bean flagged as member and the stored member config switch both true. Click handlers for
 * profile areas check personalDetailBean first, so taps before initAccountView only show a toast.
 * The view also follows pull-to-refresh and AppBarLayout offsets, moving the content container and
 * shadow view by changing their top margins from base values read in the constructor; while a pull
 * is positive, AppBarLayout offsets are ignored.
 */
package com.dorrotor.app.person.me.component.account;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.dorrotor.app.person.me.refresh.PersonalRefreshHeader;
import com.dorrotor.app.person.member.MemberReNewBottomDialog;
import com.dorrotor.base_lib.base.rx.RxObserver;
import com.dorrotor.base_lib.net.member.PersonalMemberBean;
import com.dorrotor.base_lib.net.member.ReNewMember;
import com.dorrotor.base_lib.net.myBean.PersonalDetailBean;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.BaseBirthStatusUtil;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PersonalAccountView extends FrameLayout implements PersonalRefreshHeader.OnPullingListener, AppBarLayout.OnOffsetChangedListener {

    private TextView tvName;
    private TextView tvDesc;
    private ImageView ivAvatar;
    private ImageView ivEdit;
    private ImageView ivAccountBg;
    private ImageView ivShareGift;

    private View flMemberCard; // 会员卡片
    private View llMemberSave; // 当前金额
    private TextView tvMemberSave; // 会员省钱
    private TextView tvMemberCardPrice; // 会员卡片价格
    private TextView tvMemberCardEndTime; // 会员卡过期时间
    private View llMemberRights;
    private TextView tvMemberCardName; // 会员卡名称
    private TextView tvMemberCardDesc; // 会员卡说明
    private ImageView ivVipTag; // vip

    private LinearLayout linMemberDesc;

    private TextView tvMemberReNew; // 续费

    public PersonalAccountListener listener;

    public PersonalDetailBean personalDetailBean;
    public PersonalMemberBean personalMemberBean;
    // Data
    public String shareGiftLink;

    private View shadowView;

    private RelativeLayout relNewMember; //新会员累计省钱
    private TextView tvMemberSaveNow; //累计已省金额

    public ReNewMember mReNewMember; //会员续费数据

    /**
     * Resting top margin of layoutContainer in pixels; updateContainerOffset adds a tenth of the
     * current offset to it.
     */
    private final int containerMarginTopBase;
    /**
     * Refresh layout top margin minus shadow height, so at offset zero a shadow of that height
     * ends where the refresh layout margin begins.
     */
    private final int shadowMarinTopBase;

    // Offset
    private ConstraintLayout layoutContainer;
    /**
     * Last applied offset, after scaling, for the container; layout params are only rebuilt when
     * the new value differs, starting from -1 before any update.
     */
    private int mContainerOffset = -1;
    private int mShadowContainerOffset = -1;
    /**
     * Set by each pull callback to whether the pull offset is positive, and read by
     * onOffsetChanged to skip app bar offsets while the header is pulled down.
     */
    private boolean isOffsetDown = false;

    public PersonalAccountView(@NonNull Context context) {
        this(context, null);
    }

    public PersonalAccountView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonalAccountView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        containerMarginTopBase = context.getResources().getDimensionPixelSize(R.dimen.person_account_margintop);
        shadowMarinTopBase = context.getResources().getDimensionPixelSize(R.dimen.person_refreshlayout_margintop)
                - context.getResources().getDimensionPixelSize(R.dimen.person_shadow_height);
        // init inflates first because findViewById in initView needs the inflated children, and
        // initData and initListener need those view fields to be non-null.
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.person_fragment_me_component_account_info, this);
        initView();
        initData();
        initListener();
    }

    private void initData() {
        // Hides the member card entirely when the stored member config is off; initAccountView
        // calls this again so the card state follows the latest config.
        flMemberCard.setVisibility(SharePreferenceUtils.getUserMemberConfig() ? VISIBLE : GONE);
    }

    private void initView() {
        ivAccountBg = findViewById(R.id.iv_bg_account);
        shadowView = findViewById(R.id.iv_shadow);
        layoutContainer = findViewById(R.id.layout_account_container);
        ivAvatar = findViewById(R.id.iv_person_fragment_me_component_account_info_avator);
        tvName = findViewById(R.id.tv_person_fragment_me_component_account_info_name);
        ivVipTag = findViewById(R.id.iv_vip);
        tvDesc = findViewById(R.id.tv_person_fragment_me_component_account_info_desc);
        ivEdit = findViewById(R.id.iv_person_fragment_me_component_account_info_edit);
        ivShareGift = findViewById(R.id.iv_gift_share);

        flMemberCard = findViewById(R.id.fl_member_card);
        llMemberSave = findViewById(R.id.ll_member_save);
        llMemberRights = findViewById(R.id.ll_member_rights);
        tvMemberSave = findViewById(R.id.tv_member_save);
        tvMemberCardPrice = findViewById(R.id.tv_member_card_price);
        tvMemberCardEndTime = findViewById(R.id.tv_member_card_endtime);
        tvMemberCardName = findViewById(R.id.tv_member_card_name);
        tvMemberCardDesc = findViewById(R.id.tv_member_card_desc);
        tvMemberReNew = findViewById(R.id.tv_member_renew);

        linMemberDesc = findViewById(R.id.person_fragment_me_member_not_showamoutnt);
        relNewMember = findViewById(R.id.person_fragment_me_member_save);
        tvMemberSaveNow = findViewById(R.id.tv_member_amount);
    }

    private void initListener() {
        /***
         * 礼物分享
         */
        ivShareGift.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View view) {
                // checkValidData returns true when personalDetailBean is still null, so the click
                // is dropped after a toast instead of passing null to the listener.
                if (checkValidData()) return;

                if(listener != null){
                    listener.openShareGiftPage(shareGiftLink);
                }
            }
        });
        // Avatar and name both open the edit page with the current detail bean, while the
        // description and edit icon below open the baby page.
        ivAvatar.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View view) {
                if (checkValidData()) return;

                if(listener != null){
                    listener.openEditPage(personalDetailBean);
                }
            }
        });

        tvName.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View view) {
                if (checkValidData()) return;

                if(listener != null){
                    listener.openEditPage(personalDetailBean);
                }
            }
        });

        tvDesc.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View view) {
                if (checkValidData()) return;

                if(listener != null){
                    listener.openBabyPage(personalDetailBean);
                }
            }
        });

        ivEdit.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View view) {
                if (checkValidData()) return;

                if(listener != null){
                    listener.openBabyPage(personalDetailBean);
                }
            }
        });

        flMemberCard.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View view) {
                // Unlike the other handlers this skips checkValidData and only needs the member
                // bean, passing its raw member flag without the config switch that isMember also
                // checks.
                if(listener != null && personalMemberBean != null){
                    listener.openMemberCenter(personalMemberBean.isMemberBoolean());
                }
            }
        });

        tvMemberReNew.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View view) {
                // Passes mReNewMember exactly as the last initAccountView call stored it, along
                // with a fixed source string.
                MemberReNewBottomDialog.Companion.showDialog(getContext(), mReNewMember, "续费_悬浮banner");
            }
        });
    }

    /**
     * Returns true when the data is not ready, which is the opposite of what callers might read
     * from the name; a true result has already shown the toast.
     */
    public boolean checkValidData() {
        if (personalDetailBean == null) {
            ToastUtils.toast("数据初始化中");
            return true;
        }
        return false;
    }

    /**
     * A null detail bean returns at once and leaves the earlier state and fields untouched; the
     * member bean and link may be null. Any exception in the body is printed, and the remaining
     * binding steps are skipped.
     */
    public void initAccountView(PersonalDetailBean personalDetailBean, PersonalMemberBean personalMemberBean, String shareGiftLink
    , ReNewMember reNewMember) {
        if (personalDetailBean == null)
            return;

        try {
            this.mReNewMember = reNewMember;
            this.personalDetailBean = personalDetailBean;
            this.personalMemberBean = personalMemberBean;

            // InitAccountData
            tvName.setText(StringUtils.notNullToString(personalDetailBean.getUserName()));
            // Bind AvatarImage
            Glide.with(ivAvatar).load(this.personalDetailBean.getHeadImage()).apply(GlideHelper.getAvatatOptions(ivAvatar.getContext())).into(ivAvatar);
            // The baby description is built on the io scheduler and set on the main thread; on
            // failure tvDesc keeps whatever text it had.
            BaseBirthStatusUtil.INSTANCE.generateBabyDesc()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxObserver<String>("generateBabyDesc") {
                        @Override
                        public void start(@NonNull Disposable d) {

                        }

                        @Override
                        public void success(@NonNull String desc) {
                            tvDesc.setText(desc);
                        }

                        @Override
                        public void fail(Throwable e) {

                        }
                    });

            // 会员头像和会员标签
            int padding = isMember()? ScreenUtils.dp2px(3) : 0;
            ivAvatar.setPadding(padding, padding, padding, padding);
            ivVipTag.setVisibility(isMember() ? View.VISIBLE : View.GONE);
            tvDesc.setTextColor(ContextCompat.getColor(getContext(),isMember() ? R.color.base_222222 : R.color.base_666666));
            // The shadow only appears for non-members when the member config is on, matching the
            // case where the member card is visible but the VIP look is not.
            shadowView.setVisibility(!isMember() && SharePreferenceUtils.getUserMemberConfig() ? VISIBLE : GONE);
            ivAccountBg.setImageResource(isMember() ? R.drawable.person_bg_account_vip : R.drawable.person_bg_account);
            // Members see the end time and rights row, while non-members see the savings estimate
            // and card price; each pair is switched by the same isMember result.
            llMemberSave.setVisibility(isMember() ? View.GONE : View.VISIBLE);
            tvMemberCardEndTime.setVisibility(isMember() ? View.VISIBLE : View.GONE);
            tvMemberCardPrice.setVisibility(isMember() ? View.GONE : View.VISIBLE);
            llMemberRights.setVisibility(isMember() ? View.VISIBLE : View.GONE);
            // isShowSaveAmount implies isMember, which implies a non-null member bean, so
            // getSaveAmountTotal cannot be reached with a null bean here.
            if(isShowSaveAmount() && this.personalMemberBean.getSaveAmountTotal() > 0){
                linMemberDesc.setVisibility(GONE);
                relNewMember.setVisibility(VISIBLE);

                // The total is stored in hundredths: 123456 gives 1234.56, which goes through
                // changePriceFormat, while 1500000 gives 15000.0, over 9999, and is shown as the
                // integer string "15000".
                float value = this.personalMemberBean.getSaveAmountTotal()  / 100.00f;
                String strAmount = value > 9999 ? String.valueOf((int) value) : AmountUtils.changePriceFormat(value);
                String strDesc = String.format(getContext().getString(R.string.person_member_save_amout), strAmount);
                SpannableString spannableString = new SpannableString(strDesc);
                // Bolds the amount by its first match in the formatted text;
                // SPAN_EXCLUSIVE_INCLUSIVE lets text typed right after the amount take the bold
                // style too.
                int pos = strDesc.indexOf(strAmount);
                StyleSpan span = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(span, pos, pos + strAmount.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                tvMemberSaveNow.setText(spannableString);

            } else {
                // Without a positive shown total, members fall back to the plain description row
                // and non-members get neither row.
                if(isMember()){
                    linMemberDesc.setVisibility(VISIBLE);
                    relNewMember.setVisibility(GONE);

                }else{
                    relNewMember.setVisibility(GONE);
                    linMemberDesc.setVisibility(GONE);
                }

            }
            // Each member text falls back through StringUtils.notNullToString when the bean is
            // null, so the views are still reset on every bind.
            tvMemberCardEndTime.setText(StringUtils.notNullToString(personalMemberBean == null ? null : personalMemberBean.getEndTimeDesc()));
            tvMemberSave.setText(wrapperMemberCardSave(this.personalMemberBean));
            tvMemberCardPrice.setText(wrapperMemberCardPrice(this.personalMemberBean));
            tvMemberCardName.setText(StringUtils.notNullToString(personalMemberBean == null ? null : personalMemberBean.getCardName()));
            tvMemberCardDesc.setText(StringUtils.notNullToString(personalMemberBean == null ? null : personalMemberBean.getDesc()));

            // 礼物分享
            this.shareGiftLink = shareGiftLink;
            // INVISIBLE rather than GONE keeps the gift icon's space in the layout when no link is
            // given.
            ivShareGift.setVisibility(TextUtils.isEmpty(shareGiftLink) ? View.INVISIBLE : View.VISIBLE);

            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" when the saving is not positive or when the bean is null, because the resulting
     * exception is caught; otherwise it wraps the amount formatted by AmountUtils.changeF2Y with a
     * fixed prefix and "/年" suffix.
     */
    private String wrapperMemberCardSave(PersonalMemberBean memberBean){
        try {
            if(memberBean.getSaveAmount() > 0){
                StringBuilder builder = new StringBuilder();
                builder.append("预计可省￥")
                        .append(AmountUtils.changeF2Y(memberBean.getSaveAmount()))
                        .append("/年");
                return builder.toString();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same pattern as wrapperMemberCardSave but for the card price, giving "" for a null bean or a
     * price that is not positive.
     */
    private String wrapperMemberCardPrice(PersonalMemberBean memberBean){
        try {
            if(memberBean.getCardPrice() > 0){
                StringBuilder builder = new StringBuilder();
                builder.append("限时特惠￥")
                        .append(AmountUtils.changeF2Y(memberBean.getCardPrice()))
                        .append("/年");
                return builder.toString();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * All three conditions are needed: a null bean, a non-member flag or the member config switch
     * being off each count as non-member.
     */
    public boolean isMember() {
        return personalMemberBean != null && personalMemberBean.isMemberBoolean() && SharePreferenceUtils.getUserMemberConfig();
    }

    public void setListener(PersonalAccountListener listener) {
        this.listener = listener;
    }

    // 下拉刷新滑动
    @Override
    public void onRefreshHeaderPulling(float percent, int offset) {
        // Recorded before moving the views so that app bar callbacks arriving during the pull are
        // ignored until the offset drops back to zero or below.
        isOffsetDown = offset > 0;

        updateContainerOffset(offset);
        updateShadowOffset(offset);
    }

    /**
     * Short-circuit order matters: isMember has already ruled out a null bean before
     * getShowSaveAmount is called.
     */
    private boolean isShowSaveAmount(){
        return isMember() && personalMemberBean.getShowSaveAmount();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Only collapse offsets, zero or negative, are applied, and only while no positive pull is
        // active, so the two sources do not fight over the margins.
        if (verticalOffset <= 0 && !isOffsetDown) {
            updateContainerOffset(verticalOffset);
            updateShadowOffset(verticalOffset);
        }
    }

    private void updateContainerOffset(int containerOffset) {
        // Integer division truncates toward zero, so the container moves a tenth as far as the
        // offset: 25 gives 2 and -37 gives -3, making the top margin base plus 2 or base minus 3.
        containerOffset = containerOffset / 10;
        if (mContainerOffset != containerOffset) {
            mContainerOffset = containerOffset;
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layoutContainer.getLayoutParams();
            layoutParams.topMargin = containerMarginTopBase + mContainerOffset;
            layoutContainer.setLayoutParams(layoutParams);
        }
    }

    private void updateShadowOffset(int shadowOffset) {
        // The shadow follows the full offset unscaled, unlike the container, so with a pull of 25
        // its margin is shadowMarinTopBase plus 25.
        if (mShadowContainerOffset != shadowOffset) {
            mShadowContainerOffset = shadowOffset;
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) shadowView.getLayoutParams();
            layoutParams.topMargin = shadowMarinTopBase + mShadowContainerOffset;
            shadowView.setLayoutParams(layoutParams);
        }
    }
}
