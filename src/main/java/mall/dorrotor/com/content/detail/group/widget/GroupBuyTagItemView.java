/*
 * Row view for one tag in the group-buy tag panel. After inflation it looks up its child views by
 * id, and callers then fill the title and description from string resources or from a plain
 * string.
 */
package mall.dorrotor.com.content.detail.group.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvavan.nicobox.R;

public class GroupBuyTagItemView extends LinearLayout{
    private ImageView mTagImg;
    private TextView mTagTitle;
    private TextView mTagDesc;

    public GroupBuyTagItemView(Context context) {
        this(context, null);
    }

    public GroupBuyTagItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public GroupBuyTagItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        // The children exist only once the layout has inflated. The setters below dereference
        // these fields, so calling them earlier throws NullPointerException.
        super.onFinishInflate();
        mTagImg = findViewById(R.id.content_group_buy_tag_show_view_item_tag_img);
        mTagTitle = findViewById(R.id.content_group_buy_tag_show_view_item_tag_title);
        mTagDesc = findViewById(R.id.content_group_buy_tag_show_view_item_tag_desc);
    }

    /**
     * Takes a string resource id, not a number to display.
     */
    public void setTagTitle(int titleId){
        mTagTitle.setText(titleId);
    }

    public void setTagDesc(int descId){
        mTagDesc.setText(descId);
    }

    public void setTagDesc(String desc){
        mTagDesc.setText(desc);
    }

}
