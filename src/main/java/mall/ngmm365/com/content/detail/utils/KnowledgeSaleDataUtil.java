package mall.ngmm365.com.content.detail.utils;

import com.dorrotor.base_lib.bean.ActivityPriceInfo;
import com.dorrotor.base_lib.bean.CourseSeckillVoBean;
import com.dorrotor.base_lib.bean.FissionDetailBean;
import com.dorrotor.base_lib.bean.GroupBuyInfoDetail;

import java.util.List;

/**
 * Which sale offers of a knowledge goods are in force: fission, group buy, flash sale (seckill)
 * and the activity prices (type 1 limited-time price, 2 flash-sale price).
 */
public class KnowledgeSaleDataUtil {

    /** A fission with an activity and time left. */
    public static boolean isFissionDataEffect(FissionDetailBean fission) {
        return fission != null && fission.getActivityId() != null && fission.getRemainTime() > 0;
    }

    /** A group buy with time left. */
    public static boolean isGroupBuyDataEffect(GroupBuyInfoDetail groupBuy) {
        return groupBuy != null && groupBuy.getRemainTime() > 0;
    }

    /** A flash sale announced (status 0) or running (status 1). */
    public static boolean isLimitBuyDataEffect(CourseSeckillVoBean seckill) {
        return seckill != null && seckill.getId() != null && seckill.getStatus() != null
                && (seckill.getStatus() == 0 || seckill.getStatus() == 1);
    }

    /** A flash sale running (status 1): the bottom bar then sells at its price. */
    public static boolean isLimitBuyBottomDataEffect(CourseSeckillVoBean seckill) {
        return isLimitBuyDataEffect(seckill) && seckill.getStatus() == 1;
    }

    /** Whether an activity price of the type is announced, started or not. */
    public static boolean isTypeInListAtmosphere(int type, List<ActivityPriceInfo> list) {
        return findRightActivityInfo(type, list) != null;
    }

    /** Whether an activity price of the type has started (hasStart 2), so the bar sells at it. */
    public static boolean isTypeInListBottom(int type, List<ActivityPriceInfo> list) {
        ActivityPriceInfo info = findRightActivityInfo(type, list);
        return info != null && info.getHasStart() == 2;
    }

    /** The limited-time price notice shows when a type 1 activity price is in the list. */
    public static boolean showLimitTimePriceActivityView(List<ActivityPriceInfo> list) {
        return isTypeInListAtmosphere(1, list);
    }

    /** The first activity price of the type (the goods' activityPriceFlag), or null. */
    public static ActivityPriceInfo findRightActivityInfo(int type, List<ActivityPriceInfo> list) {
        if (list == null) return null;
        for (ActivityPriceInfo info : list) {
            if (info != null && info.getType() == type) {
                return info;
            }
        }
        return null;
    }
}
