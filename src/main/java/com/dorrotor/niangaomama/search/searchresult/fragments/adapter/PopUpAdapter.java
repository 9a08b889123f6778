/*
 * Supplies a one-row vlayout header that shows the total result count and a sort-type label, and
 * opens a sort-choice popup when that label is clicked. The owner sets the total and the sort text
 * through setTotalNum and setSortTypeText before binding. Binding with a positive total shows the
 * count and the sort row, and the holder routes sort clicks back to typeChangeClick. The popup is
 * built once, on the first click, and reports the chosen sort to the listener passed to the
 * constructor.
 */
package com.dorrotor.niangaomama.search.searchresult.fragments.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.widget.popwindow.ChoosePopWindow;
import com.dorrotor.base_lib.widget.popwindow.listener.ChooseSortTypeListener;
import com.dorrotor.base_lib.widget.popwindow.listener.SortTypeChangeListener;
import com.dorrotor.niangaomama.search.searchresult.fragments.viewholder.PopUpViewHolder;
import com.ralvavan.nicobox.R;

import java.util.Locale;

public class PopUpAdapter extends DelegateAdapter.Adapter<PopUpViewHolder> implements SortTypeChangeListener {


    private final Context mContext;
    /**
     * Created on the first sort click and reused for every later click, so it keeps its own state
     * between clicks.
     */
    private ChoosePopWindow choosePopWindow;
    private final ChooseSortTypeListener sortTypeListener;
    private String sortType;
    private int totalNumber;


    public PopUpAdapter(Context mContext, ChooseSortTypeListener sortTypeListener) {
        this.mContext = mContext;
        this.sortTypeListener = sortTypeListener;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }


    @NonNull
    @Override
    public PopUpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PopUpViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.search_result_common_top, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull PopUpViewHolder holder, int position) {
        // A total of zero or below writes no count and leaves the sort row as the layout inflated
        // it.
        if (totalNumber > 0) {
            holder.tvTotalNum.setText(String.format(Locale.CHINA, "共%d个结果", totalNumber));
            holder.llSortType.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(sortType)) {
                holder.tvSortType.setText(sortType);
            } else {
                // With no sort text set, the label's current text from the layout is taken as the
                // sort type, so the popup can preselect it.
                sortType = holder.tvSortType.getText().toString();
            }
        }
        holder.initSortClickListener(this);
    }

    /**
     * 排序点击
     */
    @Override
    public void typeChangeClick(View view) {
        if (choosePopWindow == null) {
            choosePopWindow = new ChoosePopWindow(mContext, sortTypeListener);
        }
        choosePopWindow.setSortType(sortType);
        choosePopWindow.showAsDropDown(view,ScreenUtils.dp2px(mContext, -32) , ScreenUtils.dp2px(mContext, 3));
    }

    public void setTotalNum(int totalNum) {
        this.totalNumber = totalNum;
    }

    public void setSortTypeText(String searchCourseSortType) {
        this.sortType = searchCourseSortType;
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
