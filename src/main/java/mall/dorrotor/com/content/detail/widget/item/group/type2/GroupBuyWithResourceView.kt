/*
 * A RelativeLayout that, after its XML children are inflated, finds a background image and the
 * title and price text views by id and exposes them as public properties for callers to fill in.
 * The properties are lateinit, so reading one before onFinishInflate has run throws.
 */
package mall.dorrotor.com.content.detail.widget.item.group.type2

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralvavan.nicobox.R

class GroupBuyWithResourceView : RelativeLayout {

    lateinit var priceText: TextView
    lateinit var titleText: TextView
    lateinit var resourceBg: ImageView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs, defStyleAttr
    )

    override fun onFinishInflate() {
        super.onFinishInflate()
        resourceBg = findViewById(R.id.content_group_buy_atmosphere_with_resource_bg)
        titleText = findViewById(R.id.content_group_buy_atmosphere_with_resource_title)
        priceText = findViewById(R.id.content_group_buy_atmosphere_with_resource_price)
    }
}
