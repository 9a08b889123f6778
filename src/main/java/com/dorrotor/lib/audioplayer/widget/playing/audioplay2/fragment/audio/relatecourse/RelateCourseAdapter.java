/*
 * Shows one row linking to the course that owns the playing audio. Each bind reads the play list
 * and the current audio from the player client singleton, picks the title and cover from them, and
 * adds the subscriber text from course data if that was given. Tapping the row opens the list
 * column and records a knowledge node. The cover is loaded only when its URL or the target view
 * changes, and new course data triggers a full refresh.
 */
package com.dorrotor.lib.audioplayer.widget.playing.audioplay2.fragment.audio.relatecourse;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.yieldtrace.node_build.YNKnowledgeResult;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean;
import com.dorrotor.lib.audioplayer.widget.AudioPlaySkipUtil;
import com.dorrotor.lib.base.component.bean.CourseDetailBean;
import com.ralvavan.nicobox.R;

public class RelateCourseAdapter extends DelegateAdapter.Adapter<RelateCourseViewHolder> {

    private final Context mContext;
    /**
     * Last cover URL and view loaded, so repeated binds can skip Glide.
     */
    private String mCoverPath;
    private ImageView mCoverView;

    /**
     * Optional; when null the subscriber text is left as the layout or an earlier bind set it.
     */
    private CourseDetailBean courseDetailBean;

    public RelateCourseAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public RelateCourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ngmm_player_relate_course_item, parent, false);
        return new RelateCourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RelateCourseViewHolder holder, int position) {
        // A null client or missing play data shows a toast and returns, leaving the row unbound.
        AudioPlayClient playClient = AudioPlayClient.getInstance();
        if (playClient == null) {
            ToastUtils.toast("音频初始化错误，请稍后重试");
            return;
        }

        AudioListBean listBean = playClient.getPlayList();
        AudioBean currentAudioInfo = playClient.getCurrentAudioInfo();
        if (null == listBean || null == currentAudioInfo) {
            ToastUtils.toast("获取播放音频失败，请稍后重试");
            return;
        }

        // Week or follow-read audio gets the narrow cover width in loadCover.
        boolean isWeekOrFollow = currentAudioInfo.isWeekbook() || currentAudioInfo.isFolowRead();
        // Follow-read audio takes its title and cover from the track's category and cover; all
        // other audio takes them from the play list.
        holder.tvTitle.setText(currentAudioInfo.isFolowRead() ? currentAudioInfo.getCategoryName() : listBean.getName());

        String imgUrl = currentAudioInfo.isFolowRead() ? currentAudioInfo.getFrontCover() : listBean.getFrontCover();
        updateCover(isWeekOrFollow, imgUrl, holder.ivImage);

        if (courseDetailBean != null && !TextUtils.isEmpty(courseDetailBean.getSubscribersStr())) {
            holder.tvSubscribersStr.setText(courseDetailBean.getSubscribersStr());
        }

        // The play list is read again at tap time, so the click follows the list that is current
        // then and not the one seen at bind.
        RxHelper.clickViews(() -> {
            AudioListBean listBeanNew = AudioPlayClient.getInstance().getPlayList();
            if (listBeanNew == null) {
                return;
            }

            AudioPlaySkipUtil.openListColumn(listBeanNew);

            //上报
            String name = !TextUtils.isEmpty(listBeanNew.getCourseTitle()) ? listBeanNew.getCourseTitle() : listBeanNew.getName();
            YNKnowledgeResult.INSTANCE.recordKnowledgeAudioPlayingNode(
                    name,
                    listBeanNew.getCourseId()
            );
        }, holder.llContainer);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    private void updateCover(boolean isWeekOrFollow, String imgUrl, ImageView ivImage) {
        // Empty URLs keep the current image. Repeated binds with the same URL on the same view skip
        // Glide and the width change.
        if (!TextUtils.isEmpty(imgUrl) && (!imgUrl.equals(mCoverPath) || ivImage != mCoverView)) {
            mCoverPath = imgUrl;
            mCoverView = ivImage;
            loadCover(isWeekOrFollow, mCoverPath, ivImage);
        }
    }

    private void loadCover(boolean isWeekOrFollow, String imgUrl, ImageView ivImage) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivImage.getLayoutParams();
        // 30 dp for week or follow-read covers, 73 dp otherwise. The cast requires the image's
        // parent to be a LinearLayout.
        layoutParams.width = ScreenUtils.dp2px(isWeekOrFollow ? 30 : 73);
        ivImage.setLayoutParams(layoutParams);

        Glide.with(ivImage).asBitmap().load(imgUrl).into(ivImage);
    }

    /**
     * Null is ignored, and data equal to the stored bean skips the refresh; anything else replaces
     * it and rebinds every row.
     */
    public void setCourseData(CourseDetailBean bean) {
        if (bean == null) {
            return;
        }

        if (bean.equals(courseDetailBean)) {
            return;
        }

        courseDetailBean = bean;
        notifyDataSetChanged();
    }
}
