/*
 * Renders one book-shelf row inflated from XML. onFinishInflate looks up the child views and
 * registers this view as the click listener of the content area and the listen container. The
 * adapter's calls to the setters fill the cover through Glide, the name, the tag, the description
 * and the update time, and switch visibility. onClick tells the two areas apart by id and forwards
 * to the OnItemClickListener set by the view holder, then reports the click to Sensors Data
 * tracking.
 */
package mall.dorrotor.com.freecourse.books.shelf.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class BookshelfItemView extends RelativeLayout implements View.OnClickListener {
    private Context mContext;

    private View mContent;
    private ImageView mCover;
    private TextView mName;
    private TextView mPreTag;
    private TextView mDesc;
    private TextView mUpdateTime;
    private RelativeLayout mListenerContainer;

    /**
     * onClick handles taps on the row body and onListenerClick handles taps on the listen area.
     */
    public interface OnItemClickListener {
        void onClick();
        void onListenerClick();
    }
    private OnItemClickListener mClickListener;

    public BookshelfItemView(Context context) {
        this(context, null);
    }

    public BookshelfItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here. The child views are not available until
     * onFinishInflate.
     */
    public BookshelfItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout must contain all of these ids. A missing content view or listen view makes
        // the setOnClickListener calls below throw NullPointerException.
        mContent = findViewById(R.id.content_book_shelf_item_content);
        mCover = findViewById(R.id.content_book_shelf_item_img);
        mName = findViewById(R.id.content_book_shelf_item_name);
        mPreTag = findViewById(R.id.content_book_shelf_item_tag);
        mDesc = findViewById(R.id.content_book_shelf_item_desc);
        mUpdateTime = findViewById(R.id.content_book_shelf_item_update_time);
        mListenerContainer = findViewById(R.id.content_book_shelf_item_listener);

        mContent.setOnClickListener(this);
        mListenerContainer.setOnClickListener(this);

        // Draws the name bold through the paint, without switching to a bold typeface.
        mName.getPaint().setFakeBoldText(true);
    }

    public void setIconUrl(String url) {
        // Loading through the application context ties the Glide request to the application's
        // lifecycle rather than to an activity's.
        Glide.with(mContext.getApplicationContext())
                .load(url)
                .into(mCover);
    }

    public void setName(String nodeName) {
        mName.setText(nodeName);
    }

    public void setTagVisible(boolean visible) {
        if (visible) {
            mPreTag.setVisibility(VISIBLE);
        } else {
            mPreTag.setVisibility(GONE);
        }
    }

    public void setDesc(String desc) {
        // An empty or null description hides the view entirely, whereas setUpdateTime only sets
        // the text.
        if (TextUtils.isEmpty(desc)) {
            mDesc.setVisibility(View.GONE);
        } else {
            mDesc.setText(desc);
            mDesc.setVisibility(View.VISIBLE);
        }
    }

    public void setUpdateTime(String updateTime) {
        mUpdateTime.setText(updateTime);
    }

    public void setListenVisible(boolean visible) {
        if (visible) {
            mListenerContainer.setVisibility(VISIBLE);
        } else {
            mListenerContainer.setVisibility(GONE);
        }
    }

    public void setClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, both branches do nothing. Clicks on any other view are also
        // ignored.
        if(v.getId() == R.id.content_book_shelf_item_listener) {
            if(mClickListener != null) {
                mClickListener.onListenerClick();
            }
        } else if (v.getId() == R.id.content_book_shelf_item_content){
            if(mClickListener != null) {
                mClickListener.onClick();
            }
        }
        // The click is tracked every time, whichever view was tapped and whether or not a listener
        // exists.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
