/*
 * Supplies the theme for a sign-in calendar zone in two parts: a SignZoneResBean of drawable and
 * color resource ids for the surrounding panel, and a SignCalendarCellBean of literal colors and
 * sizes for the day cells. Both getters map periodType the same way: 1 goes to the 21 set, 2 to
 * the 300 set, and every other value to the 100 set. A caller that passes one periodType to both
 * therefore gets matching palettes. Each bean is built on its first request, kept in a static
 * field, and returned as the same instance on every later call for the life of the process.
 */
package com.dorrotor.niangaomama.learn.sign.widget.sign;

import android.graphics.Color;

import com.dorrotor.niangaomama.learn.sign.widget.sign.change.SignZoneResBean;
import com.dorrotor.niangaomama.learn.sign.widget.sign.change.calendar.SignCalendarCellBean;
import com.ralvavan.nicobox.R;

public class SignCalendarSummaryViewUtil {

    /**
     * One zone bean is cached per theme, and the field suffixes follow the theme names:
     * signZone300Bean serves periodType 2 and signZone100Bean serves every value other than 1 and
     * 2. These beans are shared and mutable, so a setter called on a returned bean changes the
     * theme for all later callers.
     */
    private static SignZoneResBean signZone21Bean, signZone100Bean, signZone300Bean;

    /**
     * Returns the cached zone bean for periodType, building and filling it first if its field is
     * still null. The values stored are R.drawable and R.color ids, not color values, so they have
     * to be resolved through Resources before they can be drawn.
     */
    public static SignZoneResBean getSignZoneResBean(int periodType) {
        // Because of the null check, the setters below run once per theme; later calls return the
        // same object without rebuilding it.
        if (periodType == 1) {
            if (signZone21Bean == null) {
                signZone21Bean = new SignZoneResBean();
                signZone21Bean.setBgDrawableId(R.drawable.learn_sign_reward_sign_zone_bg_21);
                signZone21Bean.setTitleColor(R.color.base_666666);
                signZone21Bean.setRuleBgDrawableId(R.drawable.learn_sign_reward_sign_zone_rule_bg_21);
                signZone21Bean.setRuleTextColorResId(R.color.base_90BE2D);
                signZone21Bean.setSignDayColor(R.color.base_90BE2D);
                signZone21Bean.setLeftArrowResId(R.drawable.learn_icon_calendar_arrow_left_21);
                signZone21Bean.setRightArrowResId(R.drawable.learn_icon_calendar_arrow_right_21);
                signZone21Bean.setExpandUpResId(R.drawable.learn_sign_zone_arrow_up_21);
                signZone21Bean.setExpandDownResId(R.drawable.learn_sign_zone_arrow_down_21);
                signZone21Bean.setDividerBgResid(R.drawable.learn_divider_xu_21);
            }
            return signZone21Bean;
        } else if (periodType == 2) {
            if (signZone300Bean == null) {
                signZone300Bean = new SignZoneResBean();
                signZone300Bean.setBgDrawableId(R.drawable.learn_sign_reward_sign_zone_bg_300);
                signZone300Bean.setTitleColor(R.color.base_666666);
                signZone300Bean.setRuleBgDrawableId(R.drawable.learn_sign_reward_sign_zone_rule_bg_300);
                signZone300Bean.setRuleTextColorResId(R.color.base_FF6565);
                signZone300Bean.setSignDayColor(R.color.base_FF6565);
                signZone300Bean.setLeftArrowResId(R.drawable.learn_icon_calendar_arrow_left_300);
                signZone300Bean.setRightArrowResId(R.drawable.learn_icon_calendar_arrow_right_300);
                signZone300Bean.setExpandUpResId(R.drawable.learn_sign_zone_arrow_up_300);
                signZone300Bean.setExpandDownResId(R.drawable.learn_sign_zone_arrow_down_300);
                signZone300Bean.setDividerBgResid(R.drawable.learn_divider_xu_300);
            }
            return signZone300Bean;
        } else {
            if (signZone100Bean == null) {
                signZone100Bean = new SignZoneResBean();
                signZone100Bean.setBgDrawableId(R.drawable.learn_sign_reward_sign_zone_bg_300);
                signZone100Bean.setTitleColor(R.color.base_666666);
                signZone100Bean.setRuleBgDrawableId(R.drawable.learn_sign_reward_sign_zone_rule_bg_300);
                signZone100Bean.setRuleTextColorResId(R.color.base_84A6FF);
                signZone100Bean.setSignDayColor(R.color.base_84A6FF);
                signZone100Bean.setLeftArrowResId(R.drawable.learn_icon_calendar_arrow_left_100);
                signZone100Bean.setRightArrowResId(R.drawable.learn_icon_calendar_arrow_right_100);
                signZone100Bean.setExpandUpResId(R.drawable.learn_sign_zone_arrow_up_100);
                signZone100Bean.setExpandDownResId(R.drawable.learn_sign_zone_arrow_down_100);
                signZone100Bean.setDividerBgResid(R.drawable.learn_divider_xu_100);
            }
            return signZone100Bean;
        }
    }


    /**
     * Cell style caches, keyed by periodType exactly like the zone beans above and created on
     * first use.
     */
    private static SignCalendarCellBean signCell21Bean, signCell100Bean, signCell300Bean;

    /**
     * Returns the cell style for periodType. Unlike the zone bean, its colors are literal
     * 0xAARRGGBB ints rather than resource ids, and its sizes are bare numbers whose unit is
     * decided by whatever reads them.
     */
    public static SignCalendarCellBean getSignResBean(int periodType) {
        if (periodType == 1) {
            if (signCell21Bean == null) {
                signCell21Bean = new SignCalendarCellBean();
                // The leading ff byte is the alpha channel, so every literal color here is fully
                // opaque.
                signCell21Bean.setRowBg(0Xfff1fbdd);
                signCell21Bean.setCellNumberColor(0Xff90be2d);
                signCell21Bean.setCellNumberSize(14);
                signCell21Bean.setCellSignedNumberColor(Color.WHITE);
                signCell21Bean.setCellSignedNumberSize(14);

                signCell21Bean.setCellTwoWordColor(0Xff2bd7d7);
                signCell21Bean.setCellTwoWordSize(10);

                signCell21Bean.setCellRingColor(0Xff25e3e1);
                signCell21Bean.setCellRingWidth(1);

                signCell21Bean.setCellCircleColor(0xffaada44);
                signCell21Bean.setCellOneWordColor(Color.WHITE);
                signCell21Bean.setCellOneWordSize(14);

                // The to-supplement fields style a separate cell state that carries a tag. The tag
                // background, tag text color and tag sizes are identical in all three themes; only
                // the number color differs.
                signCell21Bean.setCellToSupplementNumberColor(Color.WHITE);
                signCell21Bean.setCellToSupplementNumberSize(14);
                signCell21Bean.setCellToSupplementTagSize(14);
                signCell21Bean.setCellToSupplementTagBgColor(0xffffb54d);
                signCell21Bean.setCellToSupplementTagTextColor(Color.WHITE);
                signCell21Bean.setCellToSupplementTagTextSize(9);
            }
            return signCell21Bean;
        } else if (periodType == 2) {
            if (signCell300Bean == null) {
                signCell300Bean = new SignCalendarCellBean();
                signCell300Bean.setRowBg(0Xfffff3f3);
                signCell300Bean.setCellNumberColor(0Xffff6565);
                signCell300Bean.setCellNumberSize(14);
                signCell300Bean.setCellSignedNumberColor(Color.WHITE);
                signCell300Bean.setCellSignedNumberSize(14);

                // In this theme the two-word, ring and circle colors all equal the number color,
                // whereas the 21 theme gives each of them its own value.
                signCell300Bean.setCellTwoWordColor(0Xffff6565);
                signCell300Bean.setCellTwoWordSize(10);

                signCell300Bean.setCellRingColor(0Xffff6565);
                signCell300Bean.setCellRingWidth(1);

                signCell300Bean.setCellCircleColor(0xffff6565);
                signCell300Bean.setCellOneWordColor(Color.WHITE);
                signCell300Bean.setCellOneWordSize(14);

                // This is the only theme whose to-supplement number color is neither white nor its
                // own accent color.
                signCell300Bean.setCellToSupplementNumberColor(0Xff3dcb88);
                signCell300Bean.setCellToSupplementNumberSize(14);
                signCell300Bean.setCellToSupplementTagSize(14);
                signCell300Bean.setCellToSupplementTagBgColor(0xffffb54d);
                signCell300Bean.setCellToSupplementTagTextColor(Color.WHITE);
                signCell300Bean.setCellToSupplementTagTextSize(9);
            }
            return signCell300Bean;
        } else {
            // The fallback cell style, reached by any periodType other than 1 or 2. Every accent
            // color in it is 0Xff84a6ff; only the row background differs.
            if (signCell100Bean == null) {
                signCell100Bean = new SignCalendarCellBean();
                signCell100Bean.setRowBg(0Xffeef3ff);
                signCell100Bean.setCellNumberColor(0Xff84a6ff);
                signCell100Bean.setCellNumberSize(14);
                signCell100Bean.setCellSignedNumberColor(Color.WHITE);
                signCell100Bean.setCellSignedNumberSize(14);

                signCell100Bean.setCellTwoWordColor(0Xff84a6ff);
                signCell100Bean.setCellTwoWordSize(10);

                signCell100Bean.setCellRingColor(0Xff84a6ff);
                signCell100Bean.setCellRingWidth(1);

                signCell100Bean.setCellCircleColor(0xff84a6ff);
                signCell100Bean.setCellOneWordColor(Color.WHITE);
                signCell100Bean.setCellOneWordSize(14);

                signCell100Bean.setCellToSupplementNumberColor(0Xff84a6ff);
                signCell100Bean.setCellToSupplementNumberSize(14);
                signCell100Bean.setCellToSupplementTagSize(14);
                signCell100Bean.setCellToSupplementTagBgColor(0xffffb54d);
                signCell100Bean.setCellToSupplementTagTextColor(Color.WHITE);
                signCell100Bean.setCellToSupplementTagTextSize(9);
            }
            return signCell100Bean;
        }
    }
}
