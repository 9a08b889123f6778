/*
 * Shows one group from a share list: a cover image loaded with Glide from the group's first item,
 * plus a text built from the group's template, its name, a formatted price and the share link.
 * newInstance must be used to create the fragment, because initView reads groupList and updateInfo
 * reads oneStepShareParams and hostActivity as set there. changeClick swaps showGroupBean for a
 * randomly chosen different group and redraws both views. The copy button, main button and four
 * share items all go through onClick, which copies the text or forwards to the host activity;
 * tapping the image opens a player for the current group's video.
 */
package com.dorrotor.base_lib.dist.fragment.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.dist.OneStepShareDataUtil;
import com.dorrotor.base_lib.dist.OneStepShareFunActivity;
import com.dorrotor.base_lib.dist.bean.OneStepGroupBean;
import com.dorrotor.base_lib.dist.bean.OneStepItemBean;
import com.dorrotor.base_lib.dist.bean.OneStepShareParams;
import com.dorrotor.base_lib.dist.fragment.BaseOneStepFragment;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.ClipboardMgr;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Implementing OnClickListener lets the six non-image views share one handler that branches on
 * view id.
 */
public class OneStepVideoFragment extends BaseOneStepFragment implements View.OnClickListener {

    private final static String tag = "OneStepShare_OneStepVideoFragment";

    /**
     * Kept as fields because updateInfo and getInfoTextString reach these views again after
     * initView has returned.
     */
    private ImageView videoBgImg;
    private TextView infoText;

    /**
     * Fields are assigned directly on the new instance, and kept in its arguments for a re-created
     * page. groupList is cleared first, then filled only when listData is non-null and non-empty.
     */
    public static OneStepVideoFragment newInstance(OneStepShareFunActivity context, List<OneStepGroupBean> listData, OneStepShareParams oneStepShareParams) {
        OneStepVideoFragment pageInstance = new OneStepVideoFragment();
        pageInstance.hostActivity = context;
        pageInstance.groupList.clear();
        pageInstance.oneStepShareParams = oneStepShareParams;

        if (listData != null && listData.size() > 0) {
            pageInstance.groupList.addAll(listData);
        }
        pageInstance.putInArguments();
        return pageInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NLog.info(tag, "onCreateView()");
        View root = inflater.inflate(R.layout.base_fragment_one_step_video, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        videoBgImg = view.findViewById(R.id.base_fragment_one_step_video_bg);
        infoText = view.findViewById(R.id.base_fragment_one_step_video_info);
        TextView infoCopyText = view.findViewById(R.id.base_fragment_one_step_video_info_copy);
        TextView btnText = view.findViewById(R.id.base_fragment_one_step_video_btn);

        RelativeLayout shareItemWx = view.findViewById(R.id.base_one_step_share_items_wx);
        RelativeLayout shareItemPy = view.findViewById(R.id.base_one_step_share_items_py);
        RelativeLayout shareItemHb = view.findViewById(R.id.base_one_step_share_items_hb);
        RelativeLayout shareItemLj = view.findViewById(R.id.base_one_step_share_items_lj);

        // The first group is shown on entry; with an empty list updateInfo is skipped and the
        // image and text stay as laid out.
        if (groupList.size() > 0) {
            showGroupBean = groupList.get(0);
            updateInfo();
        }

        // The video URL is read when the image is tapped, not when the listener is set, so after
        // changeClick the player gets the newly shown group's first item.
        videoBgImg.setOnClickListener(clickedView -> {
            ARouterEx.Base.skipToOneStepVideoPlay(((OneStepItemBean) showGroupBean.getItemBeanList().get(0)).getVideoUrl()).navigation(hostActivity);
            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
        });

        infoCopyText.setOnClickListener(this);
        btnText.setOnClickListener(this);

        shareItemWx.setOnClickListener(this);
        shareItemPy.setOnClickListener(this);
        shareItemHb.setOnClickListener(this);
        shareItemLj.setOnClickListener(this);
    }

    @Override
    public void changeClick() {
        NLog.info(tag, "changeClick()");

        // indexOf compares with equals and gives -1 when showGroupBean is not in the list, in
        // which case the first random draw is always accepted.
        int currentPosition = groupList.indexOf(showGroupBean);

        // Redraws until the index differs from the current one; with 3 groups and current index 1,
        // draws of 1, 1, 2 end on group 2.
        int nextPosition = random.nextInt(groupList.size());
        while (currentPosition == nextPosition) {
            nextPosition = random.nextInt(groupList.size());
        }

        NLog.info(tag, "nextPosition = " + nextPosition);

        showGroupBean = groupList.get(nextPosition);
        updateInfo();
    }

    @Override
    public String getInfoTextString() {
        // Before initView has run there is no view to read, so callers get an empty string.
        if (null == infoText) {
            return "";
        }
        return infoText.getText().toString().trim();
    }

    @Override
    public String getVideoUrl() {
        return ((OneStepItemBean) showGroupBean.getItemBeanList().get(0)).getVideoUrl();
    }

    private void updateInfo() {
        // Glide.with(this) binds the image request to this fragment's lifecycle; the cast assumes
        // the group's first item is a OneStepItemBean.
        Glide.with(this).load(((OneStepItemBean) showGroupBean.getItemBeanList().get(0)).getRelativeUrl()).into(videoBgImg);

        // If any step below throws, the exception is swallowed and infoText keeps its previous
        // text, while the image load above is already under way.
        try {
            String goodsPrice = "";
            // Goods type 1 formats getGoodsSellePrice with changeYnoZero; any other type formats
            // getSellPrice with changeF2Y, or 0 when the goods are free.
            if (oneStepShareParams.getGoodsType() == 1) {
                goodsPrice = AmountUtils.changeYnoZero(oneStepShareParams.getGoodsSellePrice() + "");
            } else {
                if (oneStepShareParams.isFree()) {
                    goodsPrice = AmountUtils.changeF2Y(Long.valueOf(0L));
                } else {
                    goodsPrice = AmountUtils.changeF2Y(Long.valueOf(oneStepShareParams.getSellPrice()));
                }
            }

            String info = OneStepShareDataUtil.generateString(showGroupBean.getTempleString(), showGroupBean.getName(), goodsPrice, oneStepShareParams.getLink());
            infoText.setText(info);
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {
        // Copies the same trimmed text that getInfoTextString returns; the first callback shows a
        // success toast, the second a toast asking the user to grant clipboard permission.
        if (v.getId() == R.id.base_fragment_one_step_video_info_copy) {
            ClipboardMgr.getInstance().copyInfoToClipboard(
                    hostActivity,
                    infoText.getText().toString().trim(),
                    () -> ToastUtils.toast("复制链接成功"),
                    () -> ToastUtils.toast("请到设置-系统权限管理打开剪切板权限后再试~"));
        } else if (v.getId() == R.id.base_fragment_one_step_video_btn) {
            // Delegates to the host activity with the argument 2.
            hostActivity.oneStepShareClick(2);
        } else if (v.getId() == R.id.base_one_step_share_items_wx) {
            hostActivity.shareToWx();
        } else if (v.getId() == R.id.base_one_step_share_items_py) {
            hostActivity.shareToPy();
        } else if (v.getId() == R.id.base_one_step_share_items_hb) {
            hostActivity.shareToHb();
        } else if (v.getId() == R.id.base_one_step_share_items_lj) {
            hostActivity.shareToLj();
        }

        // Runs after every click, including one whose id matches no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
