/*
 * Bottom navigation bar item that inflates a layout with an icon and a label and fills them from
 * an Info object. Info is usually built by createInfo, which maps one of three known tab keys to
 * an icon resource, a label and animation asset paths, returning null for anything else. setupItem
 * stores the Info and updates the views, and getInfo hands it back to callers. Selection changes
 * go through switchSelection, which calls setSelected only when the state actually changes.
 */
package com.ralvavan.nicobox.widget.tabbottom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvavan.nicobox.R;
import com.ralvavan.nicobox.bean.NicoboxMainHomeConvertTabBean;

/**
 * 底部导航条Item
 */
public class BottomNavigationItemView extends LinearLayout {

    /**
     * Last value passed to setupItem, which may be null.
     */
    private Info info;

    private ImageView ivIcon;
    private TextView tvText;

    public BottomNavigationItemView(Context context) {
        super(context);
        init(context);
    }

    public BottomNavigationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BottomNavigationItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor calls this; inflating with this as root makes the icon and label children
     * of this view, so the lookups below find them and setupItem can use them.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.nicobox_app_layout_bottom_navigation_item, this);
        ivIcon = findViewById(R.id.iv_icon);
        tvText = findViewById(R.id.tv_text);
    }

    public void setupItem(Info info) {
        this.info = info;
        // A null Info is still stored, but the icon and label keep whatever they showed before.
        if (this.info == null) {
            return;
        }

        tvText.setText(info.getText());
        ivIcon.setImageResource(info.getIconResId());
    }

    public Info getInfo() {
        return info;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
    }

    /**
     * Skips setSelected when the view is already in the requested state.
     */
    public void switchSelection(boolean toSelection) {
        if (isSelected() == toSelection) {
            return;
        }

        setSelected(toSelection);
    }

    /**
     * 信息
     */
    public static class Info {
        /**
         * Key that createInfo switched on, such as "tab_nicobox_course".
         */
        String tabKey;
        int iconResId;
        String text;

        String animFolder;
        String animFileName;

        String animFile2TopName;
        String animFile2OriginName;
        public boolean isHomeTab;
        String backTopText;

        /**
         * Asset paths come from animResName, so "course" gives "course/images" and
         * "course/data.json". A home tab also gets "course/data_to_top.json",
         * "course/data_to_origin.json" and its own back-to-top label.
         */
        public Info(String tabKey, int iconResId, String text, String animResName, boolean isHomeTab) {
            this.tabKey = tabKey;
            this.iconResId = iconResId;
            this.text = text;
            animFolder = animResName + "/images";
            animFileName = animResName + "/data.json";

            this.isHomeTab = isHomeTab;
            if (isHomeTab) {
                animFile2TopName = animResName + "/data_to_top.json";
                animFile2OriginName = animResName + "/data_to_origin.json";
                backTopText = "回到顶部";
            }

        }

        /**
         * Same paths without the home-tab extras, so isHomeTab stays false and the two extra file
         * names stay null.
         */
        public Info(String tabKey, int iconResId, String text, String animResName) {
            this.tabKey = tabKey;
            this.iconResId = iconResId;
            this.text = text;
            animFolder = animResName + "/images";
            animFileName = animResName + "/data.json";

        }

        /**
         * An empty or null tab name falls back to each tab's built-in label. An unknown key leaves
         * info null, and a null bean or a null key throws inside the try, so the caller also gets
         * null.
         */
        public static Info createInfo(NicoboxMainHomeConvertTabBean bean) {
            Info info = null;
            try {
                String tabKey = bean.getTabKey();
                switch (tabKey) {
                    case "tab_nicobox_course":
                        info = new Info(bean.getTabKey(), R.drawable.nicobox_selector_main_tab_home,
                                TextUtils.isEmpty(bean.getTabName()) ? "课程" : bean.getTabName(), "course", true);
                        break;
                    // The study tab reuses the home icon and the "course" animation but is not a
                    // home tab.
                    case "tab_nicobox_study":
                        info = new Info(bean.getTabKey(), R.drawable.nicobox_selector_main_tab_home,
                                TextUtils.isEmpty(bean.getTabName()) ? "学习" : bean.getTabName(), "course");
                        break;
                    case "tab_nicobox_parent":
                        info = new Info(bean.getTabKey(), R.drawable.nicobox_selector_main_tab_me,
                                TextUtils.isEmpty(bean.getTabName()) ? "家长中心" : bean.getTabName(), "parent");
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return info;
        }

        public String getTabKey() {
            return tabKey;
        }

        public void setTabKey(String tabKey) {
            this.tabKey = tabKey;
        }

        public int getIconResId() {
            return iconResId;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getAnimFolder() {
            return animFolder;
        }

        public String getAnimFileName() {
            return animFileName;
        }
    }

}
