package mall.dorrotor.com.purchased.bought.pager.recent.empty

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 最近学习为空时的提示行, 内容在创建时已设置
 */
class NewPurRecentEmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
