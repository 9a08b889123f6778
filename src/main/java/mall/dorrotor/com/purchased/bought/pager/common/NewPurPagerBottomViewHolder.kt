package mall.dorrotor.com.purchased.bought.pager.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表底部分割行, 无数据
 */
class NewPurPagerBottomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
