/*
 * Holds the data for the membership card: a banner image and link, a product list, rolling texts
 * and a cached selection of at most three products. getRandom builds the selection on first use
 * through initListRandoms and keeps returning it. A list of three or fewer is copied whole. A
 * longer list is sampled down to three items that keep their original order.
 */
package com.ralvavan.niangaomama.micropage.component.guideopenmem;

import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述：会员引导开通
 *
 */
public class MicroGuideOpenMemBean extends BaseMicroComponentBean {

    //头部背景图
    private String image;

    //图片跳转链接
    private String imageLink;

    /**
     * Full product list. The adapter never reads it directly and goes through getRandom instead.
     */
    private List<MicroGuideOpenMemItemBean> list;

    /**
     * Texts for the rolling strip. A null or empty list hides the strip.
     */
    private List<String> scrollingTexts;

    //随机抽取后的商品列表（最多三条数据）
    private List<MicroGuideOpenMemItemBean> listRandoms;


    public List<String> getScrollingTexts() {
        return scrollingTexts;
    }

    public void setScrollingTexts(List<String> scrollingTexts) {
        this.scrollingTexts = scrollingTexts;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public List<MicroGuideOpenMemItemBean> getList() {
        return list;
    }

    public void setList(List<MicroGuideOpenMemItemBean> list) {
        this.list = list;
    }

    /**
     * Returns the selected product at position, or null when the selection is shorter or empty.
     * Negative positions are clamped to 0.
     */
    public MicroGuideOpenMemItemBean getRandom(int position) {
        if (position < 0) {
            position = 0;
        }
        try {
            //为空时初始化
            if (CollectionUtils.isEmpty(listRandoms)) {
                // The selection is rebuilt only while it is empty, so the first non-empty result
                // stays fixed for later binds.
                listRandoms = initListRandoms();
            }

            //修饰后的集合返回
            if (!CollectionUtils.isEmpty(listRandoms)) {
                if (position >= listRandoms.size()) {
                    return null;
                }
                return listRandoms.get(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    //初始化数据集合（不超过3个则全部使用，否则随机抽取3个）
    private List<MicroGuideOpenMemItemBean> initListRandoms() {
        int showNum = 3;
        List<MicroGuideOpenMemItemBean> listRandoms = new ArrayList<>();
        int sizeOfList = CollectionUtils.size(this.list);
        if (sizeOfList == 0) {
            return listRandoms;
        }

        //上游给的数量不超过3，全部展示
        if (sizeOfList <= 3) {
            listRandoms = new ArrayList<>(this.list);
            return listRandoms;
        }

        //抽取随机角标的，展示取三个
        try {
            // Pool of candidate indexes. Each pick takes a random slot, swaps the last live slot
            // into it and shrinks the pool, so no index repeats.
            int[] sizeOfArr = new int[sizeOfList];
            for (int i = 0; i < sizeOfArr.length; i++) {
                sizeOfArr[i] = i;
            }

            //showNum表示需要抽取的数据个数
            int[] resultArr = new int[showNum];
            for (int i = 0; i < showNum; i++) {
                //随机生成一个角标
                int index = (int) (Math.random() * sizeOfList );
                //并且从可选择中删除，存入到结果数组
                resultArr[i] = sizeOfArr[index];
                // Example: size 5 with pool [0,1,2,3,4]. Picking index 1 yields 1 and leaves
                // [0,4,2,3]. Picking index 3 yields 3 and leaves [0,4,2]. Picking index 1 yields
                // 4, so the result is [1,3,4].
                sizeOfArr[index] = sizeOfArr[sizeOfList -1] ;
                sizeOfList --;
            }

            //对结果数组排序，保持原列表顺序
            Arrays.sort(resultArr);

            //按角标取出结果
            for (int cursorKey : resultArr) {
                listRandoms.add(this.list.get(cursorKey));
            }

        } catch (Exception e) {
            e.printStackTrace();

            //数据异常，用第一个填充3个
            for (int i = 0; i < showNum; i++) {
                try {
                    listRandoms.add(this.list.get(0));
                } catch (Exception e1) {
                    e1.printStackTrace();
                    break;
                }
            }
            return listRandoms;
        }

        return listRandoms;
    }

}
