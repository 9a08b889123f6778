/*
 * Shows one recommendation card with an icon, title, description, either a price block or a free
 * label, and a left and a right spacer view. Child views are looked up once in onFinishInflate, so
 * the setters work only on an instance inflated from a layout that holds those ids. A view built
 * in code keeps null fields. setPrice and setFree flip the same two views in opposite ways, so
 * whichever runs last decides which of them shows.
 */
package mall.ngmm365.com.content.buylist.common.recommend.v2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import mall.ngmm365.com.content.R;

public class CommonRecommendItemView2 extends RelativeLayout {

    private ImageView mIcon;
    private TextView mTitle;
    private TextView mDesc;

    private TextView mPrice;
    private LinearLayout mPriceContainer;
    private TextView mFree;

    private View mLeftView;
    private View mRightView;

    public CommonRecommendItemView2(Context context) {
        this(context, null);
    }

    public CommonRecommendItemView2(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CommonRecommendItemView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The lookups happen here because the children exist only once inflation has finished.
        mIcon = findViewById(R.id.content_purchase_common_item_view_2_icon);
        mTitle = findViewById(R.id.content_purchase_common_item_view_2_name);
        mDesc = findViewById(R.id.content_purchase_common_item_view_2_desc);
        mPrice = findViewById(R.id.content_purchase_common_item_view_2_price);
        mPriceContainer = findViewById(R.id.content_purchase_common_item_view_2_price_container);
        mFree = findViewById(R.id.content_purchase_common_item_view_2_free);

        mLeftView = findViewById(R.id.content_purchase_common_item_view_2_left);
        mRightView = findViewById(R.id.content_purchase_common_item_view_2_right);
    }

    /*
    设置iconUrl
     */
    public void setIconUrl(String url) {
        // Glide is given the application context, so the image load is not bound to any activity's
        // lifecycle.
        Glide.with(getContext().getApplicationContext()).load(url).into(mIcon);
    }

    /*
    设置title
     */
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /*
    设置desc
     */
    public void setDesc(String desc) {
        mDesc.setText(desc);
    }

    /*
    设置price 单位是元
     */
    public void setPrice(String price) {
        // Shows the price container and hides the free label. The price text is shown exactly as
        // passed, with no formatting here.
        mPriceContainer.setVisibility(VISIBLE);
        mFree.setVisibility(GONE);
        mPrice.setText(price);
    }

    /*
    设置免费信息
     */
    public void setFree(String free) {
        // This is the mirror of setPrice: the price container is removed from layout and only the
        // free text is shown.
        mPriceContainer.setVisibility(GONE);
        mFree.setVisibility(VISIBLE);
        mFree.setText(free);
    }

    /*
    设置divider
     */
    public void showDivider(boolean isLeftShow, boolean isRightShow) {
        // Each flag maps to VISIBLE or GONE. GONE takes the spacer out of layout entirely, so it
        // does not just hide it.
        mLeftView.setVisibility(isLeftShow ? VISIBLE : GONE);
        mRightView.setVisibility(isRightShow ? VISIBLE : GONE);
    }
}
