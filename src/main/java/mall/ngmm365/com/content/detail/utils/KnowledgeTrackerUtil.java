package mall.ngmm365.com.content.detail.utils;

/**
 * Tracking names of knowledge course pages by the goods' type (1 single course, 2 column,
 * 4 combined course, 5 follow-read course).
 */
public class KnowledgeTrackerUtil {

    public static String getKnowledgePosition(int type) {
        switch (type) {
            case 1:
                return "单品详情页";
            case 2:
                return "专栏详情页";
            case 4:
                return "组合课详情页";
            case 5:
                return "跟读详情页";
            default:
                return "课程详情页";
        }
    }

    public static boolean isReadAfterCourse(int type) {
        return type == 5;
    }
}
