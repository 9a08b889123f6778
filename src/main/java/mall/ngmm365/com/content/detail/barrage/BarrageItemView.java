/*
 * Holds one barrage row made of an avatar image and a line of text. The child views are looked up
 * only once inflation finishes, so updateIcon and updateDesc work only after onFinishInflate has
 * run. updateIcon loads the path through Glide and uses the same head drawable for both
 * placeholder and error. updateDesc stores the string and sets it on the text view.
 */
package mall.ngmm365.com.content.detail.barrage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralvavan.nicobox.R;

public class BarrageItemView extends LinearLayout {

    private ImageView mIcon;

    private TextView  mDesc;

    private String mIconPath;

    private String mDescString;

    public BarrageItemView(Context context) {
        super(context);
    }

    public BarrageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarrageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mIcon = findViewById(R.id.content_barrage_item_view_icon);
        mDesc = findViewById(R.id.content_barrage_item_view_desc);
    }

    public void updateIcon(String icon){
        mIconPath =  icon;
        Glide.with(this).load(mIconPath).apply(new RequestOptions().placeholder(R.drawable.base_icon_head).error(R.drawable.base_icon_head)).into(mIcon);
    }

    public void updateDesc(String desc){
        mDescString = desc;
        mDesc.setText(mDescString);
    }

    /**
     * Only asks for a redraw. The icon and text are already applied by the two update methods.
     */
    public void updateView(){
        invalidate();
    }

}
