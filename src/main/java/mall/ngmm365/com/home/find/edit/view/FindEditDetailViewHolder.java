/*
 * Hosts a nested RecyclerView inside one row of an outer list. The constructor finds the list and
 * gives it a horizontal LinearLayoutManager. Callers can then swap in a VirtualLayoutManager and
 * attach an adapter.
 */
package mall.ngmm365.com.home.find.edit.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ralvavan.nicobox.R;

public class FindEditDetailViewHolder extends RecyclerView.ViewHolder {

    private RecyclerView rvList;

    public FindEditDetailViewHolder(@NonNull View itemView) {
        super(itemView);
        initView();
        initData();
    }

    private void initView() {
        rvList = itemView.findViewById(R.id.rv);
    }

    private void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(rvList.getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvList.setLayoutManager(manager);
    }

    /**
     * Replaces the horizontal manager that the constructor installed, so from then on the nested
     * list lays out as the given manager decides.
     */
    public void rvListManager(VirtualLayoutManager manager) {
        rvList.setLayoutManager(manager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        rvList.setAdapter(adapter);
    }

}
