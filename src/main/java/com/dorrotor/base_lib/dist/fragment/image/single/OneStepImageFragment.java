/*
 * Builds a one-step share page that shows a small poster of a goods item or another kind of item,
 * with a QR code of the share link and a copyable info text beneath it. The factory sets the host
 * activity and params, onCreate looks up the WX service through ARouter, and onViewCreated runs
 * initView, which fills exactly one poster layout and records it in targetView. A long-press on
 * the poster opens a dialog whose handlers snapshot targetView into shareBitmap, then share or
 * save it. Button clicks copy the info text, save the snapshot, or hand off to the host activity.
 */
package com.dorrotor.base_lib.dist.fragment.image.single;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.dist.OneStepShareDataUtil;
import com.dorrotor.base_lib.dist.OneStepShareFunActivity;
import com.dorrotor.base_lib.dist.OneStepShareTracker;
import com.dorrotor.base_lib.dist.bean.OneStepShareParams;
import com.dorrotor.base_lib.dist.dialog.OneImageShareDialog;
import com.dorrotor.base_lib.dist.fragment.BaseOneStepFragment;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.BitmapUtils;
import com.dorrotor.base_lib.utils.ClipboardMgr;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.share.params.ShareBitmapParams;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class OneStepImageFragment extends BaseOneStepFragment implements View.OnClickListener, IWXService.ShareListener {

    /**
     * The poster layout made visible in initView. It stays null until then, or if initView throws
     * before assigning it, so every snapshot path checks it first.
     */
    public View targetView;
    /**
     * Holds the most recent drawing-cache snapshot of targetView and is overwritten on each share
     * or save. If targetView is null, the save button passes whatever value is left here.
     */
    public Bitmap shareBitmap;

    /**
     * Assigned in onCreate, which runs before the view exists, so the long-press dialog handlers
     * can use it. Results come back to this fragment through the empty ShareListener overrides.
     */
    public IWXService wxService;

    /**
     * Set only through setOriginUrl and used only as the first argument to
     * OneStepShareTracker.track. It is null if the setter is never called.
     */
    public String originUrl;

    /**
     * The host and params are assigned straight onto the fields, the params also kept in the
     * arguments for a re-created page. initView reads oneStepShareParams, so this factory must be
     * the way the fragment is built.
     */
    public static OneStepImageFragment newInstance(OneStepShareFunActivity hostActivity, OneStepShareParams oneStepShareParams) {
        OneStepImageFragment fragment = new OneStepImageFragment();
        fragment.hostActivity = hostActivity;
        // Empties the inherited groupList before the params are stored, so the new instance starts
        // with no groups.
        fragment.groupList.clear();
        fragment.oneStepShareParams = oneStepShareParams;
        fragment.putInArguments();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_fragment_one_step_image, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolves the "/library/wx" route and casts the result. A share click can only come after
        // the view exists, which is later than onCreate.
        wxService = (IWXService) ARouter.getInstance().build("/library/wx").navigation();
    }

    /**
     * Kept as a field because updateInfo writes it while onClick and getInfoTextString read it. It
     * is null before initView runs.
     */
    private TextView infoText;

    private void initView(View view) {
        FrameLayout imageContainer = view.findViewById(R.id.base_fragment_one_step_image_container);
        infoText = view.findViewById(R.id.base_fragment_one_step_image_info_text);
        TextView infoCopyText = view.findViewById(R.id.base_fragment_one_step_image_info_copy);
        TextView saveBtn = view.findViewById(R.id.base_fragment_one_step_image_btn);
        RelativeLayout wxItem = view.findViewById(R.id.base_one_step_share_items_wx);
        RelativeLayout pyItem = view.findViewById(R.id.base_one_step_share_items_py);
        RelativeLayout hbItem = view.findViewById(R.id.base_one_step_share_items_hb);
        RelativeLayout ljItem = view.findViewById(R.id.base_one_step_share_items_lj);

        try {
            // One 50dp QR bitmap of the link is built up front, and whichever layout is chosen
            // wraps it in its own BitmapDrawable. If anything in this try block throws, all later
            // steps, including listener wiring, are skipped and the trace is printed.
            Bitmap qr = BitmapUtils.createQRCodeBitmap(oneStepShareParams.getLink(), ScreenUtils.dp2px(50), ScreenUtils.dp2px(50), "UTF-8",
                    "H", "0", Color.BLACK, ContextCompat.getColor(requireContext(), R.color.base_FFFFFF));

            // Runs after infoText is found above, because updateInfo writes into it.
            updateInfo();

            // Only goodsType 1 picks the goods layout; every other value, including 4, picks the
            // knowledge layout. Only the chosen one is made visible and becomes targetView.
            if (oneStepShareParams.getGoodsType() == 1) {
                //商品
                View layoutContainer = imageContainer.findViewById(R.id.layout_goods);
                layoutContainer.setVisibility(View.VISIBLE);

                ImageView goodsImg = layoutContainer.findViewById(R.id.base_layout_share_poster_content_goods_small_img);
                Glide.with(requireActivity()).load(oneStepShareParams.getImgUrl()).into(goodsImg);
                TextView name = layoutContainer.findViewById(R.id.base_layout_share_poster_content_goods_small_name);
                TextView desc = layoutContainer.findViewById(R.id.base_layout_share_poster_content_goods_small_desc);
                name.setText(oneStepShareParams.getTitle());
                desc.setText(oneStepShareParams.getDesc());

                View goods_qr = layoutContainer.findViewById(R.id.base_layout_share_poster_content_goods_small_qr);
                Drawable drawable = new BitmapDrawable(getResources(), qr);
                goods_qr.setBackground(drawable);

                targetView = layoutContainer;

                List<TextView> tags = new ArrayList<>();
                // The tag views are looked up from the fragment root rather than from
                // layoutContainer, so the ids must be unique within the whole inflated view.
                TextView goods_small_tag1 = (TextView) view.findViewById(R.id.base_layout_share_poster_content_goods_small_tag1);
                TextView goods_small_tag2 = (TextView) view.findViewById(R.id.base_layout_share_poster_content_goods_small_tag2);
                TextView goods_small_tag3 = (TextView) view.findViewById(R.id.base_layout_share_poster_content_goods_small_tag3);
                tags.add(goods_small_tag1);
                tags.add(goods_small_tag2);
                tags.add(goods_small_tag3);

                // Shows at most three tags, mapped in order onto tag1 to tag3. With five entries,
                // indexes 0 to 2 are shown and 3 and 4 are skipped. With one entry, only tag1 is
                // touched and the other two keep their layout visibility.
                if (oneStepShareParams.getGoodsTagList() != null && oneStepShareParams.getGoodsTagList().size() > 0) {
                    for (int i = 0; i < oneStepShareParams.getGoodsTagList().size(); i++) {
                        if (i < 3) {
                            tags.get(i).setVisibility(View.VISIBLE);
                            tags.get(i).setText(oneStepShareParams.getGoodsTagList().get(i));
                        }
                    }
                }

                //商品
                TextView goods_small_sell_price = view.findViewById(R.id.base_layout_share_poster_content_goods_small_sell_price);
                TextView goods_small_origin_price = view.findViewById(R.id.base_layout_share_poster_content_goods_small_origin_price);
                //中划线
                goods_small_origin_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                // Goods prices are doubles, turned into strings by concatenation (79.0 becomes
                // "79.0") before changeYnoZero formats them.
                double originPrice = oneStepShareParams.getGoodsOriginPrice();
                double sellPrice = oneStepShareParams.getGoodsSellePrice();

                // The struck-through original price appears only when it is strictly higher. For
                // example, origin 99.0 and sell 79.0 show both prices, while equal prices clear
                // the origin text to "".
                if (originPrice > sellPrice) {
                    goods_small_sell_price.setText(AmountUtils.changeYnoZero("" + sellPrice));
                    goods_small_origin_price.setText(String.format("\uffe5%s", AmountUtils.changeYnoZero("" + originPrice)));
                } else {
                    goods_small_sell_price.setText(AmountUtils.changeYnoZero("" + sellPrice));
                    goods_small_origin_price.setText("");
                }


            } else {
                //其他
                View layoutContainer = imageContainer.findViewById(R.id.layout_knowledge);
                layoutContainer.setVisibility(View.VISIBLE);

                ImageView knowledgeImg = layoutContainer.findViewById(R.id.base_layout_share_poster_content_knowledge_small_img);
                // goodsType 4 shows a bundled drawable in place of imgUrl.
                if (oneStepShareParams.getGoodsType() == 4) {
                    Glide.with(requireActivity()).load(R.drawable.base_one_step_math_game).into(knowledgeImg);
                } else {
                    Glide.with(requireActivity()).load(oneStepShareParams.getImgUrl()).into(knowledgeImg);
                }
                TextView name = layoutContainer.findViewById(R.id.base_layout_share_poster_content_knowledge_small_name);
                TextView desc = layoutContainer.findViewById(R.id.base_layout_share_poster_content_knowledge_small_desc);
                name.setText(oneStepShareParams.getTitle());
                desc.setText(oneStepShareParams.getDesc());

                View poster_other_qr = layoutContainer.findViewById(R.id.base_layout_share_poster_content_knowledge_small_qr);
                Drawable drawable = new BitmapDrawable(getResources(), qr);
                poster_other_qr.setBackground(drawable);

                targetView = layoutContainer;

                //其他
                TextView knowledgeSellPrice = view.findViewById(R.id.base_layout_share_poster_content_knowledge_small_sell_price);
                TextView knowledgeOriginPrice = view.findViewById(R.id.base_layout_share_poster_content_knowledge_small_origin_price);
                //中划线
                knowledgeOriginPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                // These prices are longs formatted by changeF2Y. A free item forces the sell price
                // to 0, so with an origin of 1990 the check 1990 > 0 holds and both prices are
                // shown.
                long originPrice = oneStepShareParams.getOriginPrice();
                long sellPrice = oneStepShareParams.isFree() ? 0L : oneStepShareParams.getSellPrice();

                if (originPrice > sellPrice) {
                    knowledgeSellPrice.setText(AmountUtils.changeF2Y(sellPrice));
                    knowledgeOriginPrice.setText(String.format("\uffe5%s", AmountUtils.changeF2Y(originPrice)));
                } else {
                    knowledgeSellPrice.setText(AmountUtils.changeF2Y(sellPrice));
                    knowledgeOriginPrice.setText("");
                }
            }

            // Returns true even when privacy consent is missing, so the long-press is consumed
            // without showing the dialog.
            imageContainer.setOnLongClickListener(v -> {
                if (!BaseApplication.get().isUserPrivacyAgree){
                    return true;
                }
                OneImageShareDialog oneImageShareDialog = new OneImageShareDialog(requireActivity());
                oneImageShareDialog.setClickListener(new OneImageShareDialog.OnItemClickListener() {
                    @Override
                    public void onWxClick() {

                        if (targetView != null){
                            // Turns on the drawing cache and builds it so that getDrawingCache
                            // returns a bitmap of the poster as currently rendered. The two other
                            // dialog handlers and the save button repeat this sequence.
                            targetView.setDrawingCacheEnabled(true);
                            targetView.buildDrawingCache();;
                            shareBitmap = targetView.getDrawingCache();

                            ShareBitmapParams params = new ShareBitmapParams(shareBitmap);

                            // The first argument is 0 here and 1 in onPyClick; the tracker label
                            // differs to match. No check for a null wxService happens before this
                            // call.
                            wxService.shareBitmap(0, params, OneStepImageFragment.this);
                            OneStepShareTracker.track(originUrl,"微信(一键发圈页)",oneStepShareParams);

                        }

                    }

                    @Override
                    public void onPyClick() {

                        if (!BaseApplication.get().isUserPrivacyAgree){
                            return;
                        }
                        if (targetView != null){
                            targetView.setDrawingCacheEnabled(true);
                            targetView.buildDrawingCache();;
                            shareBitmap = targetView.getDrawingCache();

                            ShareBitmapParams params = new ShareBitmapParams(shareBitmap);

                            wxService.shareBitmap(1, params, OneStepImageFragment.this);
                            OneStepShareTracker.track(originUrl,"朋友圈(一键发圈页)",oneStepShareParams);

                        }

                    }

                    @Override
                    public void onBcClick() {

                        if (targetView != null){
                            targetView.setDrawingCacheEnabled(true);
                            targetView.buildDrawingCache();
                            shareBitmap = targetView.getDrawingCache();
                            // The success toast and tracking happen only when saveImageToGallery
                            // returns true; otherwise nothing is shown.
                            if (BitmapUtils.saveImageToGallery(requireContext(), shareBitmap)) {
                                ToastUtils.toast("图片保存成功");

                                OneStepShareTracker.track(originUrl,"保存到相册(一键发圈页)",oneStepShareParams);
                            };
                        }

                    }
                });
                oneImageShareDialog.show();

                return true;
            });

            // The copy text, save button and the four share items all route to this fragment's
            // onClick.
            infoCopyText.setOnClickListener(this);
            saveBtn.setOnClickListener(this);

            wxItem.setOnClickListener(this);
            pyItem.setOnClickListener(this);
            hbItem.setOnClickListener(this);
            ljItem.setOnClickListener(this);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; an id with no match falls through to the analytics call alone.
        int id = v.getId();
        if (id == R.id.base_fragment_one_step_image_info_copy) {
            // Copies the trimmed info text through the host activity. The two lambdas give the
            // success toast and the toast asking for clipboard permission.
            ClipboardMgr.getInstance()
                    .copyInfoToClipboard(
                            hostActivity,
                            infoText.getText().toString().trim(),
                            () -> ToastUtils.toast("复制链接成功"),
                            () -> ToastUtils.toast("请到设置-系统权限管理打开剪切板权限后再试~"));
        } else if (id == R.id.base_fragment_one_step_image_btn) {

            // Unlike the dialog's save handler, this path ignores the result of saveImageToGallery
            // and always calls oneStepShareClick(3) afterwards.
            if (targetView != null){
                targetView.setDrawingCacheEnabled(true);
                targetView.buildDrawingCache();
                shareBitmap  = targetView.getDrawingCache();
            }
            BitmapUtils.saveImageToGallery(getContext(), shareBitmap);
            hostActivity.oneStepShareClick(3);

        } else if (id == R.id.base_one_step_share_items_wx) {
            // The four share items do nothing here beyond calling the matching method on the host
            // activity.
            hostActivity.shareToWx();
        } else if (id == R.id.base_one_step_share_items_py) {
            hostActivity.shareToPy();
        } else if (id == R.id.base_one_step_share_items_hb) {
            hostActivity.shareToHb();
        } else if (id == R.id.base_one_step_share_items_lj) {
            hostActivity.shareToLj();
        }

        // Every click passing through onClick is reported to Sensors analytics, whatever its id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public String getInfoTextString() {
        if (infoText == null) {
            return "";
        }
        return infoText.getText().toString().trim();
    }

    /**
     * Fills infoText from a template; any exception is printed and leaves the text unchanged.
     */
    private void updateInfo() {
        try {
            //商品名称${name}
            //当前售价${price}
            //链接${link}
            String price = "";
            // The price source follows the same goodsType rule as the poster: a double through
            // changeYnoZero for type 1, otherwise a long through changeF2Y, with 0 when the item
            // is free.
            if (oneStepShareParams.getGoodsType() == 1) {
                price = AmountUtils.changeYnoZero("" + oneStepShareParams.getGoodsSellePrice());
            } else {
                price = oneStepShareParams.isFree() ? AmountUtils.changeF2Y(0L) : AmountUtils.changeF2Y(oneStepShareParams.getSellPrice());
            }

            // The ${name}, ${price} and ${link} placeholders appear in the same order as the
            // title, price and link arguments passed to generateString.
            String text = "【商品名称】${name}\n" +
                    "【当前售价】\u00a5 ${price}\n" +
                    "【链接】${link}\n";
            infoText.setText(
                    OneStepShareDataUtil.generateString(
                            text,
                            oneStepShareParams.getTitle(),
                            price,
                            oneStepShareParams.getLink()
                    ));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Empty override; nothing changes on this page when it is called.
     */
    @Override
    public void changeClick() {

    }

    /**
     * Share success and failure from wxService are received here but ignored, so the page shows no
     * result after a WX share.
     */
    @Override
    public void shareSuccess() {

    }

    @Override
    public void shareFail(String errCode) {

    }

    /**
     * The argument, named as a page name, is stored in originUrl and is read only as tracking
     * data.
     */
    public void setOriginUrl(String originPageName) {
        this.originUrl = originPageName;
    }
}
