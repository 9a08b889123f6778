/*
 * A LinearLayout that inflates library_micro_column_tab and shows tabs in a four-column grid
 * inside rv_tab. It uses vlayout's VirtualLayoutManager with a DelegateAdapter that wraps one
 * ChooseColumnTabAdapter. Nothing is bound until setColumnTabData supplies the tabs, listener,
 * style and tracking adapter; that call builds the manager, the adapters and the list height.
 * setPositionChanged later moves the highlight, and before data arrives it only stores the
 * position.
 */
package com.ralvavan.niangaomama.micropage.component.pageColumn.floorview.more;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.niangaomama.micropage.component.pageColumn.MicroPageColumnAdapter;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

public class ChooseColumnTab extends LinearLayout {
    private Context mContext;
    private RecyclerView rvTab;
    private ArrayList<TabBean> tabs;
    private ChooseColumnTabAdapter.TabClickListener tabClickListener;
    private int tabPosition;
    private int showType;
    private String moduleColour;
    private ChooseColumnTabAdapter chooseColumnTabAdapter;
    private DelegateAdapter vAdapter;
    private MicroPageColumnAdapter pageColumnAdapter;

    public ChooseColumnTab(Context context) {
        this(context, null);
    }

    public ChooseColumnTab(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ChooseColumnTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        inflate(mContext, R.layout.library_micro_column_tab, this);
        rvTab = findViewById(R.id.rv_tab);
    }

    /**
     * Builds a new manager and new adapters on every call, so calling setColumnTabData again
     * replaces the previous grid. tabs must be non-null here.
     */
    private void initData() {
        // 添加布局样式
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        vAdapter = new DelegateAdapter(layoutManager);
        rvTab.setLayoutManager(layoutManager);
        ViewGroup.LayoutParams layoutParams = rvTab.getLayoutParams();
        // Ceiling division by four columns; for example, 9 tabs give 2 + 1 = 3 rows, so the list
        // height is 3 × 40dp.
        int rowCount = tabs.size() / 4 + (tabs.size() % 4 > 0 ? 1 : 0);
        layoutParams.height = ScreenUtils.dp2px(40) * rowCount;
        // A layoutId of 0 makes the adapter use its default item layout, so these are non-nav tabs
        // that record clicks and exposure.
        chooseColumnTabAdapter = new ChooseColumnTabAdapter(mContext, tabs, showType, moduleColour, tabClickListener, pageColumnAdapter, 0);
        // The initial highlight is set before the adapter is attached, so the first layout already
        // shows it.
        chooseColumnTabAdapter.setChoosePosition(tabPosition);
        vAdapter.addAdapter(chooseColumnTabAdapter);
        rvTab.setAdapter(vAdapter);
    }

    /**
     * Stores every argument before initData runs, because initData reads all of these fields.
     */
    public void setColumnTabData(ArrayList<TabBean> tabs, ChooseColumnTabAdapter.TabClickListener tabClickListener, int tabPosition, int showType, String moduleColour, MicroPageColumnAdapter pageColumnAdapter) {
        this.tabs = tabs;
        this.tabClickListener = tabClickListener;
        this.tabPosition = tabPosition;
        this.showType = showType;
        this.moduleColour = moduleColour;
        this.pageColumnAdapter = pageColumnAdapter;
        initData();
    }

    public void setPositionChanged(int position) {
        this.tabPosition = position;
        // Null until setColumnTabData has run; in that case the stored position is used when the
        // adapter is built.
        if (chooseColumnTabAdapter != null) {
            chooseColumnTabAdapter.setChoosePosition(tabPosition);
            chooseColumnTabAdapter.notifyDataSetChanged();
        }
    }
}
