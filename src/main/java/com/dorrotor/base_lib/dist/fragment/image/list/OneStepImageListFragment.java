/*
 * Shows one group of share images at a time in a horizontal list, with the group's filled-in text
 * below and buttons to copy that text, save the current share view, or pass the four share targets
 * to the host activity. newInstance fills the host, params and groups; onCreate looks up the wx
 * service by route; onViewCreated builds the adapter, shows the first group and wires the clicks.
 * A long press on an image opens OneImageShareDialog, whose actions share or save the pressed
 * bitmap and are tracked with originUrl. changeClick switches to a random other group and
 * refreshes the text.
 */
package com.dorrotor.base_lib.dist.fragment.image.list;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.dist.OneStepShareDataUtil;
import com.dorrotor.base_lib.dist.OneStepShareFunActivity;
import com.dorrotor.base_lib.dist.OneStepShareTracker;
import com.dorrotor.base_lib.dist.bean.OneStepGroupBean;
import com.dorrotor.base_lib.dist.bean.OneStepShareParams;
import com.dorrotor.base_lib.dist.dialog.OneImageShareDialog;
import com.dorrotor.base_lib.dist.fragment.BaseOneStepFragment;
import com.dorrotor.base_lib.dist.fragment.image.list.recycler.OneStepImageAdapter;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.BitmapUtils;
import com.dorrotor.base_lib.utils.ClipboardMgr;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.share.params.ShareBitmapParams;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @Function:  一键分享多图
 */
public class OneStepImageListFragment extends BaseOneStepFragment implements View.OnClickListener, IWXService.ShareListener{

    /**
     * The host, params and beans go straight into fields, the params and beans also into the
     * arguments for a re-created page. A null or empty beanList leaves groupList empty.
     */
    public static OneStepImageListFragment newInstance(OneStepShareFunActivity hostActivity, List<OneStepGroupBean> beanList
            ,OneStepShareParams params)
    {
        OneStepImageListFragment fragment = new OneStepImageListFragment();
        fragment.hostActivity = hostActivity;
        fragment.groupList.clear();
        fragment.oneStepShareParams = params;
        if(beanList != null && beanList.size() > 0){
            fragment.groupList.addAll(beanList);
        }
        fragment.putInArguments();
        return fragment;
    }

    private TextView infoText;
    private OneStepImageAdapter imageAdapter;

    public IWXService wxService;
    /**
     * Bitmap of the last long-pressed image, kept so the dialog callbacks, which run later, use
     * it.
     */
    public Bitmap oneImgTemp;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_fragment_one_step_image_list, container, false);
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onViewCreated, so wxService is set before any long press can reach
        // the dialog callbacks.
        wxService = (IWXService) ARouter.getInstance().build("/library/wx").navigation();
    }

    private void initView(View view){
        RecyclerView recyclerView = view.findViewById(R.id.base_fragment_one_step_image_recycler);
        infoText = view.findViewById(R.id.base_fragment_one_step_image_info_text);
        TextView copyText = view.findViewById(R.id.base_fragment_one_step_image_info_copy);
        TextView btnText = view.findViewById(R.id.base_fragment_one_step_image_btn);

        RelativeLayout shareWxBtn = view.findViewById(R.id.base_one_step_share_items_wx);
        RelativeLayout sharePyBtn = view.findViewById(R.id.base_one_step_share_items_py);
        RelativeLayout shareHbBtn = view.findViewById(R.id.base_one_step_share_items_hb);
        RelativeLayout shareLjBtn = view.findViewById(R.id.base_one_step_share_items_lj);

        imageAdapter = new OneStepImageAdapter(getContext(), oneStepShareParams);
        imageAdapter.setLongListener(oneImgTemp -> {
            // Long presses do nothing until the user has agreed to the privacy terms.
            if(!BaseApplication.get().isUserPrivacyAgree){
                return;
            }
            this.oneImgTemp = oneImgTemp;
            OneImageShareDialog dialog = new OneImageShareDialog(requireActivity());
            dialog.setClickListener(new OneImageShareDialog.OnItemClickListener() {
                @Override
                public void onWxClick() {
                    ShareBitmapParams params = new ShareBitmapParams(OneStepImageListFragment.this.oneImgTemp);
                    // The wx item passes 0 and the py item passes 1 as the first argument, with
                    // this fragment as the share listener.
                    wxService.shareBitmap(0, params, OneStepImageListFragment.this);
                    OneStepShareTracker.track(originUrl, "微信(一键发圈页)", oneStepShareParams);
                }

                @Override
                public void onPyClick() {
                    ShareBitmapParams params = new ShareBitmapParams(OneStepImageListFragment.this.oneImgTemp);
                    wxService.shareBitmap(1, params, OneStepImageListFragment.this);
                    OneStepShareTracker.track(originUrl, "朋友圈(一键发圈页)", oneStepShareParams);
                }

                @Override
                public void onBcClick() {
                    // The toast and tracking happen only when the save reports success.
                    if(BitmapUtils.saveImageToGallery(requireContext(), OneStepImageListFragment.this.oneImgTemp)){
                        ToastUtils.toast("图片保存成功");
                        OneStepShareTracker.track(originUrl, "保存到相册(一键发圈页)", oneStepShareParams);
                    }
                }
            });
            dialog.show();
        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(imageAdapter);

        /*默认初次进入就是第一张*/
        if (groupList.size() > 0) {
            // showGroupBean must be set before updateInfo, which reads its template and name.
            showGroupBean = groupList.get(0);
            imageAdapter.updateData(showGroupBean);
            updateInfo();
        }

        copyText.setOnClickListener(this);
        btnText.setOnClickListener(this);
        shareWxBtn.setOnClickListener(this);
        sharePyBtn.setOnClickListener(this);
        shareHbBtn.setOnClickListener(this);
        shareLjBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.base_fragment_one_step_image_info_copy) {
            // The first callback runs when the copy succeeds, and the second when it fails, asking
            // the user to enable clipboard permission.
            ClipboardMgr.getInstance().copyInfoToClipboard(hostActivity, infoText.getText().toString().trim()
                    , () ->  ToastUtils.toast("复制链接成功")
                    , () ->{
                        ToastUtils.toast("请到设置-系统权限管理打开剪切板权限后再试~");
            });
        }
        else if (id == R.id.base_fragment_one_step_image_btn) {
            // Builds the drawing cache of the adapter's share view and saves the resulting bitmap
            // to the gallery, then notifies the host with code 1 whatever the save returned.
            View view = imageAdapter.getShareView();
            view.buildDrawingCache(true);
            view.buildDrawingCache();
            BitmapUtils.saveImageToGallery(getContext(), view.getDrawingCache());
            hostActivity.oneStepShareClick(1);
        }
        else if (id == R.id.base_one_step_share_items_wx) {
            hostActivity.shareToWx();
        }
        else if (id == R.id.base_one_step_share_items_py) {
            hostActivity.shareToPy();
        }
        else if (id == R.id.base_one_step_share_items_hb) {
            hostActivity.shareToHb();
        }
        else if (id == R.id.base_one_step_share_items_lj) {
            hostActivity.shareToLj();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void changeClick() {
        // Draws random indices until one differs from the current group. With three groups and the
        // current at index 0, draws of 0 are repeated until 1 or 2 comes up. If showGroupBean is
        // not in the list, indexOf gives -1 and the first draw is kept.
        int currentIndex = groupList.indexOf(showGroupBean);
        int position = random.nextInt(groupList.size());
        while (currentIndex == position){
            position = random.nextInt(groupList.size());
        }
        showGroupBean = groupList.get(position);
        imageAdapter.updateData(showGroupBean);
        updateInfo();
    }


    @Override
    public String getInfoTextString(){
        // Returns an empty string while the view is not yet created.
        return infoText == null ? "" : infoText.getText().toString().trim();
    }

    private void updateInfo(){
        try {
            String priceStr;
            // Goods type 1 formats getGoodsSellePrice through changeYnoZero on its string form.
            // Other types use changeF2Y on the sell price, or on 0 when isFree is true.
            if(oneStepShareParams.getGoodsType() == 1){
                priceStr = AmountUtils.changeYnoZero(oneStepShareParams.getGoodsSellePrice() + "");
            }
            else{
                priceStr = oneStepShareParams.isFree() ? AmountUtils.changeF2Y(0L) : AmountUtils.changeF2Y(oneStepShareParams.getSellPrice());
            }
            // generateString fills the group's template with its name, the price string and the
            // share link.
            infoText.setText(OneStepShareDataUtil.generateString(showGroupBean.getTempleString(), showGroupBean.getName()
                    , priceStr, oneStepShareParams.getLink()));
        }
        catch (Exception e){
            // Any exception while building the text is only printed, and the info text keeps its
            // previous content.
            e.printStackTrace();
        }
    }


    /**
     * Passed to OneStepShareTracker on every dialog share or save; null until setOriginUrl is
     * called.
     */
    public String originUrl;

    public void setOriginUrl(String originUrl){
        this.originUrl = originUrl;
    }





    /*--------------------- 分享回调 -------------------------*/

    @Override
    public void shareSuccess() {

    }

    /**
     * Called back by wxService.shareBitmap, since this fragment is passed as its listener.
     */
    @Override
    public void shareFail(String errorMsg) {

    }


}
