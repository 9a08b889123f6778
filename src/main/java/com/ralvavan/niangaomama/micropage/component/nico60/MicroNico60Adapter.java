/*
 * Single-row RecyclerView adapter for a section of 60-second knowledge videos. The constructor
 * attaches MicroNico60Executor, which stores a HomeLoreRes through setViewData and triggers a
 * refresh. onBindViewHolder hides the row until the video list is non-empty, sets the title from
 * the component alias, and passes the list to the holder. The holder hosts a nested three-column
 * grid and a see-more area that leads to openUserVideoListPage. Both open methods navigate through
 * ARouterEx.
 */
package com.ralvavan.niangaomama.micropage.component.nico60;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.nico60.HomeLoreRes;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil;
import com.ralvavan.nicobox.R;

import java.util.List;

public class MicroNico60Adapter extends BaseMicroAdapter<BaseMicroComponentBean, MicroNico60Adapter.MicroNico60VH> {
    public static final String tag = "MicroNico60Adapter";

    /**
     * Stays null until the executor succeeds. The bind step treats null and an empty list alike.
     */
    private HomeLoreRes viewData = null;

    public HomeLoreRes getViewData() {
        return viewData;
    }

    public void setViewData(HomeLoreRes viewData) {
        this.viewData = viewData;
    }

    public MicroNico60Adapter(Context context, BaseMicroComponentBean data) {
        super(context, data);
        // The component bean is passed on, so the request can use its video type and row count.
        setAsyncDataExecutor(new MicroNico60Executor(this, this.data));
    }

    @Override
    public int getItemCount() {
        // The row exists even without data. It is hidden instead, so the executor's refresh can
        // rebind it once data arrives.
        return 1;
    }

    public void openVideoListPage(HomeLoreRes.LoreVOListItem data) {
        // Opens on the given item with its content id. With a null component bean, video type and
        // alias become empty strings.
        ARouterEx.Content.skipToNico60Page(true, true,
                null, 0, data.getContentId(),
                0, data, null != this.data ? this.data.getVideoType() : "",
                null != this.data ? this.data.getComponentNameAlias() : "")
                .navigation(context);
    }

    public void openUserVideoListPage() {
        // Differs from openVideoListPage in its arguments: false as the second flag, an empty
        // content id, 1 instead of 0 and no item.
        ARouterEx.Content.skipToNico60Page(true, false,
                null, 0, "",
                1, null, null != data ? data.getVideoType() : "",
                null != this.data ? this.data.getComponentNameAlias() : "")
                .navigation(context);
    }

    @Override
    public MicroNico60VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.library_nico60, parent, false);
        return new MicroNico60VH(v, this);
    }

    @Override
    public void onBindViewHolder(MicroNico60VH holder, int position) {
        if (viewData == null || CollectionUtils.isEmpty(viewData.getLoreVOList())) {
            // GONE collapses the row, so an empty section takes no space.
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        // Restored because a holder hidden earlier can be bound again once data exists.
        holder.itemView.setVisibility(View.VISIBLE);

        String textSon = null != data ? data.getComponentNameAlias() : null;
        // A null or empty alias keeps the title from the layout.
        if (textSon != null && !textSon.isEmpty()) {
            holder.title.setText(textSon);
        }

        holder.init(viewData.getLoreVOList());
    }

    public static class MicroNico60VH extends RecyclerView.ViewHolder {

        private final LinearLayout llAll;
        private final MicroNico60Adapter listener;

        private final MicroNico60ItemAdapter itemAdapter;

        public final TextView title;
        public final View root;


        public MicroNico60VH(View itemView, MicroNico60Adapter listener) {
            super(itemView);
            this.listener = listener;
            RecyclerView rv = itemView.findViewById(R.id.rv);
            // With nested scrolling off, the grid moves with the outer list instead of scrolling
            // on its own.
            rv.setNestedScrollingEnabled(false);
            rv.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));

            itemAdapter = new MicroNico60ItemAdapter(listener);
            rv.setAdapter(itemAdapter);
            // 6dp spacing over 3 columns, matching the span count of the grid above.
            rv.addItemDecoration(new MicroNico60ItemDecoration(ScreenUtils.dp2px(6), 3));

            llAll = itemView.findViewById(R.id.ll_all);

            root = itemView.findViewById(R.id.ll_root);

            title = itemView.findViewById(R.id.nico_60s_title);
        }

        public void init(List<HomeLoreRes.LoreVOListItem> data) {
            if (itemAdapter != null) {
                itemAdapter.setData(data);
            }

            // The click handler is set again on every bind. A click opens the user list and
            // records a click at index 0 on root. Any exception is only logged.
            RxHelper.clickViews(() -> {
                try {
                    listener.openUserVideoListPage();
                    listener.recordExViewClick(0, root);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, new View[]{llAll});

            // Registers root for exposure as a see-more node whose URL is built on the app host.
            listener.initExposure(0, MicroNodeUtil.createMicroNodeSeeMore(AppUrlAddress.getAppHostUrl() + "gm60Second/detail", "知识60查看更多"), root);
        }
    }
}
