/*
 * Lists the items of a routed MathLevelSelectBean, one MathLevelSelectViewHolder per item, under a
 * title bar whose back icon finishes the screen. The adapter copies each item's course fields and
 * flags into its holder and loads a background image sized to the screen width. It also gives
 * every holder a listener that finishes this activity. The holder calls that listener after it has
 * launched the next screen or after its dialog is confirmed.
 */
package com.dorrotor.app.person.math;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.bean.MathLevelSelectBean;
import com.dorrotor.base_lib.bean.MathSelectItemBean;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

public class MathLevelSelectActivity extends BaseActivity {

    private ImmersionBar mImmersionBar;
    public LayoutInflater mLayoutInflater;
    /**
     * Set by ARouter.inject from the route extras; it may be null, and then getItemCount returns 0
     * and the list stays empty.
     */
    @Autowired
    MathLevelSelectBean mathSelectBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_math_level_select);
        // Injection must happen before initView, because the adapter created there reads
        // mathSelectBean.
        ARouter.getInstance().inject(this);
        mLayoutInflater = LayoutInflater.from(this);
        initStatusBar();
        initView();
    }

    private void initView() {
        TitleBar title = (TitleBar) findViewById(R.id.person_activity_math_level_select_title);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.person_activity_math_level_select_recycler);
        title.setLeftImg(R.drawable.base_back);
        title.setCenterStr(R.string.person_self_item_name);
        title.setItemClickListener(new TitleBar.ItemClickListener() {
            @Override
            public void onLeftClick() {
                // The isFinishing check keeps a second tap during closing from calling finish
                // again.
                if(isFinishing()){
                    return;
                }
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new MathSelectAdapter());
    }

    private void initStatusBar() {
        // Any failure while styling the status bar is printed and ignored so the screen still
        // opens.
        try {
            if (mImmersionBar == null) {
                mImmersionBar = ImmersionBar.with(this);
            }
            mImmersionBar
                    .transparentStatusBar()
                    .statusBarDarkFont(true)
                    .init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mImmersionBar = null;
    }

    class MathSelectAdapter extends RecyclerView.Adapter<MathLevelSelectViewHolder>{


        @Override
        public MathLevelSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = mLayoutInflater.inflate(R.layout.person_math_select_item, parent, false);
            return new MathLevelSelectViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(MathLevelSelectViewHolder holder, int position) {
            // RecyclerView only binds positions below getItemCount, so the bean and its list are
            // non-null here.
            final MathSelectItemBean mathSelectItemBean = mathSelectBean.getItemBeanList().get(position);
            holder.setCourseId(mathSelectItemBean.getCourseId());
            holder.setCourseNodeId(mathSelectItemBean.getCourseNodeId());
            holder.setTopicId(mathSelectItemBean.getTopicId());
            holder.setShowAddress(mathSelectItemBean.isShowAddress());
            holder.setShowGiftPackage(mathSelectItemBean.isShowGiftPackage());
            holder.setOrderNo(mathSelectItemBean.getOrderNo());
            holder.setBizType(mathSelectItemBean.getBizType());
            // The holder calls this after starting the loading screen or after confirming its
            // dialog; the showAddress argument is not used, and the screen just finishes.
            holder.setClickListener((showAddress)->{
                if(isFinishing()){
                    return;
                }
                finish();
            });

            // Stops before Glide if the activity is already destroyed, since Glide refuses to
            // start a load for a destroyed activity.
            if (ActivityUtils.isDestroy(MathLevelSelectActivity.this)) {
                return;
            }

            // The background url is limited to the screen width by AliOssPhotoUtils before Glide
            // loads it with the shared normal options.
            Glide.with(MathLevelSelectActivity.this)
                    .load(AliOssPhotoUtils.limitWidthSize(mathSelectBean.getItemBeanList().get(position).getBgUrl(), ScreenUtils.getScreenWidth()))
                    .apply(GlideHelper.getNormalOptions(getApplicationContext()))
                    .into(holder.getBgImageView());
        }


        @Override
        public int getItemCount() {
            // A null bean or a null item list both give zero rows.
            if(mathSelectBean == null){
                return 0;
            }
            ArrayList<MathSelectItemBean> itemBeanList = mathSelectBean.getItemBeanList();
            if(itemBeanList == null){
                return 0;
            }
            return itemBeanList.size();
        }


    }
}
