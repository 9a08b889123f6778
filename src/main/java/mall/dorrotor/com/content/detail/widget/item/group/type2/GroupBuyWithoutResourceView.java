/*
 * A RelativeLayout for a group-buy entry: after inflation it looks up its name, price, two tag
 * views and an arrow image, and callers then set texts and visibilities on them one at a time. All
 * setters need onFinishInflate to have run first, since the fields are null before it.
 */
package mall.dorrotor.com.content.detail.widget.item.group.type2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvavan.nicobox.R;

public class GroupBuyWithoutResourceView extends RelativeLayout {
    private TextView mGroupNumText;
    private TextView mGroupPriceText;
    private TextView mNewUserTagText;
    private TextView mLoaderTagText;
    private ImageView mTagNoticeImg;

    /**
     * Unlike the activity items, each constructor calls the matching super constructor directly
     * instead of chaining.
     */
    public GroupBuyWithoutResourceView(Context context) {
        super(context);
    }

    public GroupBuyWithoutResourceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupBuyWithoutResourceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mGroupNumText = findViewById(R.id.content_group_buy_atmosphere_without_resource_name);
        mGroupPriceText = findViewById(R.id.content_group_buy_atmosphere_without_resource_price);
        mNewUserTagText = findViewById(R.id.content_group_buy_atmosphere_without_resource_tag_one);
        mLoaderTagText = findViewById(R.id.content_group_buy_atmosphere_without_resource_tag_two);
        mTagNoticeImg = findViewById(R.id.content_group_buy_atmosphere_without_resource_arrow);
    }

    /**
     * The given string is shown as-is in the group name view.
     */
    public void setGroupNumText(String bundle) {
        mGroupNumText.setText(bundle);
    }

    public void setGroupBuyPrice(String groupBuyPrice) {
        mGroupPriceText.setText(groupBuyPrice);
    }

    /**
     * Only toggles the first tag's visibility, e.g. View.VISIBLE or View.GONE; its text comes from
     * the layout.
     */
    public void setNewUserTag(int visibility) {
        mNewUserTagText.setVisibility(visibility);
    }

    /**
     * Setting the text does not change visibility; a hidden tag stays hidden until
     * setLoaderTagVisibility shows it.
     */
    public void setLoaderTag(String loaderTag) {
        mLoaderTagText.setText(loaderTag);
    }

    public void setLoaderTagVisibility(int visibility) {
        mLoaderTagText.setVisibility(visibility);
    }

    public void setTagNoticeVisibility(int visibility) {
        mTagNoticeImg.setVisibility(visibility);
    }

    public interface OnItemClickListener {
        public void onItemClick();
    }
}
