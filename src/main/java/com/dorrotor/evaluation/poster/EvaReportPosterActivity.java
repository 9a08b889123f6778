/*
 * Shows a shareable evaluation poster for one baby and renders it as a bitmap for sharing. It
 * fills in the base activity's hooks: createTopView inflates the self-sizing poster and keeps its
 * child views, createPosterBitmap draws the poster container into a bitmap scaled to screen width,
 * and createWxService returns the router-injected service. onCreate reads the baby info and source
 * type from the intent and fills name, age, head image, background and radar chart from five
 * scores; share callbacks log a tracking event with the channel and source type.
 */
package com.dorrotor.evaluation.poster;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.module.EvaPosterBabyInfo;
import com.dorrotor.base_lib.poster.BasePosterActivity;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.evaluation.widget.RadarView;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public class EvaReportPosterActivity extends BasePosterActivity {

    private EvaPosterBabyInfo mEvaPosterBabyInfo;
    private String mSourceType;
    private RelativeLayout mBg;
    private RelativeLayout mRelativeLayout;
    private ImageView mHead;
    private TextView mBabyName;
    private TextView mBabyAge;
    private RadarView mRadarView;

    /**
     * Filled by the ARouter inject call in onCreate; null before that call.
     */
    @Autowired
    IWXService wxService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        Intent intent = getIntent();
        if (intent != null) {
            mEvaPosterBabyInfo = (EvaPosterBabyInfo) intent.getSerializableExtra("babyInfo");
            mSourceType = intent.getStringExtra("sourceType");
        }
        // Writes into mHead, mBabyName, mBabyAge, mRelativeLayout and mRadarView, which only
        // createTopView assigns, so the top view must exist by this point.
        initViewByData();
    }


    @Override
    protected View createTopView(ViewGroup viewGroup) {
        EvaAutoAdjustPoster topView = (EvaAutoAdjustPoster) mLayoutInflater.inflate(R.layout.evaluation_report_poster_top_view, viewGroup, false);
        // The isFinishing check keeps repeated close taps from calling finish again.
        topView.setOnCloseClickListener(() -> {
            if (!isFinishing()) {
                finish();
            }
        });
        mBg = topView.findViewById(R.id.evaluation_report_poster_top_view_container);
        mRelativeLayout = topView.findViewById(R.id.evaluation_report_poster_img_bg);
        mHead = topView.findViewById(R.id.evaluation_report_poster_img_bg_baby_head);
        mBabyName = topView.findViewById(R.id.evaluation_report_poster_img_bg_baby_name);
        mBabyAge = topView.findViewById(R.id.evaluation_report_poster_img_bg_baby_age);
        mRadarView = topView.findViewById(R.id.evaluation_report_poster_img_bg_report_radar);
        return topView;
    }

    @Override
    protected Bitmap createPosterBitmap() {
        int height = mBg.getMeasuredHeight();
        int width = mBg.getMeasuredWidth();
        // createBitmap throws for a zero width or height, so this must run after mBg has been
        // measured.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas c = new Canvas(bitmap);
        // RGB_565 has no alpha channel and a new bitmap starts black, so filling with white first
        // keeps transparent parts of the poster white.
        c.drawColor(Color.WHITE);
        mBg.draw(c);

        // Scales so the output width equals the screen width: a 750 by 1344 poster on a
        // 1080-pixel-wide screen gives scale 1.44 and a 1080 by 1935 bitmap.
        float scale=(float) ScreenUtils.getScreenWidth(this) / width;
        return bitmap = Bitmap.createScaledBitmap(bitmap,
                (int) (bitmap.getWidth()*scale),
                (int) (bitmap.getHeight()*scale),
                true);
    }

    @Override
    protected IWXService createWxService() {
        return wxService;
    }

    private void initViewByData() {
        // Without baby info nothing is filled, and the poster keeps its layout defaults.
        if (mEvaPosterBabyInfo != null) {
            loadUrlToImgWithDefault(mHead, mEvaPosterBabyInfo.getBabyHead());
            mBabyName.setText(mEvaPosterBabyInfo.getBabyName());
            mBabyAge.setText(mEvaPosterBabyInfo.getBabyAge());
            // The background resource chosen from the five scores is used twice: as the view
            // background and, decoded to a bitmap, passed to setPosterViewBg.
            int bg =
                    EvaReportPosterUtil.getPostBgResInt(mEvaPosterBabyInfo.getBigMotion(), mEvaPosterBabyInfo
                            .getSmallMotion(), mEvaPosterBabyInfo.getKnowledge(), mEvaPosterBabyInfo.getLanguage(),
                            mEvaPosterBabyInfo.getSocial());
            mRelativeLayout.setBackgroundResource(bg
            );
            Bitmap backBitmap = BitmapFactory.decodeResource(getResources(), bg);
            setPosterViewBg(backBitmap);

            // The order big motion, small motion, knowledge, language, social decides which radar
            // axis each score lands on.
            List<Integer> mList = new ArrayList<>();
            mList.add(mEvaPosterBabyInfo.getBigMotion());
            mList.add(mEvaPosterBabyInfo.getSmallMotion());
            mList.add(mEvaPosterBabyInfo.getKnowledge());
            mList.add(mEvaPosterBabyInfo.getLanguage());
            mList.add(mEvaPosterBabyInfo.getSocial());
            mRadarView.setData(mList, true, false, false);
        }
    }

    @Override
    protected void doAfterShareToSession() {
        super.doAfterShareToSession();
        // Logs the share with the chat channel label and the source type from the intent, which is
        // null if that extra was absent.
        Tracker.Learn.ee_click_share("微信",mSourceType);
    }

    @Override
    protected void doAfterShareToTimeLine() {
        super.doAfterShareToTimeLine();
        Tracker.Learn.ee_click_share("朋友圈",mSourceType);
    }
}
