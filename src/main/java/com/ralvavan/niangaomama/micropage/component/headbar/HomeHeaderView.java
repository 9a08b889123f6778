/*
 * Builds the home page header: a search box, a live button and a message button, with top padding
 * for the status bar. attachMicroAdapter takes the live data and the empty-data flag from a
 * MicroTopBannerAdapter, shows or hides the live button, registers its exposure and applies the
 * expanded style. changeStyle later switches between expanded and collapsed looks by re-tinting
 * icons, replacing the search box background and toggling the header background between
 * transparent and white. The icon drawables are created once, cached, and re-tinted in place on
 * each style change. One click listener serves all three buttons and reads the liveBean and
 * microAdapter stored at attach time.
 */
package com.ralvavan.niangaomama.micropage.component.headbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.exposure.bean.NativeConvertExBean;
import com.dorrotor.base_lib.micropage.MicroImageBean;
import com.dorrotor.base_lib.micropage.topbanner.MicroTopBannerLiveBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ColorsUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ShapeUtilsKt;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.ralvavan.niangaomama.library.databinding.LibraryHomeHeaderToolbarBinding;
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil;
import com.ralvavan.niangaomama.micropage.component.feedstream.datatrace.FeedStreamDataTraceHelper;
import com.ralvavan.niangaomama.micropage.component.topbanner.ConfigBean;
import com.ralvavan.niangaomama.micropage.component.topbanner.MicroTopBannerAdapter;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

public class HomeHeaderView extends LinearLayout {
    public LibraryHomeHeaderToolbarBinding binding;
    public MicroTopBannerAdapter microAdapter;
    public MicroTopBannerLiveBean liveBean;
    /**
     * Lazily built, tint-wrapped icons; each getter creates its drawable once, and every style
     * change re-tints the same cached instance.
     */
    private Drawable liveIcon;
    private Drawable messageIcon;
    private Drawable searchIcon;
    /**
     * Copied from the adapter in attachMicroAdapter; it picks the config-driven branch or the
     * banner-driven branch in updateSearchStyle, and stays false until an adapter is attached.
     */
    private boolean isEmptyData;

    public HomeHeaderView(Context context) {
        this(context, null);
    }

    public HomeHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflates with attachToParent true, so the toolbar layout becomes this view's child and
        // binding fields are usable immediately after.
        binding = LibraryHomeHeaderToolbarBinding.inflate(LayoutInflater.from(context), this, true);
        initListener();
        // Top padding is the status bar height plus 1 dp, so the buttons sit below the status bar
        // when the header is drawn transparent in the expanded state.
        setPadding(0, ScreenUtils.getStatusBarHeight(getContext()) + ScreenUtils.dp2px(getContext(), 1), 0, 0);
        SharePreferenceUtils.setSearchHintTips(binding.headerSearchHint, 0);
    }

    private void initListener() {
        // A single listener is shared by the search box, message and live views and branches on
        // the clicked view's id.
        FilterClickListener listener = new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                int id = v.getId();
                if (id == R.id.header_search_root) {
                    ARouterEx.Search.skipToSearchPage(0, null).navigation(getContext());
                    FeedStreamDataTraceHelper.getInstance().trackSearchEntrance();
                } else if (id == R.id.fl_message) {
                    // Tracking is wrapped in try/catch so a failure while building or sending the
                    // click event still lets the navigation below run.
                    try {
                        CommonAppElementClickBean.Builder builder = new CommonAppElementClickBean.Builder();
                        builder.pageName("APP首页").pageTitle("APP首页").elementName("顶部消息按钮");
                        Tracker.App.appElementClick(builder);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ARouterEx.Messages.skipToMessagesCenterActivity().navigation(getContext());
                } else if (id == R.id.fl_live) {
                    // liveBean is null before an adapter is attached or when the adapter has no
                    // live data; the click is then ignored and no click record is made.
                    if (liveBean == null) {
                        return;
                    }
                    // Status 2 with a positive id opens the player; status 1 with a positive id
                    // opens a web detail page, e.g. liveId 42 gives host URL +
                    // "live/detail?liveId=42"; any other case falls back to the adapter's generic
                    // image click. Both navigations are wrapped in GuestEngine.pretreatmentMethod.
                    if (liveBean.getLiveId() > 0 && liveBean.getLiveStatus() == 2) {
                        GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
                            ARouterEx.Live.skipToPlay(liveBean.getLiveId()).navigation(getContext());
                        }, true, null);
                    } else if (liveBean.getLiveId() > 0 && liveBean.getLiveStatus() == 1) {
                        GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
                            ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getAppHostUrl() + "live/detail?liveId=" + liveBean.getLiveId()).navigation(getContext());
                        }, true, null);
                    } else {
                        if (null != microAdapter) {
                            MicroNodeUtil.onMicroImageClick(microAdapter, liveBean.toMicroImageBean());
                        }
                    }
                    // The click is recorded under liveSIndex, the same index used when the
                    // exposure was registered in attachMicroAdapter, so click and exposure refer
                    // to the same item.
                    if (microAdapter != null) {
                        microAdapter.recordExViewClick(liveSIndex, binding.flLive);
                    }
                }
            }
        };
        binding.headerSearchRoot.setOnClickListener(listener);
        binding.flMessage.setOnClickListener(listener);
        binding.flLive.setOnClickListener(listener);
    }

    public void attachMicroAdapter(MicroTopBannerAdapter adapter) {
        if (adapter == null) {
            return;
        }
        this.microAdapter = adapter;
        // isEmptyData has to be stored before updateSearchStyle runs at the end of this method,
        // because that call branches on it.
        isEmptyData = adapter.isEmptyData();
        liveBean = adapter.getMicroData().getLive();

        // The live button counts as present if the live bean has either a link or a live stream;
        // otherwise it is hidden and no exposure is registered.
        boolean hasLive = null != liveBean && (liveBean.hasLink() || liveBean.hasLive());
        if (hasLive) {
            binding.flLive.setVisibility(View.VISIBLE);
            // The "living" flag appears only for status 2; the drawable is still loaded into the
            // flag view when it is hidden.
            boolean isLiving = liveBean.getLiveStatus() == 2;
            binding.ivLivingFlag.setVisibility(isLiving ? View.VISIBLE : View.GONE);
            Glide.with(getContext()).load(R.drawable.library_micro_live_streaming).into(binding.ivLivingFlag);
        } else {
            binding.flLive.setVisibility(View.GONE);
        }

        if (hasLive) {
            NativeConvertExBean convertExBean = new NativeConvertExBean();
            String goodsName;
            long liveId = liveBean.getLiveId();
            // The exposure name encodes state and id: liveId 42 with status 2 gives "直播按钮_直播中_42",
            // any other status gives "直播按钮_预约_42", and the goods id becomes "42". A liveId of 0 or
            // less uses the plain name and sets no goods id.
            if (liveId > 0) {
                if (liveBean.getLiveStatus() == 2) {
                    goodsName = "直播按钮_直播中_" + liveId;
                } else {
                    goodsName = "直播按钮_预约_" + liveId;
                }
                convertExBean.setGoodsId(String.valueOf(liveId));
            } else {
                goodsName = "直播按钮";
            }
            convertExBean.setGoodsName(goodsName);
            convertExBean.setBuildUrl(liveBean.buildUrl());
            adapter.initExposure(liveSIndex, convertExBean, binding.flLive);
        }
        // Attaching always applies the expanded look; changeStyle switches it afterwards.
        updateSearchStyle(adapter, true);
    }

    /**
     * Fixed index key under which the live button's exposure and clicks are recorded in the
     * adapter.
     */
    private static final int liveSIndex = 1000000;

    /**
     * When the data is empty, the style comes from the adapter's ConfigBean: grey search icon and
     * hint on a white, 17 dp rounded box with a 0.5 dp border. Otherwise handleInitialStyle takes
     * the colors from the big banner.
     */
    public void updateSearchStyle(MicroTopBannerAdapter adapter, boolean isExpand) {
        if (isEmptyData) {
            ConfigBean configBean = adapter.getConfigBean();
            int iconColorDF = ContextCompat.getColor(getContext(), R.color.base_999999);
            setSearchIconColor(iconColorDF);
            binding.headerSearchHint.setHintTextColor(iconColorDF);
            // Without a config, the right icons stay grey and the border uses the built-in default
            // color.
            if (null == configBean) {
                showRightIconsInitialStatus(iconColorDF);
                binding.headerSearchRoot.setBackground(ShapeUtilsKt.getDrawable(ContextCompat.getColor(getContext(), R.color.base_whiteFFF),
                        -16722732,
                        ScreenUtils.dp2px(0.5),
                        ScreenUtils.dp2px(17)
                ));
            } else {
                // With a config, the right icons are white while expanded and grey while
                // collapsed, and the border color is parsed from the config, falling back to the
                // same default when parsing fails.
                int iconColor = isExpand ? ContextCompat.getColor(getContext(), R.color.base_whiteFFF) : iconColorDF;
                showRightIconsInitialStatus(iconColor);
                binding.headerSearchRoot.setBackground(ShapeUtilsKt.getDrawable(ContextCompat.getColor(getContext(), R.color.base_whiteFFF),
                        ColorsUtils.parseColor(configBean.getBorderColor(), -16722732),
                        ScreenUtils.dp2px(0.5),
                        ScreenUtils.dp2px(17)
                ));
            }
        } else {
            handleInitialStyle(isExpand);
        }
    }

    private void handleInitialStyle(boolean isExpand) {
        if (isExpand) {
            // 初始为大banner，搜索超链接背景色为白色，边框色根据后台进行添加削减
            if (microAdapter.getMicroData() != null && null != microAdapter.getMicroData().getBigBanner()) {
                MicroImageBean bigBanner = microAdapter.getMicroData().getBigBanner();
                // A banner border color gives a grey icon and hint on a white box with that
                // border; without one, the box uses the translucent resource background with white
                // icon and hint.
                if (!TextUtils.isEmpty(bigBanner.getBorderColor())) {
                    int iconColor = ContextCompat.getColor(getContext(), R.color.base_999999);
                    setSearchIconColor(iconColor);
                    binding.headerSearchHint.setHintTextColor(iconColor);
                    binding.headerSearchRoot.setBackground(ShapeUtilsKt.getDrawable(ContextCompat.getColor(getContext(), R.color.base_whiteFFF),
                            ColorsUtils.parseColor(bigBanner.getBorderColor(), -16722732),
                            ScreenUtils.dp2px(0.5),
                            ScreenUtils.dp2px(17)
                    ));
                } else {
                    showSearchBoxInitialStatus();
                }
                // The right icons take the banner's icon color when set, with white used both when
                // it is empty and as the parse fallback.
                if (!TextUtils.isEmpty(bigBanner.getIconColor())) {
                    showRightIconsInitialStatus(ColorsUtils.parseColor(bigBanner.getIconColor(), ContextCompat.getColor(getContext(), R.color.base_whiteFFF)));
                } else {
                    showRightIconsInitialStatus(ContextCompat.getColor(getContext(), R.color.base_whiteFFF));
                }
            } else {
                showSearchBoxInitialStatus();
                showRightIconsInitialStatus(ContextCompat.getColor(getContext(), R.color.base_whiteFFF));
            }
        } else {
            // Collapsed look: dark grey icons and hint on a light grey box with zero border width
            // and 17 dp corners, so no outline is drawn.
            int iconColor = ContextCompat.getColor(getContext(), R.color.base_666666);
            setSearchIconColor(iconColor);
            binding.headerSearchHint.setHintTextColor(iconColor);
            binding.headerSearchRoot.setBackground(ShapeUtilsKt.getDrawable(ContextCompat.getColor(getContext(), R.color.base_F7F7F7),
                    0, 0, ScreenUtils.dp2px(17)));
            showRightIconsInitialStatus(iconColor);
        }
    }

    /**
     * Returns null only if the resource cannot be loaded, in which case the setters below skip
     * tinting.
     */
    private Drawable getSearchIcon() {
        if (searchIcon == null) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.library_icon_search_svg);
            if (drawable != null) {
                searchIcon = DrawableCompat.wrap(drawable);
            }
        }

        return searchIcon;
    }

    private void setSearchIconColor(int iconColor) {
        Drawable drawable = getSearchIcon();
        if (drawable != null) {
            // setTint changes the cached drawable itself, so the latest call decides the color; it
            // is assigned as the background again so the view shows it.
            drawable.setTint(iconColor);
            binding.ivSearch.setBackground(drawable);
        }
    }

    private Drawable getLiveIcon() {
        if (liveIcon == null) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.library_icon_live_svg);
            if (drawable != null) {
                liveIcon = DrawableCompat.wrap(drawable);
            }
        }

        return liveIcon;
    }

    private void setLiveIconColor(int iconColor) {
        Drawable drawable = getLiveIcon();
        if (drawable != null) {
            drawable.setTint(iconColor);
            binding.ivLive.setBackground(drawable);
        }
    }

    private Drawable getMessageIcon() {
        if (messageIcon == null) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.library_icon_message_svg);
            if (drawable != null) {
                messageIcon = DrawableCompat.wrap(drawable);
            }
        }

        return messageIcon;
    }

    private void setMessageIconColor(int iconColor) {
        Drawable drawable = getMessageIcon();
        if (drawable != null) {
            drawable.setTint(iconColor);
            binding.ivMessage.setBackground(drawable);
        }
    }


    /**
     * The expanded default: white search icon and hint on the drawable-resource background.
     */
    private void showSearchBoxInitialStatus() {
        int iconColor = ContextCompat.getColor(getContext(), R.color.base_whiteFFF);
        setSearchIconColor(iconColor);
        binding.headerSearchHint.setHintTextColor(iconColor);
        binding.headerSearchRoot.setBackgroundResource(R.drawable.library_search_bg_16dp_20_ffffff);
    }

    /**
     * Live and message icons always share one color.
     */
    private void showRightIconsInitialStatus(int iconColor) {
        setLiveIconColor(iconColor);
        setMessageIconColor(iconColor);
    }


    // 修改头部栏的背景和样式
    public void changeStyle(boolean isExpand) {
        // Uses the adapter stored by attachMicroAdapter, then makes the header transparent while
        // expanded so the banner behind shows, or white while collapsed.
        updateSearchStyle(microAdapter, isExpand);
        int colorResId = isExpand ? R.color.base_transparent : R.color.base_whiteFFF;
        setBackgroundColor(ContextCompat.getColor(getContext(), colorResId));
    }

    public void showMessagePoint(int count) {
        // A count of zero or less hides the dot with INVISIBLE, not GONE, so the surrounding
        // layout keeps its space.
        binding.ivMessageRedPoint.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
    }

}
