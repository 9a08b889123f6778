package com.dorrotor.base_lib.dist;

import android.text.TextUtils;

import com.dorrotor.base_lib.dist.bean.OneStepGroupBean;
import com.dorrotor.base_lib.dist.bean.OneStepShareParams;
import com.dorrotor.base_lib.net.res.distribution.DistributionShareRes;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits an item's share materials into picture and video groups and fills the share text.
 */
public class OneStepShareDataUtil {

    /** Picture groups that hold at least one picture; none without a resource. */
    public static List<OneStepGroupBean> filterImgBeanList(DistributionShareRes res, OneStepShareParams params) {
        return filter(res, OneStepGroupBean.TYPE_IMAGE);
    }

    /** Video groups whose first item has a video. */
    public static List<OneStepGroupBean> filterVideoBeanList(DistributionShareRes res, OneStepShareParams params) {
        List<OneStepGroupBean> list = filter(res, OneStepGroupBean.TYPE_VIDEO);
        List<OneStepGroupBean> result = new ArrayList<>();
        for (OneStepGroupBean group : list) {
            if (!TextUtils.isEmpty(group.getItemBeanList().get(0).getVideoUrl())) {
                result.add(group);
            }
        }
        return result;
    }

    private static List<OneStepGroupBean> filter(DistributionShareRes res, int type) {
        List<OneStepGroupBean> result = new ArrayList<>();
        if (res == null || res.getGroupList() == null) {
            return result;
        }
        for (OneStepGroupBean group : res.getGroupList()) {
            if (group != null && group.getType() == type && group.getItemBeanList() != null
                    && !group.getItemBeanList().isEmpty()) {
                result.add(group);
            }
        }
        return result;
    }

    /** Puts name, price and link in the template's ${name}, ${price} and ${link}. */
    public static String generateString(String template, String name, String price, String link) {
        if (template == null) {
            return "";
        }
        return template.replace("${name}", name == null ? "" : name)
                .replace("${price}", price == null ? "" : price)
                .replace("${link}", link == null ? "" : link);
    }
}
