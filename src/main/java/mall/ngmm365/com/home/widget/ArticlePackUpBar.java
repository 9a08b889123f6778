/*
 * Draws a three-tab bar whose selected tab gets a visible underline and an accent text colour
 * while the others are dimmed. Tapping a tab highlights it and asks the TopBarChangeListener to
 * scroll to that tab's list position; setScrollPosition does the reverse, picking the tab from a
 * scrolled position. Tab 1 starts at 0, and setCommentNum moves tab 2 to the given offset and tab
 * 3 past it by 2 plus up to 6 comment rows. setChangeListener must be called before any tap, since
 * onClick calls the listener unchecked.
 */
package mall.ngmm365.com.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import mall.ngmm365.com.home.post.article.comment.detail.listener.TopBarChangeListener;

public class ArticlePackUpBar extends LinearLayout implements View.OnClickListener {

    private final Context mContext;
    private TextView tabTv1;
    private TextView tabTv2;
    private TextView tabTv3;
    private View tabLine1;
    private View tabLine2;
    private View tabLine3;
    /**
     * Comment rows counted toward tab 3's position, kept between 0 and 6 for counts from zero
     * upward.
     */
    private int commentNum = 0;

    private final int tab1Position = 0;
    /**
     * These defaults apply only until setCommentNum recomputes both positions.
     */
    private int tab2Position = 4;    //评论
    private int tab3Position = 6;    //推荐
    private TopBarChangeListener listener = null;
    private LinearLayout llTab3;

    public ArticlePackUpBar(Context context) {
        this(context, null);
    }

    public ArticlePackUpBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticlePackUpBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_article_top_bar, this);
        view.findViewById(R.id.tab1).setOnClickListener(this);
        view.findViewById(R.id.tab2).setOnClickListener(this);
        view.findViewById(R.id.tab3).setOnClickListener(this);
        tabTv1 = view.findViewById(R.id.tab_tv1);
        tabTv2 = view.findViewById(R.id.tab_tv2);
        tabTv3 = view.findViewById(R.id.tab_tv3);
        tabLine1 = view.findViewById(R.id.tab_line1);
        tabLine2 = view.findViewById(R.id.tab_line2);
        tabLine3 = view.findViewById(R.id.tab_line3);
        llTab3 = view.findViewById(R.id.tab3);

        // Tab 3 starts hidden when AppUtils.isNicoboxApp is true; setShowRecommendTab can change
        // this later.
        llTab3.setVisibility(AppUtils.isNicoboxApp(mContext) ? View.GONE : View.VISIBLE);

        // The bar always opens with tab 1 highlighted.
        changeTab(1);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tab1) {
            changeTab(1);
            // Throws NullPointerException if no listener has been set yet.
            listener.changeScroll(tab1Position);
        } else if (id == R.id.tab2) {
            changeTab(2);
            listener.changeScroll(tab2Position);
        } else if (id == R.id.tab3) {
            changeTab(3);
            listener.changeScroll(tab3Position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setScrollPosition(int position) {
        // With the defaults 4 and 6, position 3 selects tab 1, position 5 tab 2, and 6 or more tab
        // 3.
        if (position < tab2Position) {
            changeTab(1);
        } else if (position < tab3Position) {
            changeTab(2);
        } else {
            changeTab(3);
        }
    }

    /**
     * tab切换
     *
     * @param position 3个tab的下标
     */
    public void changeTab(int position) {
        // Any value other than 1, 2 or 3 leaves the bar unchanged.
        if (position == 1) {
            tabLine1.setVisibility(View.VISIBLE);
            tabLine2.setVisibility(View.INVISIBLE);
            tabLine3.setVisibility(View.INVISIBLE);
            tabTv1.setTextColor(ContextCompat.getColor(getContext(), R.color.base_blueGreen));
            tabTv2.setTextColor(ContextCompat.getColor(getContext(), R.color.base_black6));
            tabTv3.setTextColor(ContextCompat.getColor(getContext(), R.color.base_black6));
        } else if (position == 2) {
            tabLine1.setVisibility(View.INVISIBLE);
            tabLine2.setVisibility(View.VISIBLE);
            tabLine3.setVisibility(View.INVISIBLE);
            tabTv1.setTextColor(ContextCompat.getColor(getContext(), R.color.base_black6));
            tabTv2.setTextColor(ContextCompat.getColor(getContext(), R.color.base_blueGreen));
            tabTv3.setTextColor(ContextCompat.getColor(getContext(), R.color.base_black6));
        } else if (position == 3) {
            tabLine1.setVisibility(View.INVISIBLE);
            tabLine2.setVisibility(View.INVISIBLE);
            tabLine3.setVisibility(View.VISIBLE);
            tabTv1.setTextColor(ContextCompat.getColor(getContext(), R.color.base_black6));
            tabTv2.setTextColor(ContextCompat.getColor(getContext(), R.color.base_black6));
            tabTv3.setTextColor(ContextCompat.getColor(getContext(), R.color.base_blueGreen));
        }
    }

    public void setCommentNum(long nComment, int offset) {
        // With zero comments commentNum is set to 0.
        if (nComment == 0) {
            tabTv2.setText("评论");
            commentNum = 0;
        } else {
            // The count is shown through NumberFormatterUtils.formatNumToWanType after a middle
            // dot.
            tabTv2.setText(String.format("评论·%s",NumberFormatterUtils.formatNumToWanType(nComment)));

            // Caps the counted rows at 6: 3 comments give 3, 12 comments give 6.
            commentNum = (int) nComment > 5 ? 6 : (int) nComment;
        }
        tab2Position = 0 + offset;
        // Example: offset 3 with 12 comments gives tab2Position 3 and tab3Position 3 + 2 + 6 = 11;
        // with no comments tab 3 starts at 5.
        tab3Position = tab2Position + 2 + commentNum;
    }

    public void setChangeListener(TopBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 设置是否显示推荐tab
     *
     * @param showRecommendTab 是否显示推荐tab
     */
    public void setShowRecommendTab(boolean showRecommendTab) {
        llTab3.setVisibility(showRecommendTab ? VISIBLE : GONE);

        // Hiding tab 3 pads each side by a sixth of the screen width, e.g. 180 px on a 1080 px
        // screen, to narrow the two remaining tabs; showing it again does not clear this padding.
        if (!showRecommendTab) {
            int screenW = ScreenUtils.getScreenWidth();
            int padding = screenW / 6;
            setPadding(padding, 0, padding, 0);
        }
    }
}
