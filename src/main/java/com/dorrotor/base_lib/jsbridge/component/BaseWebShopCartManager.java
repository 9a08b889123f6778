/*
 * Drives a cart page's title bar that sits above a web view. It fades the bar's background between
 * two configured colors as the page scrolls, shows or hides a manage/done toggle, and can lay a
 * tinted mask over the bar. onCreate must run before anything that touches the title views.
 * cartV2Config(...) then supplies the colors, the fade distance, the tips and whether the toggle
 * is shown. Taps on the toggle count only between onWebViewPageFinished and the next
 * onWebViewPageStarted, and each counted tap sends the new state to the page through the web view
 * holder. The scroll handler and the config method share scrollY, changeColorMaxTop and the parsed
 * colors.
 */
package com.dorrotor.base_lib.jsbridge.component;

import android.animation.ArgbEvaluator;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.jsbridge.BaseWebViewHolder;
import com.dorrotor.base_lib.jsbridge.bean.CartV2ConfigBean;
import com.dorrotor.base_lib.jsbridge.callback.JsOrderConfig;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ColorsUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.widget.CartTitleTipsView;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class BaseWebShopCartManager {
    /**
     * 默认高度44dp
     */
    private static final int MAX_TOP = ScreenUtils.dp2px(44);

    //0展示“管理”，1展示 “完成”
    private int curManagerStatus = 0;
    /**
     * Title bar container: its background takes the fade color, and the mask is added to it as a
     * child.
     */
    private FrameLayout flTitle;
    private TextView tvManage;
    protected ImmersionBar mImmersionBar;
    protected BaseWebViewHolder webViewHolder;
    //网页是否加载完成
    private boolean isWebPageLoadFinish = false;

    //背景色渐变起始颜色
    private int bgStartColor = -1;
    //背景色渐变结束颜色
    private int bgEndColor = -1;

    /**
     * Created on first use in genTitleBgColor and reused after that.
     */
    private ArgbEvaluator argbEvaluator = null;

    //颜色渐变最大距离顶部距离
    public int changeColorMaxTop = MAX_TOP;
    private CartV2ConfigBean cartV2Config;

    //标题栏上的遮罩view
    private View mask;

    /**
     * Last clamped offset the color was applied for. It always lies between 0 and
     * changeColorMaxTop.
     */
    public int scrollY = 0;

    /**
     * Keeps both views and hides the toggle until a config enables it. It wires the tap handler,
     * sets the initial text, and sizes the top_gap view to the status bar height so the bar's
     * content starts below the status bar.
     */
    public void onCreate(FrameLayout flTitle, TextView tvManage) {
        this.tvManage = tvManage;
        this.flTitle = flTitle;
        this.tvManage.setVisibility(View.GONE);

        RxHelper.clickViews(() -> {
            if (isWebPageLoadFinish) {
                // Flips 0 to 1 or 1 to 0. The page is told the new value first, then the local
                // state and text follow. The state changes even when no holder is set.
                int curFastToggle = 1 - curManagerStatus;
                if (webViewHolder != null) {
                    webViewHolder.loadUrl(JsOrderConfig.NT_toggleCartManager(curFastToggle));
                }
                curManagerStatus = curFastToggle;
                //更新“管理”/“完成”文案
                updateManagerStatus(curManagerStatus);
            }
        }, new View[]{tvManage});

        //更新“管理”/“完成”文案
        updateManagerStatus(curManagerStatus);
        // top_gap is optional; without it, nothing is resized.
        View topGapView = flTitle.findViewById(R.id.top_gap);
        if (topGapView != null) {
            ViewGroup.LayoutParams layoutParams = topGapView.getLayoutParams();
            layoutParams.height = ScreenUtils.getStatusBarHeight();
            topGapView.setLayoutParams(layoutParams);
        }
    }

    public void setImmersionBar(ImmersionBar mImmersionBar) {
        this.mImmersionBar = mImmersionBar;
    }

    public void setWebViewHolder(BaseWebViewHolder webViewHolder) {
        this.webViewHolder = webViewHolder;
    }

    public void setOnShowShopCartManageListener(OnShowShopCartManageListener onShowShopCartManageListener) {
        this.onShowShopCartManageListener = onShowShopCartManageListener;
    }

    /**
     * 根据滑动距离更新标题栏背景色
     *
     * @param t 当前滑动距离
     */
    public void onScrollChanged2(int t) {
        if (cartV2Config == null) {
            return;
        }

        if (!cartV2Config.getShowNavigationBarManage()) {
            return;
        }

        // Clamps the offset: with a maximum of 132, t = -10 gives 0 and t = 200 gives 132.
        int computedT = 0;
        if (t < 0) {
            computedT = 0;
        } else {
            computedT = Math.min(t, changeColorMaxTop);
        }

        if (this.scrollY == computedT) {
            return;
        }
        //如果滑动距离小于等于5，而且当前及目标都不在顶部(0)或者底部(changeColorMaxTop)，则不更新。防止抖动
        if (Math.abs(this.scrollY - computedT) <= 5 && (this.scrollY != 0 && this.scrollY != changeColorMaxTop)
                && (computedT != 0 && computedT != changeColorMaxTop)) {
            return;
        }
        // The offset is stored only when it is applied, so small steps add up. From 50, moves to
        // 53 and 55 are both skipped, and 56 is applied. A target of exactly 0 or the maximum is
        // always applied, so the bar reaches its exact end colors.
        this.scrollY = computedT;
        updateTitleBgColor(this.scrollY, changeColorMaxTop);
    }

    /**
     * Turns a scroll offset into a color through genTitleBgColor, then paints the bar.
     */
    private void updateTitleBgColor(int scrollY, int maxTop) {
        int bgColor = genTitleBgColor(scrollY, maxTop);
        updateTitleBgColor(bgColor);
    }

    /**
     * Requires onCreate to have set flTitle.
     */
    public void updateTitleBgColor(int bgColor) {
        flTitle.setBackgroundColor(bgColor);
    }

    /**
     * When transparent is true, it paints the given color string with white text and a white back
     * icon; otherwise it uses the white resource with dark text. Any failure, such as an
     * unparsable color or a missing tv_title, is caught and printed, and the steps after it are
     * skipped.
     */
    public void changeTitleBgColor(boolean transparent, String color) {
        //背景色
        try {
            int setColor = transparent ? Color.parseColor(color) : ContextCompat.getColor(flTitle.getContext(), R.color.base_FFFFFF);
            updateTitleBgColor(setColor);
            if (mImmersionBar != null) {
                // Dark status bar text goes over the opaque bar, light text over the colored one.
                mImmersionBar.transparentStatusBar().statusBarDarkFont(!transparent).init();
            }
            //文字颜色
            TextView tvTitle = flTitle.findViewById(R.id.tv_title);
            tvTitle.setTextColor(transparent ? Color.WHITE : ContextCompat.getColor(flTitle.getContext(), R.color.base_222222));
            //返回按钮颜色
            View backIcon = flTitle.findViewById(R.id.iv_close);
            backIcon.setBackgroundResource(transparent ? R.drawable.nico_back_white : R.drawable.base_back_black);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 计算基于y轴渐变颜色色值
     *
     * @param y      当前y轴值 >= 0
     * @param maxTop 最大y轴值
     */
    private int genTitleBgColor(int y, int maxTop) {
        // This fallback is returned when there is no config or when anything below throws.
        int evaluate = 0xFFF7F7F7;
        try {
            if (cartV2Config == null) {
                return evaluate;
            }

            if (bgStartColor < 0) {
                // Each color is read from the config, with its own fallback used when parsing
                // fails.
                bgStartColor = ColorsUtils.parseColor(cartV2Config.getNavigationBarBgColor(), 0xFFF7F7F7);
            }
            if (bgEndColor < 0) {
                bgEndColor = ColorsUtils.parseColor(cartV2Config.getChangeNavigationBarBgColor(), 0xFFFFFFFF);
            }

            if (argbEvaluator == null) {
                argbEvaluator = new ArgbEvaluator();
            }

            //小数点：计算渐变色
            float fraction = y / (maxTop * 1.0f);
            evaluate = (int) argbEvaluator.evaluate(fraction, bgStartColor, bgEndColor);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return evaluate;
    }

    /**
     * Stores the config, which may be null. Unless the page set its own title, it resets the bar
     * to the offset-0 color; with a null config that is the genTitleBgColor fallback. It then
     * shows the toggle and notifies the listener if management is enabled, or hides the toggle and
     * resets it to state 0.
     */
    public void cartV2Config(CartV2ConfigBean cartV2Config, boolean isJsPageSetTitle) {
        this.cartV2Config = cartV2Config;
        if (cartV2Config != null) {
            try {
                // The distance is in dp and is converted to px, e.g. "44" at density 3 gives 132.
                // If parsing fails, the previous value stays; the tips below are still updated.
                changeColorMaxTop = (int) (Integer.parseInt(cartV2Config.getChangeNavigationBarBgDistance()) * ScreenUtils.getDensity());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {

                //设置头部气泡
                List<String> shopTips = this.cartV2Config.getShopTips();
                // An empty or missing tips list leaves any tips already shown unchanged.
                if (flTitle != null && !CollectionUtils.isEmpty(shopTips)) {
                    CartTitleTipsView cartTitleTipsView = flTitle.findViewById(R.id.cart_title_tips_view);
                    if (cartTitleTipsView != null) {
                        cartTitleTipsView.updateTips(shopTips);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!isJsPageSetTitle) {
            updateTitleBgColor(0, changeColorMaxTop);
        }

        boolean cartManage = cartV2Config != null && cartV2Config.getShowNavigationBarManage();
        // Called on every call that has management enabled, not only the first.
        if (cartManage && onShowShopCartManageListener != null) {
            onShowShopCartManageListener.onShowShopCartManage();
        }

        if (tvManage != null) {
            tvManage.setVisibility(cartManage ? View.VISIBLE : View.GONE);
            if (!cartManage) {
                // Resets the state only locally; the page is not told.
                toggleCartManager(0);
            }
        }
    }

    /**
     * Sets the state from outside without sending it to the page. Any value other than 1 shows
     * "管理".
     */
    public void toggleCartManager(int toggle) {
        curManagerStatus = toggle;
        updateManagerStatus(toggle);
    }

    private void updateManagerStatus(int toggle) {
        if (toggle == 1) {
            tvManage.setText("完成");
        } else {
            tvManage.setText("管理");
        }
    }

    /**
     * Blocks toggle taps while a new page is loading.
     */
    public void onWebViewPageStarted() {
        isWebPageLoadFinish = false;
    }

    public void onWebViewPageFinished() {
        isWebPageLoadFinish = true;
    }

    /**
     * Destroys the holder and drops it, so later taps and hideManageIfNeed skip the page calls.
     */
    public void onDestroy() {
        if (webViewHolder != null) {
            webViewHolder.onDestroy();
        }
        webViewHolder = null;
    }

    private OnShowShopCartManageListener onShowShopCartManageListener;

    public interface OnShowShopCartManageListener {
        void onShowShopCartManage();
    }

    /**
     * Acts only while the toggle is visible. Clearing cartV2Config stops onScrollChanged2 until a
     * new config arrives, and the page is told the state is 0.
     */
    public void hideManageIfNeed() {
        if (tvManage != null && tvManage.getVisibility() == View.VISIBLE) {
            tvManage.setVisibility(View.GONE);
            curManagerStatus = 0;
            cartV2Config = null;
            if (webViewHolder != null) {
                webViewHolder.loadUrl(JsOrderConfig.NT_toggleCartManager(0));
            }
        }
    }

    //标题栏遮罩代码
    public void changeMaskState(boolean openMask, String maskHexColor, double alpha) {
        // Does nothing before onCreate.
        if (flTitle == null) {
            return;
        }
        if (openMask) {
            int color = 0xB2222222;
            try {
                // For example, alpha 0.7 gives 178. An alpha outside 0..1 falls outside 0..255, so
                // setAlphaComponent throws and the default mask color is kept, as it is for an
                // unparsable hex string.
                int argb = (int) (alpha * 255);
                int actual = Color.parseColor(maskHexColor);
                int i = ColorUtils.setAlphaComponent(actual, argb);
                color = i;
            } catch (Exception e) {
                //ignore
            }
            // The mask is created once, at the bar's height at that moment, which is zero if the
            // bar has not been laid out yet. Later calls only show it and recolor it.
            if (mask == null) {
                mask = new View(flTitle.getContext());
                // A click listener makes the mask clickable, so touches on it are consumed instead
                // of reaching the bar's views beneath.
                mask.setOnClickListener(v -> {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                FrameLayout.LayoutParams titleLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, flTitle.getHeight());
                flTitle.addView(mask, titleLayoutParams);
            } else {
                mask.setVisibility(View.VISIBLE);
            }
            mask.setBackgroundColor(color);
        } else {
            if (mask != null) {
                mask.setVisibility(View.GONE);
            }
        }
        // The status bar is set up again as transparent whether the mask opens or closes.
        if (mImmersionBar != null) {
            mImmersionBar.transparentStatusBar()
                    .init();
        }
    }
}
