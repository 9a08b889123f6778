/*
 * Fills a countdown card: a background image loaded through Glide, a price text, a remaining-time
 * text built from a string resource pattern, and a separate text set by setCountMillTime.
 */
package mall.dorrotor.com.content.detail.widget.item.activity

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.ralvavan.nicobox.R

class ActivityCountResItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : RelativeLayout(context, attrs, defStyleAttr) {
    lateinit var mBgImagview: ImageView
    lateinit var mCountPriceText:TextView
    lateinit var mCountTimeText:TextView
    /**
     * Holds the format pattern, which is read from resources on the first setCountTime and reused
     * afterwards.
     */
    var mTimeString:String?=null
    lateinit var mCountTimeMillText:TextView
    override fun onFinishInflate() {
        super.onFinishInflate()
        mBgImagview = findViewById(R.id.content_activity_buy_count_item_res_bg)
        mCountPriceText=findViewById(R.id.content_activity_buy_count_item_res_notice_price)
        mCountTimeText=findViewById(R.id.content_activity_buy_count_item_res_time)
        mCountTimeMillText=findViewById(R.id.content_activity_buy_count_item_res_mill_text)

    }

    fun setItemBg(imageUrl:String) {
        // Glide loads asynchronously and binds the request to this view, so the image may appear
        // after the call returns.
        Glide.with(this).load(imageUrl).into(mBgImagview)
    }

    fun setCountPrice(priceStr:String){
        mCountPriceText.text=priceStr;
    }

    fun setCountTime(timeStr: String) {
        if(mTimeString==null){
            mTimeString=resources.getString(R.string.content_activity_item_buy_end_notice)
        }
        // String.format fills the pattern's placeholder with timeStr using the default locale. For
        // example, a hypothetical pattern "%s left" with "02:10" gives "02:10 left".
        var countTime=String.format(mTimeString!!,timeStr)
        mCountTimeText.text=countTime;
    }

    fun setCountMillTime(millTime:String){
        mCountTimeMillText.text=millTime;
    }
}
