/*
 * Shows a popup whose picture and link are parsed from a JSON string kept in shared preferences
 * under the chosen style. Callers chain setShowStyle, setTeacherDialogTracker and
 * setDismissListener before the first show(). That call runs onCreate, which reads the style only
 * once. The tracker hears show, picture-click and close events, and the dismiss listener hears
 * every dismissal, whichever way it happens.
 */
package com.dorrotor.base_lib.net.seriescourse;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.ralvavan.nicobox.R;
import com.dorrotor.base_lib.bean.AppSeriesDialogBean;
import com.dorrotor.base_lib.databinding.BaseSeriesDialogTeacherBinding;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;

/**
 * The "add the teacher" popup of a series course: the picture and link of the series' dialog card
 * (style 1 math, 2 early learning, 3 art, 4 assembling blocks) that the app stored at start. A tap
 * on the picture opens the link; closing it, or a tap, dismisses it.
 */
public class SeriesTeacherDialog extends Dialog {

    public interface TeacherDialogTracker {
        void onShowTrack(AppSeriesDialogBean.SeriesDialogInfoBean info);

        void onClickTrack(AppSeriesDialogBean.SeriesDialogInfoBean info);

        void onCloseTrack(AppSeriesDialogBean.SeriesDialogInfoBean info);
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Stays 2 when setShowStyle is never called; it picks which stored config readInfo loads.
     */
    private int showStyle = 2;
    private TeacherDialogTracker tracker;
    private DismissListener dismissListener;
    private AppSeriesDialogBean.SeriesDialogInfoBean info;

    public SeriesTeacherDialog(@NonNull Context context) {
        super(context, R.style.NormalDialogStyle);
    }

    public SeriesTeacherDialog setShowStyle(int showStyle) {
        this.showStyle = showStyle;
        return this;
    }

    public SeriesTeacherDialog setTeacherDialogTracker(TeacherDialogTracker tracker) {
        this.tracker = tracker;
        return this;
    }

    public SeriesTeacherDialog setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSeriesDialogTeacherBinding binding = BaseSeriesDialogTeacherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // readInfo never returns null, so the getters called here and in the listeners below need
        // no null check.
        info = readInfo();
        // With no image URL the image view keeps whatever the layout gives it, but its click still
        // tracks and dismisses.
        if (!TextUtils.isEmpty(info.getImageUrl())) {
            Glide.with(getContext()).load(info.getImageUrl()).into(binding.ivImage);
        }
        binding.ivImage.setOnClickListener(v -> {
            if (tracker != null) {
                tracker.onClickTrack(info);
            }
            if (!TextUtils.isEmpty(info.getUrl())) {
                H5LinkSkipper.newInstance().skip(info.getUrl());
            }
            // The dialog dismisses whether or not a URL was present to open.
            dismiss();
        });
        binding.ivClose.setOnClickListener(v -> {
            if (tracker != null) {
                tracker.onCloseTrack(info);
            }
            dismiss();
        });
        // A later setOnDismissListener call from outside would replace this listener and stop
        // calls to dismissListener.
        setOnDismissListener(d -> {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
    }

    @Override
    public void show() {
        // On the first call super.show() runs onCreate, so info is filled before onShowTrack
        // receives it.
        super.show();
        if (tracker != null) {
            tracker.onShowTrack(info);
        }
    }

    /**
     * A parse failure is caught and printed. A null or failed result falls back to an empty bean,
     * which gives a dialog with no image where a tap only dismisses.
     */
    private AppSeriesDialogBean.SeriesDialogInfoBean readInfo() {
        String json = SharePreferenceUtils.getAppSeriesDialogConfig(showStyle);
        AppSeriesDialogBean.SeriesDialogInfoBean bean = null;
        try {
            bean = JSONUtils.parseObject(json, AppSeriesDialogBean.SeriesDialogInfoBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean != null ? bean : new AppSeriesDialogBean.SeriesDialogInfoBean();
    }
}
