/*
 * Reuses NewPurRecentEmptyAdapter unchanged except that getTips returns this adapter's own fixed
 * tip string.
 */
package mall.dorrotor.com.purchased.bought.pager.all.empty

import android.content.Context

import mall.dorrotor.com.purchased.bought.pager.recent.empty.NewPurRecentEmptyAdapter

class NewPurAllEmptyAdapter(context: Context) : NewPurRecentEmptyAdapter(context) {

    override fun getTips(): String {
        return "还没有课程，快去购买吧"
    }

}
