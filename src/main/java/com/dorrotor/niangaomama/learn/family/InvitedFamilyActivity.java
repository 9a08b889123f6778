/*
 * Shows the signed-in user and up to two linked family members, with empty slots that share a link
 * inviting another member. onCreate binds views, styles the status bar, wires listeners and reads
 * the Intent extras before starting the presenter. The presenter then pushes the member list into
 * showContent and the invitation key into setInvitationKey. ARouter injects wxService after that.
 * Tapping an empty slot goes through shareFamily, which needs the invitation key, and then
 * openSharePage, which needs the network and wxService. An identity of 2 hides the tips and the
 * invite slots, and the key is never requested.
 */
package com.dorrotor.niangaomama.learn.family;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.net.res.learn.LearnAccountInfo;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.NetworkUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class InvitedFamilyActivity extends BaseActivity implements View.OnClickListener, InvitedFamilyContract.View {

    private TitleBar tbTitle;
    private TextView tips;
    private CircleImageView selfAvatar, familyAvatar1, familyAvatar2;
    private TextView selfName, familyName1, familyName2;
    private LinearLayout llFamily1No, llFamily1Yes, llFamily2No, llFamily2Yes;
    //邀请状态
    int identity;

    /**
     * The "0-0" default is replaced in initEvent by the "introduction" extra, which is null when
     * that extra is absent; it is only passed to the tracking calls.
     */
    private String introduction = "0-0";

    /**
     * Stays null until the presenter's invitation-key request succeeds; until then shareFamily
     * shows a toast instead of sharing.
     */
    public String invitationKey;

    /**
     * Null until ARouter.inject runs in onCreate; openSharePage returns without feedback while it
     * is null.
     */
    @Autowired
    IWXService wxService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_invited_family);
        initView();
        initStatusBar();
        initListener();
        initEvent();
        // initEvent must run first so identity holds the Intent value; otherwise 0 would be passed
        // and the invitation key fetched even for identity 2.
        new InvitedFamilyPresenter(this).init(identity);
        ARouter.getInstance().inject(this);
        initShenCeData();
    }
    private BabyInfo babyInfo;
    private void initShenCeData() {
        // Cached here because shareFamily reuses it; when it is null, neither the entrance event
        // nor the detail-page event is tracked.
        babyInfo = LoginUtils.getBabyInfo(this);
        if (babyInfo == null) {
            return;
        }
        Tracker.Learn.inviteFamilyEntrance(LoginUtils.getUserId(this),introduction, babyInfo.getBabyName());

    }

    protected ImmersionBar mImmersionBar;

    private void initStatusBar() {
        // The instance is created once and cleared in onDestroy.
        if (mImmersionBar == null) {
            mImmersionBar = ImmersionBar.with(this);
        }
        mImmersionBar.transparentStatusBar().statusBarDarkFont(true).init();
    }

    private void initView() {
        tbTitle = (TitleBar) findViewById(R.id.family_title);
        tips = (TextView) findViewById(R.id.family_tips);
        selfAvatar = (CircleImageView) findViewById(R.id.self_img);
        selfName = (TextView) findViewById(R.id.self_name);
        llFamily1No = (LinearLayout) findViewById(R.id.ll_family1_no);
        llFamily1Yes = (LinearLayout) findViewById(R.id.ll_family1_yes);
        familyAvatar1 = (CircleImageView) findViewById(R.id.family_img1);
        familyName1 = (TextView) findViewById(R.id.family_name1);
        llFamily2No = (LinearLayout) findViewById(R.id.ll_family2_no);
        llFamily2Yes = (LinearLayout) findViewById(R.id.ll_family2_yes);
        familyAvatar2 = (CircleImageView) findViewById(R.id.family_img2);
        familyName2 = (TextView) findViewById(R.id.family_name2);
    }

    private void initEvent() {
        identity = getIntent().getIntExtra("identity", 0);
        introduction = getIntent().getStringExtra("introduction");
        tbTitle.setLeftOneImg(R.drawable.base_arrow_l);
        if (identity == 2) {
            tbTitle.setCenterStr(R.string.learn_invite_family_other);
            tips.setVisibility(View.GONE);
        } else {
            tbTitle.setCenterStr(R.string.learn_invite_family);
            tips.setVisibility(View.VISIBLE);
        }

        String selfImg = LoginUtils.getUserAvatar(this);
        String name = LoginUtils.getUserNickname(this);
        // Shows the locally stored avatar and nickname at once; showFamilySelf later overwrites
        // both with the first entry of the server list.
        if (!TextUtils.isEmpty(selfImg)) {
            if (!ActivityUtils.isDestroy(this)) {
                Glide.with(this).load(selfImg).into(selfAvatar);
            }
        }
        if (!TextUtils.isEmpty(name)) {
            selfName.setText(name);
        }
    }

    private void initListener() {
        tbTitle.setItemClickListener(new TitleBar.SimpleItemClickListener() {
            @Override
            public void onLeftClick() {
                super.onLeftClick();
                finish();
            }
        });
        llFamily1No.setOnClickListener(this);
        llFamily2No.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the two empty-slot layouts have this listener, so filled slots never share; the
        // click is passed to trackViewOnClick in every case.
        if (id == R.id.ll_family1_no || id == R.id.ll_family2_no) {
            shareFamily();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void shareFamily() {
        // The key arrives asynchronously, so a tap before the request returns, or after it failed,
        // ends at this toast.
        if (TextUtils.isEmpty(invitationKey)) {
            ToastUtils.toast("获取分享信息失败，请检查网络");
            return;
        }
        if (babyInfo!=null){
            Tracker.Learn.inviteFamilyDetailPage(LoginUtils.getUserId(this),introduction, babyInfo.getBabyName());
        }
        // The share drawable is decoded to a 100 by 100 bitmap as the thumbnail; the link is built
        // and shared only once the bitmap is ready, and onLoadCleared does nothing.
        Glide.with(this).asBitmap()
                .load(com.ralvavan.nicobox.R.drawable.base_share_learn)
                .into(new CustomTarget<Bitmap>(100, 100) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // For user id 42 and key k1 the link is the app host followed by
                        // education/associated?inviter=42&invitationKey=k1.
                        String url = AppUrlAddress.getAppHostUrl() + "education/associated?inviter=" + LoginUtils.getUserId(InvitedFamilyActivity.this) + "&invitationKey=" + invitationKey;
                        InvitedFamilyActivity.this.openSharePage(url, "邀请你加入小树苗早教盒子一起陪宝宝玩游戏", "我给宝宝购买了小树苗早教盒子，快来加入一起陪宝宝玩游戏吧", resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

    }

    /**
     * 分享链接到微信
     */
    public void openSharePage(String urlAffix, String title, String desc, Bitmap thumb) {
        // Without a network connection the user gets a toast; a missing wxService after that ends
        // the share with no message.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.toast(getString(R.string.base_net_error));
            return;
        }

        if (wxService == null) {
            return;
        }

        // Success has no follow-up action; on failure the message from the service is shown as a
        // toast.
        wxService.shareLink(0, new ShareLinkParams(title, desc, urlAffix, thumb), new IWXService.ShareListener() {
            @Override
            public void shareSuccess() {

            }

            @Override
            public void shareFail(String msg) {
                ToastUtils.toast(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mImmersionBar = null;
    }

    @Override
    public void showContent(@NonNull List<LearnAccountInfo> data) {
        if (data != null && data.size() > 0) {
            // The count is capped at 3, so a list of 5 still selects case 3 and entries after
            // index 2 are ignored; an empty list changes nothing and the slots keep their layout
            // state.
            int familyType = Math.min(data.size(), 3);
            showFamilyRoot(data, familyType);
        }
    }

    @Override
    public void setInvitationKey(@NonNull String invitationKey) {
        this.invitationKey = invitationKey;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    private void showFamilyRoot(@NonNull List<LearnAccountInfo> data, int familyType) {
        // Entry 0 is always shown in the self slot, and entries 1 and 2 fill the two family slots
        // in order.
        switch (familyType) {
            case 1:
                llFamily1Yes.setVisibility(View.GONE);
                llFamily2Yes.setVisibility(View.GONE);
                // With only the user present, both invite slots are offered unless identity is 2.
                if (identity == 2) {
                    llFamily1No.setVisibility(View.GONE);
                    llFamily2No.setVisibility(View.GONE);
                } else {
                    llFamily1No.setVisibility(View.VISIBLE);
                    llFamily2No.setVisibility(View.VISIBLE);
                }
                //只有自己
                showFamilySelf(data.get(0));
                break;
            case 2:
                llFamily1Yes.setVisibility(View.VISIBLE);
                llFamily2Yes.setVisibility(View.GONE);
                llFamily1No.setVisibility(View.GONE);
                // One member is linked, so only the second slot can still invite, and not when
                // identity is 2.
                if (identity == 2) {
                    llFamily2No.setVisibility(View.GONE);
                } else {
                    llFamily2No.setVisibility(View.VISIBLE);
                }
                //只有家人1
                showFamilySelf(data.get(0));
                showFamily1(data.get(1));
                break;
            case 3:
                // Both slots are filled, so no invite slot is shown whatever the identity.
                llFamily1Yes.setVisibility(View.VISIBLE);
                llFamily2Yes.setVisibility(View.VISIBLE);
                llFamily1No.setVisibility(View.GONE);
                llFamily2No.setVisibility(View.GONE);
                //全家人
                showFamilySelf(data.get(0));
                showFamily1(data.get(1));
                showFamily2(data.get(2));
                break;
        }
    }

    private void showFamilySelf(@NonNull LearnAccountInfo data) {
        // A null entry leaves the slot's avatar and name as they were.
        if (data == null) {
            return;
        }
        // Glide is skipped once the Activity is destroyed, but the name is still set; the default
        // head image covers loading and failed avatars.
        if (!ActivityUtils.isDestroy(this)) {
            Glide.with(this)
                    .load(data.getUserAvatar())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.base_icon_head)
                            .error(R.drawable.base_icon_head)
                    )
                    .into(selfAvatar);
        }
        selfName.setText(data.getUserName());
    }

    /**
     * Same rules as showFamilySelf, applied to the first family slot.
     */
    private void showFamily1(@NonNull LearnAccountInfo data) {
        if (data == null) {
            return;
        }
        if (!ActivityUtils.isDestroy(this)) {
            Glide.with(this)
                    .load(data.getUserAvatar())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.base_icon_head)
                            .error(R.drawable.base_icon_head)
                    )
                    .into(familyAvatar1);
        }
        familyName1.setText(data.getUserName());
    }

    /**
     * Same rules as showFamilySelf, applied to the second family slot.
     */
    private void showFamily2(@NonNull LearnAccountInfo data) {
        if (data == null) {
            return;
        }
        if (!ActivityUtils.isDestroy(this)) {
            Glide.with(this)
                    .load(data.getUserAvatar())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.base_icon_head)
                            .error(R.drawable.base_icon_head)
                    )
                    .into(familyAvatar2);
        }
        familyName2.setText(data.getUserName());
    }
}
