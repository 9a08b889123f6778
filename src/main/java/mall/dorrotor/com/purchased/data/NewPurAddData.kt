/*
 * Collects the results a purchased-page load can gather into one object: carousel ads, the
 * subscription page, recent study and trial records, and knowledge recommendations. Every field is
 * mutable and null until set, so readers must handle any of them being absent.
 */
package mall.dorrotor.com.purchased.data

import com.dorrotor.base_lib.net.res.ad.AdPopupHo
import com.dorrotor.base_lib.net.res.purchased.PageQueryAllSubscriptionsRes
import com.dorrotor.base_lib.net.res.purchased.QueryKnowledgeRecommendRes
import com.dorrotor.base_lib.net.res.purchased.StudyRecentlyRes
import com.dorrotor.base_lib.net.res.purchased.TryLearnRecentlyRes

class NewPurAddData {
    var adPopHoList //轮播图数据
            : List<AdPopupHo>? = null

    //订阅列表数据
    var pageQueryAllSubscriptionsRes
            : PageQueryAllSubscriptionsRes? = null

    //最近的学习数据
    var studyRecentRes: StudyRecentlyRes? = null

    //最近学习数据（试听）
    var tryLearnRecentlyRes: TryLearnRecentlyRes? = null

    //知识推荐数据
    var queryKnowledgeRecommendRes: QueryKnowledgeRecommendRes? = null
}
