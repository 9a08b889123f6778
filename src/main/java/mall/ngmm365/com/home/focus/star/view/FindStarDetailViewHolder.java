/*
 * Wraps the row that holds a horizontally scrolling RecyclerView. The constructor finds the list
 * view and gives it a horizontal LinearLayoutManager. After that, setAdapter installs whatever
 * adapter the outer adapter supplies.
 */
package mall.ngmm365.com.home.focus.star.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

public class FindStarDetailViewHolder extends RecyclerView.ViewHolder {
    private RecyclerView rvList;

    private void initView() {
        rvList  = itemView.findViewById(R.id.rv);
    }
    public FindStarDetailViewHolder(View view) {
        super(view);
        initView();
        // initData reads rvList, so it must run after initView has found it.
        initData();
    }

    private void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(rvList.getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvList.setLayoutManager(manager);
    }

    public void setAdapter(RecyclerView.Adapter adapter){
        rvList.setAdapter(adapter);
    }
}
