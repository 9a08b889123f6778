/*
 * Hosts the category tab list inside a frame. The constructor inflates the layout, finds the
 * RecyclerView and attaches a vertical layout manager with a CollegeCategoryTabsAdapter.
 * setTabList and setSelectedPosition push data or the selection into the adapter, redraw every
 * row, then schedule a scroll after the next layout so the selected tab comes into view.
 */
package mall.dorrotor.com.category.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

import java.util.ArrayList;

public class CollegeCategroyTabsView extends FrameLayout {
    public RecyclerView rvList;
    public LinearLayoutManager layoutManager;
    private CollegeCategoryTabsAdapter categoryAdapter;
    private TabSelectedChangeListener listener;
    private ArrayList<CollegeCategoryTabBean> tabList;

    public CollegeCategroyTabsView(@NonNull Context context) {
        this(context, null);
    }

    public CollegeCategroyTabsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CollegeCategroyTabsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.content_view_college_category_tabs, this);
        // initView must run before initData, which uses rvList.
        initView();
        initData();
    }

    private void initData() {
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(layoutManager);

        categoryAdapter = new CollegeCategoryTabsAdapter(getContext());
        rvList.setAdapter(categoryAdapter);
    }

    private void initView() {
        rvList = findViewById(R.id.rv_category_view_recycler);
    }

    public void setTabList(ArrayList<CollegeCategoryTabBean> tabList, int position) {
        this.tabList = tabList;
        if (categoryAdapter != null) {
            categoryAdapter.setTabList(tabList);
            categoryAdapter.setSelectedPosition(position);
            categoryAdapter.notifyDataSetChanged();
        }

        autoScrollInvisibleTab(position);
    }

    public void setSelectedPosition(int position) {
        if (null != categoryAdapter) {
            categoryAdapter.setSelectedPosition(position);
            categoryAdapter.notifyDataSetChanged();
        }

        autoScrollInvisibleTab(position);
    }

    /**
     * Visible positions are only known after layout, so the check waits for the next global
     * layout, then removes its own listener so it runs once. It only scrolls forward: with tabs
     * 0-5 visible and position 8 it scrolls to 8, while a tab above the first visible one gets no
     * scroll.
     */
    private void autoScrollInvisibleTab(int position) {
        rvList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (null != layoutManager) {
                    int lastId = layoutManager.findLastVisibleItemPosition();
                    if (position > lastId) {
                        rvList.scrollToPosition(position);
                    }
                }
                rvList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Forwards the listener to the adapter, which calls it with the tapped row's index.
     */
    public void setTabClickListener(TabSelectedChangeListener listener) {
        this.listener = listener;
        if (null != categoryAdapter) {
            categoryAdapter.setTabClickListener(listener);
        }
    }

}
