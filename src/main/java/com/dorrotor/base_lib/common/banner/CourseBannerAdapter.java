/*
 * Shows at most one course banner as a vlayout section. setData parses the JSON value of a
 * BannerBean and picks the first app banner that fits this adapter's location, the current key and
 * the current time. The picked bean, mAppBannerBean, then decides the item count, which image
 * Glide loads in onBindViewHolder and where a click jumps to. The location is fixed when the
 * adapter is built, but key, data and pageName can change, and the bean is only picked again when
 * setData runs.
 */
package com.dorrotor.base_lib.common.banner;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.knowledge.banner.KnowledgeBannerBean;
import com.dorrotor.base_lib.knowledge.banner.KnowledgeBannerManager;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.banner.BannerBean;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.base_lib.yieldtrace.node_build.YNBannerResult;
import com.ralvavan.nicobox.R;

import java.util.List;

public class CourseBannerAdapter extends DelegateAdapter.Adapter<CourseBannerViewHolder> {
    private final Context mContext;
    private final LayoutInflater layoutInflater;
    /**
     * The location is compared only with the numbers 1, 2 and 3. A value of -1 turns off matching,
     * so no banner is ever picked.
     */
    private final int location;

    /**
     * This is the id that is checked against the comma-separated black and white lists. It is
     * turned into a String before the check.
     */
    private long key;
    private BannerBean data;
    private KnowledgeBannerBean knowledgeBannerBean;
    /**
     * This is the banner that is actually shown. It is null when nothing fits, and then the
     * section is empty.
     */
    private KnowledgeBannerBean.AppBannerBean mAppBannerBean;
    private String pageName;

    public CourseBannerAdapter(Context context, int location) {
        this.mContext = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.location = location;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public CourseBannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.base_course_banner_item, parent, false);
        // The click handler reads mAppBannerBean when the click happens, not when the view was
        // created. So a row that was created earlier still jumps to the banner picked by the
        // latest setData.
        RxHelper.clickViews(() -> {
            KnowledgeBannerManager.handlerJump(mAppBannerBean);
            // The node is recorded only when the owner has set a page name.
            if (!TextUtils.isEmpty(pageName)){
                YNBannerResult.INSTANCE.recordCommonBannerNode(pageName);
            }
        }, view);
        return new CourseBannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CourseBannerViewHolder holder, int position) {
        try {
            // If no bean was picked, getItemCount is 0 and this method is not reached. The null
            // check still guards a bind that arrives after setData has cleared the bean.
            if (mAppBannerBean != null) {
                String image = mAppBannerBean.getImage();
                Glide.with(mContext).load(image).into(holder.getImg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPageName(String pageName){
        this.pageName = pageName;
    }

    @Override
    public int getItemCount() {
        // There is a single row when a banner fits and no row when none fits.
        return mAppBannerBean == null ? 0 : 1;
    }

    public BannerBean getData() {
        return data;
    }

    //业务相关
    public void setData(long key, BannerBean data) {
        this.key = key;
        this.data = data;
        // Both results are cleared first. Then status 0, null data, a failed parse or no match all
        // leave the section empty instead of showing an old banner.
        knowledgeBannerBean = null;
        mAppBannerBean = null;
        if (data != null && data.getStatus() != 0) {
            try {
                KnowledgeBannerBean knowledgeBannerBean = JSONUtils.parseObject(data.getValue(), KnowledgeBannerBean.class);
                this.knowledgeBannerBean = knowledgeBannerBean;
                if (knowledgeBannerBean != null) {
                    KnowledgeBannerBean.AppBannerBean searchBean = searchFitBean(knowledgeBannerBean);
                    if (searchBean != null) {
                        this.mAppBannerBean = searchBean;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 搜索合适的bean
     */
    private KnowledgeBannerBean.AppBannerBean searchFitBean(KnowledgeBannerBean knowledgeBannerBean) {
        // A missing data block or an empty app list gives null straight away.
        if (knowledgeBannerBean.getData() != null && !CollectionUtils.isEmpty(knowledgeBannerBean.getData().getApp())) {
            // The list is checked in order, and the first banner that passes the type, time, image
            // and key checks wins.
            for (KnowledgeBannerBean.AppBannerBean appBannerBean : knowledgeBannerBean.getData().getApp()) {
                boolean typeCondition;
                // The location is mapped to a type, and that type must appear in the banner's
                // applyRange. For example, location 3 maps to type 1, so applyRange [1, 2] matches
                // and [2] does not.
                typeCondition = location != -1 && appBannerBean.getApplyRange() != null && isRightType(convertLocationToType(location), appBannerBean.getApplyRange());
                if (typeCondition) {
                    long nowTime = System.currentTimeMillis();
                    // Both bounds are inclusive and are compared with the current epoch
                    // milliseconds. A banner with no start or end time, or no image, is skipped.
                    if (appBannerBean.getStartTime() != null && appBannerBean.getEndTime() != null
                            && appBannerBean.getStartTime() <= nowTime && nowTime <= appBannerBean.getEndTime()
                            && !TextUtils.isEmpty(appBannerBean.getImage())) {

                        Integer applyCourse = appBannerBean.getApplyCourse();
                        boolean keyCondition;
                        // applyCourse 1 accepts every key. Value 2 accepts any key that is not in
                        // the black list, and value 3 only keys that are in the white list.
                        // Locations 1 and 2 use the knowledge lists and the others use the
                        // education lists. A null or other value rejects the banner.
                        if (applyCourse != null && (applyCourse == 1
                                ||
                                (applyCourse == 2 && (isKnowledge() ? !contain(String.valueOf(key), appBannerBean.getBlackKnowledge()) : !contain(String.valueOf(key), appBannerBean.getBlackEducation())))
                                ||
                                (applyCourse == 3 && (isKnowledge() ? contain(String.valueOf(key), appBannerBean.getWhiteKnowledge()) : contain(String.valueOf(key), appBannerBean.getWhiteEducation())))
                        )
                        ) {
                            keyCondition = true;
                        } else {
                            keyCondition = false;
                        }

                        if (keyCondition) {
                            return appBannerBean;
                        }

                    }
                }
            }
            return null;
        } else {
            return null;
        }
    }

    private boolean contain(String key, String target) {
        try {
            // A null or empty list never contains the key. With applyCourse 2 this lets every key
            // through, and with 3 it blocks every key.
            if (TextUtils.isEmpty(target)) {
                return false;
            }
            // Items must match exactly, with no trimming. For example, key "42" matches in "7,42"
            // but not in "7, 42".
            String[] split = target.split(",");
            for (String s : split) {
                if (s.equals(key)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean isRightType(int type, List<Integer> typeArray) {
        // A null or empty range never matches.
        if (!CollectionUtils.isEmpty(typeArray)) {
            for (Integer s : typeArray) {
                if (type == s) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isKnowledge() {
        return location == 1 || location == 2;
    }

    private int convertLocationToType(int location) {
        // Locations 1 and 3 map to type 1, and every other value maps to type 2.
        return (location == 1 || location == 3) ? 1 : 2;
    }


}
