/*
 * Card view for one recommended box, with setters that push an icon, a title, a subtitle and a
 * description into its child views. The children are looked up in onFinishInflate, so the setters
 * depend on the instance being inflated from a layout that contains those ids. The adapter
 * inflates it that way through content_recommend_box_item.
 */
package mall.ngmm365.com.content.buylist.purchased.box;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.widget.corner.RCImageView;

import mall.ngmm365.com.content.R;

public class RecommendBoxItemView extends LinearLayout {

    private Context mContext;

    private RCImageView mIcon;

    private TextView mTitle;

    private TextView mSubTitle;

    private TextView mDesc;

    public RecommendBoxItemView(Context context) {
        this(context,null);
    }

    public RecommendBoxItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RecommendBoxItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Application context kept for the Glide loads in both icon setters.
        mContext = context.getApplicationContext();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        initView();

    }

    public void setIconResId(int icon) {
        // Boxing the value selects Glide's Integer overload, which treats the number as a drawable
        // resource id rather than as a string source.
        Glide.with(mContext).load(Integer.valueOf(icon)).into(mIcon);
    }

    public void setIcon(String icon) {
        Glide.with(mContext).load(icon).into(mIcon);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setSubTitle(String subTitle) {
        mSubTitle.setText(subTitle);
    }

    public void setDesc(String desc) {
        mDesc.setText(desc);
    }

    /**
     * Called from onFinishInflate, once the children declared in XML exist; the setters above read
     * these fields.
     */
    private void initView() {
        mIcon = findViewById(R.id.content_recommend_box_item_icon);
        mTitle = findViewById(R.id.content_recommend_box_item_title);
        mSubTitle = findViewById(R.id.content_recommend_box_item_subtitle);
        mDesc = findViewById(R.id.content_recommend_box_item_desc);
    }
}
