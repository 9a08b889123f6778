/*
 * Fills a notice card with a Glide-loaded background, a price text and a time text. The time text
 * is built from a string resource pattern that is read once and cached.
 */
package mall.dorrotor.com.content.detail.widget.item.activity

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.ralvavan.nicobox.R

class ActivityNoticeResItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : RelativeLayout(context, attrs, defStyleAttr) {
    lateinit var mBgImagview: ImageView
    lateinit var mNoticePrice: TextView
    lateinit var mNoticeTime: TextView
    /**
     * Null until the first setNoticeTime, then kept so the resource is looked up only once.
     */
    private var mNoticeTimeFormat:String?=null

    override fun onFinishInflate() {
        super.onFinishInflate()
        mBgImagview = findViewById(R.id.content_activity_buy_notice_item_res_bg)
        mNoticePrice=findViewById(R.id.content_activity_buy_notice_item_res_price)
        mNoticeTime=findViewById(R.id.content_activity_buy_notice_item_res_time)
    }

    fun setItemBg(imageUrl:String) {
        Glide.with(this).load(imageUrl).into(mBgImagview)
    }

    fun setNoticePrice(price:String){
        mNoticePrice.text=price;
    }

    fun setNoticeTime(timeStr: String) {
        if(mNoticeTimeFormat==null){
            mNoticeTimeFormat=resources.getString(R.string.content_activity_item_buy_notice)
        }
        mNoticeTime.text=timeStr
        // The formatted result replaces the raw timeStr set just above, so only the pattern-filled
        // text is shown; timeStr fills the pattern's first placeholder.
        var res=String.format(mNoticeTimeFormat!!,timeStr)
        mNoticeTime.text=res
    }
}
