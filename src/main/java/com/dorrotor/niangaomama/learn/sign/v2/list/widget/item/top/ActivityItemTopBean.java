/*
 * Plain data holder for the top area of an activity list item, read by
 * ActivityItemTopView.updateViewData.
 */
package com.dorrotor.niangaomama.learn.sign.v2.list.widget.item.top;

import com.dorrotor.niangaomama.learn.sign.v2.list.SignActivityListItemDataUtil;
import com.ralvavan.nicobox.R;

public class ActivityItemTopBean {

    public static final int VIEW_TYPE_SMALL = 1; //小按钮样式
    public static final int VIEW_TYPE_BIG = 2; //大按钮样式

    //是否是 限时展示类型，显示该 限时展示文案时，按钮区域则会隐藏
    public boolean isLimitToTimeStyle = false;
    /**
     * Shown only when isLimitToTimeStyle is true.
     */
    public String limitToTimeText;

    //背景图资源
    public int bgResId;

    //icon资源
    public int iconResId;

    //规则文字颜色
    public int ruleColor;

    //按钮文字
    public String btnText;

    //按钮文字颜色
    public int btnTextColor = SignActivityListItemDataUtil.getColorByColorId(R.color.base_FFFFFF);

    //描述文字内容
    public String btnDescText;

    //按钮背景颜色
    public int btnBgColor;

    /**
     * When false, the view only dims the button.
     */
    public boolean enable = true;

    /**
     * Defaults to VIEW_TYPE_SMALL; any other value shows the big button.
     */
    public int viewType = 1;

}
