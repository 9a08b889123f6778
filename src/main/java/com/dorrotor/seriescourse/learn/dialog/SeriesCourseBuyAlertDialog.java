/*
 * Builds a popup from values set through the setters before show(). The market tag is read once,
 * when the layout is built. The click handlers read the course id, biz symbol, popup position and
 * channel codes when tapped. Both entry buttons go through open, which builds a presale url,
 * reports the click, opens the url in the normal web page and dismisses. The close button reports
 * a click without a url and dismisses. The view itself is reported once per onCreate.
 */
package com.dorrotor.seriescourse.learn.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dorrotor.base_lib.codetrace.CodeTrace;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.seriescourse.databinding.SeriesDialogBuyAlertBinding;
import com.ralvavan.nicobox.R;

/**
 * Shown for a lesson of a stage not bought: buy the course, or read its introduction, each through
 * the channel code the course's config gives that entry.
 */
public class SeriesCourseBuyAlertDialog extends Dialog {

    /**
     * Popup type passed with every view and click that this dialog reports.
     */
    private static final String POPUP_TYPE = "购课弹窗";

    private long seriesCourseId;
    private String seriesCourseBizSymbol;
    private String pageTitle;
    private String popupPosition;
    private String marketTag;
    private String scPurchaseChannelCode;
    private String scIntroduceChannelCode;

    public SeriesCourseBuyAlertDialog(Context context) {
        super(context, R.style.NormalDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SeriesDialogBuyAlertBinding binding = SeriesDialogBuyAlertBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBuyTip.setText(marketTag);
        // TextUtils.isEmpty treats null and an empty string alike, so a tag that was never set
        // hides the tip view.
        binding.tvBuyTip.setVisibility(TextUtils.isEmpty(marketTag) ? View.GONE : View.VISIBLE);
        binding.ivClose.setOnClickListener(v -> {
            // Close passes no url and false, where the entry buttons pass their url and true.
            Tracker.App.popupClick(null, null, popupPosition, false, POPUP_TYPE);
            dismiss();
        });
        binding.tvGet.setOnClickListener(v -> open(scPurchaseChannelCode, ""));
        // The introduction entry differs from purchase only by its channel code and by the
        // isOnlyPresale=1 parameter added to the end of the same presale url.
        binding.tvIntroduce.setOnClickListener(v -> open(scIntroduceChannelCode, "&isOnlyPresale=1"));
        Tracker.App.popupview(popupPosition, POPUP_TYPE);
    }

    private void open(String scChannelCode, String extra) {
        // The suffix is appended to the finished url as is, so it must bring its own & separator;
        // the CodeTrace channel code is looked up by the same biz symbol that goes into the url.
        String url = AppUrlAddress.Series.getPresale(seriesCourseId, 13, seriesCourseBizSymbol,
                CodeTrace.INSTANCE.getChannelCode(seriesCourseBizSymbol), scChannelCode) + extra;
        Tracker.App.popupClick(null, url, popupPosition, true, POPUP_TYPE);
        ARouterEx.Base.skipToNormalWebPage(url).navigation(getContext());
        dismiss();
    }

    public long getSeriesCourseId() {
        return seriesCourseId;
    }

    public void setSeriesCourseId(long seriesCourseId) {
        this.seriesCourseId = seriesCourseId;
    }

    public String getSeriesCourseBizSymbol() {
        return seriesCourseBizSymbol;
    }

    public void setSeriesCourseBizSymbol(String seriesCourseBizSymbol) {
        this.seriesCourseBizSymbol = seriesCourseBizSymbol;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getPopupPosition() {
        return popupPosition;
    }

    public void setPopupPosition(String popupPosition) {
        this.popupPosition = popupPosition;
    }

    public String getMarketTag() {
        return marketTag;
    }

    public void setMarketTag(String marketTag) {
        this.marketTag = marketTag;
    }

    public String getScPurchaseChannelCode() {
        return scPurchaseChannelCode;
    }

    public void setScPurchaseChannelCode(String scPurchaseChannelCode) {
        this.scPurchaseChannelCode = scPurchaseChannelCode;
    }

    public String getScIntroduceChannelCode() {
        return scIntroduceChannelCode;
    }

    public void setScIntroduceChannelCode(String scIntroduceChannelCode) {
        this.scIntroduceChannelCode = scIntroduceChannelCode;
    }
}
