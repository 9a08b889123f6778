/*
 * Shows at most one social-activity card in a vlayout list, built from a LearnGamListRes holding
 * an in-progress list and an ended list. updateData stores the response and refreshes the list,
 * and getItemCount reports one item when either list has entries and show is true. On bind, the
 * total activity count and one chosen bean go to SocialActivityViewHolder. The title and desc go
 * with them only once both are non-empty. updateExtra only stores text, so its values appear on
 * the next bind.
 */
package com.dorrotor.niangaomama.learn.index.v2.home.trial.course.social;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.net.res.learn.LearnGamListRes;
import com.dorrotor.base_lib.net.res.learn.LearnGamListRes.EndListBean;
import com.dorrotor.base_lib.net.res.learn.LearnGamListRes.HaveInHandListBean;
import com.dorrotor.niangaomama.learn.social.item.BeanConvertUtil;
import com.dorrotor.niangaomama.learn.social.item.common.bean.SocialCommonActivityBean;
import com.ralvavan.nicobox.R;

import java.util.List;

public class SocialActivityAdapter extends DelegateAdapter.Adapter<SocialActivityViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private LearnGamListRes mLearnGamListRes = null;
    private SocialCommonActivityBean mSocialCommonActivityBean;

    /**
     * Both start empty, so onBindViewHolder skips updateTitleAndDesc until updateExtra supplies
     * two non-empty strings.
     */
    private String title = "";
    private String desc = "";

    /**
     * Defaults to true; updateShow(false) makes getItemCount return 0 whatever data is held.
     */
    private boolean show = true;

    public SocialActivityAdapter(Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The adapter's one card is placed as a plain linear section inside the DelegateAdapter's
        // combined list.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public SocialActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.learn_trial_course_social_activity_view, parent, false);
        return new SocialActivityViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SocialActivityViewHolder holder, int position) {
        holder.updateData(achieveSocialActivityCount(), achieveSocialCommonActivityBean());
        // If either string is empty, the holder's TextViews keep whatever text they already had.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(desc)) {
            holder.updateTitleAndDesc(title, desc);
        }
    }

    @Override
    public int getItemCount() {
        if (!show) {
            return 0;
        }
        int count = 0;
        SocialCommonActivityBean socialCommonActivityBean = null;
        if (mLearnGamListRes != null) {
            List<HaveInHandListBean> inHandList = mLearnGamListRes.getHaveInHandList();
            if (inHandList != null && inHandList.size() > 0) {
                count += inHandList.size();
                List<SocialCommonActivityBean> inHandActivityBeanList = BeanConvertUtil.INSTANCE.convertInHandActivityBeanList(inHandList);
                socialCommonActivityBean = inHandActivityBeanList.get(0);
            }
            List<EndListBean> endList = mLearnGamListRes.getEndList();
            if (endList != null && endList.size() > 0) {
                count += endList.size();
                if (socialCommonActivityBean == null) {
                    List<SocialCommonActivityBean> endActivityBeanList = BeanConvertUtil.INSTANCE.convertEndActivityBeanList(endList);
                    socialCommonActivityBean = endActivityBeanList.get(0);
                }
            }
        }
        mSocialCommonActivityBean = socialCommonActivityBean;
        // The activity total is used only as yes or no: 2 in-progress plus 3 ended gives 5, yet
        // the adapter still reports 1 item.
        return count > 0 ? 1 : 0;
    }

    public void updateData(LearnGamListRes learnGamListRes) {
        // A null argument clears earlier data, so the card disappears after the refresh.
        mLearnGamListRes = null;
        if (learnGamListRes != null) {
            mLearnGamListRes = learnGamListRes;
        }
        // Makes the list ask for the count again and rebind the card.
        notifyDataSetChanged();
    }

    /**
     * Calls no notify method, so new text shows only when some later refresh rebinds the card.
     */
    public void updateExtra(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    /**
     * 进行中和已经结束的社交活动总数
     */
    private int achieveSocialActivityCount() {
        if (mLearnGamListRes == null) {
            return 0;
        }
        // Null or empty lists add nothing; for example, 0 in-progress and 4 ended gives 4.
        int count = 0;
        List<HaveInHandListBean> inHandList = mLearnGamListRes.getHaveInHandList();
        if (inHandList != null && inHandList.size() > 0)  {
            count += inHandList.size();
        }
        List<EndListBean> endList = mLearnGamListRes.getEndList();
        if (endList != null && endList.size() > 0) {
            count += endList.size();
        }
        return count;
    }

    /**
     * Chooses the first converted in-progress activity, or the first ended one when none are in
     * progress; returns null when the response is null or both lists are empty.
     */
    private SocialCommonActivityBean achieveSocialCommonActivityBean() {
        if (mLearnGamListRes == null) {
            return null;
        }
        SocialCommonActivityBean socialCommonActivityBean = null;
        List<HaveInHandListBean> inHandList = mLearnGamListRes.getHaveInHandList();
        if (inHandList != null && inHandList.size() > 0) {
            List<SocialCommonActivityBean> inHandActivityBeanList = BeanConvertUtil.INSTANCE.convertInHandActivityBeanList(inHandList);
            socialCommonActivityBean = inHandActivityBeanList.get(0);
        }
        List<EndListBean> endList = mLearnGamListRes.getEndList();
        if (endList != null && endList.size() > 0 && socialCommonActivityBean == null) {
            List<SocialCommonActivityBean> endActivityBeanList = BeanConvertUtil.INSTANCE.convertEndActivityBeanList(endList);
            socialCommonActivityBean = endActivityBeanList.get(0);
        }
        return socialCommonActivityBean;
    }

    public void updateShow(boolean show) {
        this.show = show;
        notifyDataSetChanged();
    }
}
