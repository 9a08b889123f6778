/*
 * Holds stateless static helpers. One parses a comma-separated id text into longs. The other
 * copies recommended goods field by field into micro goods beans, skipping null entries and
 * keeping the source order.
 */
package com.ralvavan.niangaomama.micropage;

import android.text.TextUtils;

import com.dorrotor.base_lib.micropage.MicroGoodsBean;
import com.dorrotor.base_lib.net.goods.AlgoGoodsRecommendBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns what the backend sends into the beans micro page components show.
 */
public class MicroBeanConvertUtil {

    /** "1,2,3" as longs; parts that are no number are left out, an empty text gives none. */
    public static long[] string2LongArray(String ids) {
        // Null and empty text both give an empty array, never null.
        if (TextUtils.isEmpty(ids)) {
            return new long[0];
        }
        List<Long> values = new ArrayList<>();
        // Each part is trimmed before parsing, so "1, 2 ,x,3" gives [1, 2, 3] because x fails and
        // is dropped. An empty part between commas fails the same way, and split already drops
        // trailing empty parts.
        for (String part : ids.split(",")) {
            try {
                values.add(Long.parseLong(part.trim()));
            } catch (NumberFormatException e) {
                // not an id
            }
        }
        // Copied into a primitive array only after the loop, since the count is known only once
        // the bad parts are dropped.
        long[] result = new long[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }

    /** Recommended goods as the goods of a goods list component, in order; the first picture is the image. */
    public static List<MicroGoodsBean> convertGoodsRecommend2MicroGoods(List<AlgoGoodsRecommendBean> source) {
        List<MicroGoodsBean> goods = new ArrayList<>();
        if (source == null) {
            return goods;
        }
        for (AlgoGoodsRecommendBean item : source) {
            if (item == null) {
                continue;
            }
            MicroGoodsBean bean = new MicroGoodsBean();
            bean.setGoodsId(item.getGoodsId());
            bean.setName(item.getName());
            // The goods name fills both name and title1.
            bean.setTitle1(item.getName());
            bean.setSubName(item.getSubName());
            bean.setSellPrice(item.getSellPrice());
            bean.setOriginalPrice(item.getOriginalPrice());
            bean.setAppPrice(item.getAppPrice());
            bean.setOldUserAppPrice(item.getOldUserAppPrice());
            bean.setPictures(item.getPictures());
            // The image is set only when pictures has at least one entry; otherwise the bean keeps
            // the image it was created with.
            if (item.getPictures() != null && !item.getPictures().isEmpty()) {
                bean.setImage(item.getPictures().get(0));
            }
            bean.setBgImage(item.getBgImage());
            bean.setActivityId(item.getActivityId());
            bean.setActivityJoinUser(item.getActivityJoinUser());
            bean.setStock(item.getStock());
            bean.setMixedPageId(item.getMixedPageId());
            bean.setExtension(item.getExtension());
            bean.setTestStatus(item.getTestStatus());
            bean.setTestId(item.getTestId());
            // String.valueOf turns the algorithm id into the text form that the bean's setter
            // takes.
            bean.setAlgoId(String.valueOf(item.getAlgoId()));
            bean.setCopyWritingInfo(item.getCopyWritingInfo());
            goods.add(bean);
        }
        return goods;
    }
}
