/*
 * Holds an inflated title row and looks up its title TextView once at construction, so binding
 * only sets text.
 */
package mall.dorrotor.com.purchased.bought.pager.all.title

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvavan.nicobox.R

class TopTitleViewHolder  (view: View) : RecyclerView.ViewHolder(view) {
    var titleText: TextView

    init {
        titleText  = view.findViewById(R.id.content_new_purchased_guess_top_title)
    }
}
