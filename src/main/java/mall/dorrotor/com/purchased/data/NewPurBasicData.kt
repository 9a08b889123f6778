/*
 * Pairs the subscription page result with a study-day count; both start null and either may stay
 * null.
 */
package mall.dorrotor.com.purchased.data

import com.dorrotor.base_lib.net.res.purchased.PageQueryAllSubscriptionsRes

class NewPurBasicData {
    //订阅列表数据
    var subscriptionsRes
            : PageQueryAllSubscriptionsRes? = null
    var studyDay: Int? = null
}
