/*
 * Builds a header for the free-course pages. inflateTopView chooses a top layout from the page
 * type, finds its title, subtitle, head image, banner and subscribe views, and styles the
 * subscribe button for that type. Callers then fill the header through updateTitle,
 * updateSubTitle, updateHeadImage, updateSubscribe and showBanner; each of these uses a view that
 * inflateTopView looks up, so inflateTopView must run first. Back, share, banner and subscribe
 * taps are passed to OnFreeCourseAppBarListener. Instead of passing a subscribe tap on, the header
 * may first show a confirmation dialog or a notification prompt, depending on the state last given
 * to updateSubscribe.
 */
package mall.dorrotor.com.freecourse.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.net.res.banner.FreeCourseBannerBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupClickBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.PermissionPageUtils;
import com.dorrotor.base_lib.widget.appbar.BaseFreeCourseAppBarV2;
import com.dorrotor.base_lib.widget.dialog.DialogYellowTwoView;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import com.dorrotor.base_lib.utils.FilterClickListener;

public class FreeCourseAppBarV2 extends BaseFreeCourseAppBarV2 {
    /**
     * Page types for inflateTopView; they choose both the top layout and the subscribe button
     * style.
     */
    public final static int Type_childcare = 1;
    public final static int Type_weekbook_shelf = 2;
    public final static int Type_weekbook_detail = 3;
    public final static int Type_nico_radio = 4;
    private ImageView ivBanner, ivHeadImg;
    private TextView tvTitle;
    private TextView tvSubtitle;
    private SubscribeFlipView subscribeFlipView;
    /**
     * Last state given to updateSubscribe, false until then; it picks which branch
     * toolSubscribeClick takes.
     */
    private boolean isSubscribe;
    /**
     * Holds the unsubscribe confirmation from showDialog; each tap that opens one replaces the
     * earlier reference.
     */
    public Dialog mDialog;

    /**
     * onAppBarSubscribe receives the state before the tap, so true asks to unsubscribe and false
     * asks to subscribe.
     */
    public interface OnFreeCourseAppBarListener {
        void onAppBarBack();
        void onAppBarShare();
        void onAppBarSubscribe(boolean isSubscribe);
        void onAppBarBannerClick(FreeCourseBannerBean.ImageBean imageBean);
    }

    /**
     * Set through setPAppBarListener; back, share and banner taps are dropped while it is null.
     */
    public OnFreeCourseAppBarListener appBarListener;
    /**
     * Used only by the notification prompt, to open the system notification settings.
     */
    public final PermissionPageUtils mPermissionPageUtils;

    public FreeCourseAppBarV2(Context context) {
        this(context, null);
    }

    public FreeCourseAppBarV2(Context context, AttributeSet attrs) {
        super(context, attrs);

        mPermissionPageUtils = new PermissionPageUtils(context);
    }

    /**
     * Any type not listed here, Type_childcare and for example 0 alike, gets the childcare layout.
     */
    protected int topLayoutId(int type) {
        if (type == Type_weekbook_shelf) {
            return R.layout.content_freecourse_appbar_top_weekbook_shelf;
        } else if (type == Type_weekbook_detail) {
            return R.layout.content_freecourse_appbar_top_weekbook_detail;
        } else if (type == Type_nico_radio) {
            return R.layout.content_freecourse_appbar_top_nico_radio;
        } else {
            return R.layout.content_freecourse_appbar_top_childcare;
        }
    }

    public void inflateTopView(int type) {
        // The layout goes into the base class's content container, and the lookups below search
        // this whole view. The chosen layout must therefore hold these ids, and the subscribe
        // container above all, since a listener is set on it at once.
        LayoutInflater.from(getContext()).inflate(topLayoutId(type), mContentContainer, true);

        ivBanner = findViewById(R.id.iv_top_banner);
        ivHeadImg = findViewById(R.id.iv_content_parenting_headimg);
        tvTitle = findViewById(R.id.tv_content_parenting_title);
        tvSubtitle = findViewById(R.id.tv_content_parenting_subtitle);
        subscribeFlipView = findViewById(R.id.sfv_content_parenting_subscribe_container);
        // A tap on the large subscribe button takes the same path as the toolbar's subscribe tap.
        subscribeFlipView.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                toolSubscribeClick();
            }
        });
        tvTitle.getPaint().setFakeBoldText(true);
        // Runs after the lookups because it styles subscribeFlipView.
        updateToolbarSubscribe(type);

        // Only the week-book detail type wires the more-books link, which opens the bookshelf; the
        // null check skips this when the layout lacks that view.
        if (type == Type_weekbook_detail) {
            TextView moreBook = findViewById(R.id.tv_more_book);

            if (moreBook != null) {
                moreBook.setOnClickListener(view -> {
                    ARouterEx.Content.skipToBookshelf().navigation(getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
        }
    }

    /**
     * Childcare gets its own text color and background selectors, and every other type,
     * Type_nico_radio included, shares the week-book pair. The toolbar and the top button get the
     * same pair, so both look alike.
     */
    private void updateToolbarSubscribe(int type) {
        int textColor;
        int bgRes;

        if (type == Type_childcare) {
            textColor = R.color.content_selector_color_childcare;
        } else {
            textColor = R.color.content_selector_color_weekbook;
        }

        if (type == Type_childcare) {
            bgRes = R.drawable.content_selector_bg_subscribe_childcare;
        } else {
            bgRes = R.drawable.content_selector_bg_subscribe_weekbook;
        }

        toolBar.setSubscribeStyle(textColor, bgRes);
        subscribeFlipView.setSubscribeStyle(textColor, bgRes);
    }

    @Override
    protected void toolBackClick() {
        if (appBarListener != null) {
            appBarListener.onAppBarBack();
        }
    }

    @Override
    protected void toolShareClick() {
        if (appBarListener != null) {
            appBarListener.onAppBarShare();
        }
    }

    @Override
    protected void toolSubscribeClick() {
        // There are three outcomes. When already subscribed, the unsubscribe confirmation opens.
        // When a logged-in user (id above 0) has notifications off, the notification prompt opens
        // and nothing is subscribed. Otherwise the listener gets false, a request to subscribe.
        // Once notifications are on, the next tap reaches that call.
        if (isSubscribe) {
            showDialog();
        } else {
            if (LoginUtils.getUserId() > 0 && !AppUtils.isEnableNotification()) {
                showSubNotifyDialog();
            } else {
                appBarListener.onAppBarSubscribe(isSubscribe);
            }
        }
    }

    private void showDialog() {

        // A tap outside does not close the dialog, so only its two buttons end it.
        mDialog = new Dialog(getContext(), R.style.EvaPopDialog);
        mDialog.setCanceledOnTouchOutside(false);
        DialogYellowTwoView mDialogView = (DialogYellowTwoView) View.inflate(getContext(), R.layout.base_dialog_common_yellow_two_view, null);
        mDialogView.setTitle(R.string.content_childcare_cancel_subscribe);
        mDialogView.setNoticeTextOne(R.string.content_childcare_cancel_subscribe_notice);
        mDialogView.setNoticeTextTwoVisibility(View.GONE);
        mDialogView.setBtnLeft(R.string.content_childcare_confirm);
        mDialogView.setBtnRight(R.string.content_childcare_cancel);
        // Only onCancelClick passes true to the listener to unsubscribe; onSureClick just closes
        // the dialog and keeps the subscription.
        mDialogView.setOnBtnClickListener(new DialogYellowTwoView.OnBtnClickListener() {
            @Override
            public void onCancelClick() {
                //取消
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                //执行取消订阅的逻辑
                appBarListener.onAppBarSubscribe(true);
            }

            @Override
            public void onSureClick() {
                //确定
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        mDialog.setContentView(mDialogView);
        mDialog.show();
    }

    private void showSubNotifyDialog() {
        // This local dialog hides the field, so mDialog still refers only to the unsubscribe
        // dialog.
        Dialog mDialog = new Dialog(getContext(), R.style.EvaPopDialog);
        mDialog.setCanceledOnTouchOutside(false);
        DialogYellowTwoView mDialogView = (DialogYellowTwoView) View.inflate(getContext(), R.layout.base_dialog_common_yellow_two_view, null);
        mDialogView.setTitle(R.string.content_open_subscribe_dialog_title);
        mDialogView.setNoticeTextOne(R.string.content_open_subscribe_dialog_desc);
        mDialogView.setNoticeTextTwoVisibility(View.GONE);
        mDialogView.setBtnLeft(R.string.content_open_subscribe_dialog_cancel);
        mDialogView.setBtnRight(R.string.content_open_subscribe_dialog_ok);
        mDialogView.setOnBtnClickListener(new DialogYellowTwoView.OnBtnClickListener() {
            @Override
            public void onCancelClick() {
                //取消
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }

                // Both buttons report a popup click with the same position and type labels that
                // popupview sends below; only the element name differs.
                Tracker.App.popupClick(new CommonPopupClickBean.Builder()
                        .popupPosition("每周听本书详情页")
                        .popupType("开启消息接收功能弹窗")
                        .elementName("关闭")
                );

            }

            // Besides tracking, this button opens the system notification settings for the
            // "weekBook" source. Neither button subscribes.
            @Override
            public void onSureClick() {
                //确定
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }

                Tracker.App.popupClick(new CommonPopupClickBean.Builder()
                        .popupPosition("每周听本书详情页")
                        .popupType("开启消息接收功能弹窗")
                        .elementName("开启")
                );

                //打开系统的设置页面
                mPermissionPageUtils.jumpNotificationSettingPage("weekBook",null);

            }
        });
        mDialog.setContentView(mDialogView);
        mDialog.show();

        // The view event is sent once for each prompt, right after it is shown.
        Tracker.App.popupview("每周听本书详情页", "开启消息接收功能弹窗");


    }

    /**
     * The same text goes to the toolbar title and to the large top title, so the two always match.
     */
    public void updateTitle(String title) {
        toolBar.setTitle(title);
        tvTitle.setText(title);
    }

    public void updateSubTitle(String subTitle) {
        tvSubtitle.setText(subTitle);
    }

    /**
     * Stores the state that toolSubscribeClick reads, and makes the top button visible on every
     * call before syncing its label and the toolbar's.
     */
    public void updateSubscribe(boolean subscribe) {
        this.isSubscribe = subscribe;
        subscribeFlipView.setVisibility(View.VISIBLE);
        subscribeFlipView.setSubscribe(subscribe);
        toolBar.updateSubscribe(subscribe);
    }

    public void updateHeadImage(String imageUrl) {
        // A null or empty URL leaves whatever image is already shown.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(getContext()).load(imageUrl).into(ivHeadImg);
        }
    }

    public void setPAppBarListener(OnFreeCourseAppBarListener listener) {
        this.appBarListener = listener;
    }

    /**
     * A null bean or an empty image hides the banner. Otherwise Glide loads the image and a new
     * listener captures this bean, so a tap reports the bean shown most recently.
     */
    public void showBanner(final FreeCourseBannerBean.ImageBean imageBean) {
        if (imageBean == null) {
            ivBanner.setVisibility(GONE);
            return;
        }
        if (TextUtils.isEmpty(imageBean.getImage())) {
            ivBanner.setVisibility(GONE);
        } else {
            ivBanner.setVisibility(VISIBLE);
            Glide.with(getContext()).load(imageBean.getImage()).into(ivBanner);
            ivBanner.setOnClickListener(new FilterClickListener() {
                @Override
                public void onFilterClick(View v) {
                    if (appBarListener != null) {
                        appBarListener.onAppBarBannerClick(imageBean);
                    }
                }
            });
        }
    }

    /**
     * Delegates to the toolbar, which owns that tag.
     */
    @Override
    public void showDistTag(boolean show) {
        toolBar.showDistTag(show);
    }
}
