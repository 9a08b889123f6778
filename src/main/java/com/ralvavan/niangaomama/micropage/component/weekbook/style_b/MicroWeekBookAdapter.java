package com.ralvavan.niangaomama.micropage.component.weekbook.style_b;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;
import com.dorrotor.base_lib.micropage.MicroRootNodeBean;
import com.dorrotor.base_lib.net.res.week_book.WeekBookRes;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil;
import com.ralvavan.niangaomama.micropage.component.weekbook.style_b.pile_layout.PileLayout6;
import com.ralvavan.niangaomama.micropage.component.weekbook.style_b.widget.PileItemView;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class MicroWeekBookAdapter extends BaseMicroAdapter<BaseMicroComponentBean, MicroWeekBookVH> {

    /**
     * Shadows the base class field of the same name; both hold the constructor's context.
     */
    private Context context;
    /**
     * Stays null until the executor's first successful response.
     */
    private WeekBookRes homeLoreRes;

    public MicroWeekBookAdapter(Context context, BaseMicroComponentBean data) {
        super(context, data);
        this.context = context;
        setAsyncDataExecutor(new MicroWeekBookExecutor(this));
    }

    public WeekBookRes getHomeLoreRes() {
        return homeLoreRes;
    }

    public void setHomeLoreRes(WeekBookRes homeLoreRes) {
        this.homeLoreRes = homeLoreRes;
    }

    @Override
    public MicroWeekBookVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.library_micro_layout_weekbox_styleb, parent, false);
        MicroWeekBookVH vh = new MicroWeekBookVH(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull MicroWeekBookVH holder, int position) {
        try {
            // This guard also protects convertRealPosition: size is at least 1 below, so
            // itemPosition % size never divides by zero.
            if (homeLoreRes == null || CollectionUtils.isEmpty(homeLoreRes.getResponseList())) {
                holder.itemView.setVisibility(View.GONE);
                return;
            }

            holder.itemView.setVisibility(View.VISIBLE);
            holder.mGuideView.bindMessage(this.data.getGuideTextKey(), this.data.getGuideText());

            final List<WeekBookRes.ResponseListItem> responseList = homeLoreRes.getResponseList();
            // Captured once per bind and read by the pile adapter's callbacks, so a later response
            // takes effect only after the next rebind.
            final int size = responseList.size();
            holder.pileLayout.setAdapter(new PileLayout6.Adapter() {
                @Override
                public int getRealItemCount() {
                    return size;
                }

                @Override
                public void onDisplaying(int position, PileItemView view) {
                    // Children outside a window around the displayed item are set to ignore
                    // exposure: with the displayed child at index 3, children 2 through 7 stay
                    // counted and the rest are ignored.
                    try {
                        int childCount = holder.pileLayout.getChildCount();
                        View itemView = holder.pileLayout.findViewWithTag(position);
                        int finalPosition = holder.pileLayout.indexOfChild(itemView);

                        for (int i = 0; i < childCount; i++) {
                            View child = holder.pileLayout.getChildAt(i);
                            if (child instanceof PileItemView) {

                                boolean preview = (i < finalPosition - 1 || i > finalPosition + 4);
                                ((PileItemView) child).setIgnoreExposure(preview);
                            }

                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }

                }

                @Override
                public void bindView(View view, int itemPosition) {
                    super.bindView(view, itemPosition);
                    try {
                        // The real index is passed to initExposure, so copies of the same book at
                        // different pile positions report the same index, and only real index 0 is
                        // flagged as first.
                        int realPosition = convertRealPosition(itemPosition);
                        WeekBookRes.ResponseListItem item = responseList.get(realPosition);
                        ((PileItemView) view).init(item, realPosition == 0);
                        initExposure(realPosition, MicroNodeUtil.createMicroNodeBeanWeekBook(item), view);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onItemClick(View view, int itemPosition) {
                    super.onItemClick(view, itemPosition);
                    int realPosition = convertRealPosition(itemPosition);
                    WeekBookRes.ResponseListItem item = responseList.get(realPosition);
                    // After navigating, the click is recorded under the same real index that was
                    // used for exposure.
                    ARouterEx.Content.skipToBookDetail(item.getCourseId(), item.getCategoryId()).navigation();
                    recordExViewClick(realPosition, view);
                }

                /**
                 * 将下标转回真实值
                 */
                private int convertRealPosition(int itemPosition) {
                    // Java's % keeps the sign of the dividend. With size 5, itemPosition 12 gives
                    // 2, while -7 gives -2, which is corrected to 3.
                    int realPosition = itemPosition % size;
                    if (realPosition < 0) {
                        realPosition = realPosition + size;
                    }
                    return realPosition;
                }

                @Override
                public int getLayoutId() {
                    return R.layout.library_micro_layout_weekbox_item_styleb;
                }
            });

            holder.ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouterEx.Content.skipToBookshelf().navigation();
                    recordExViewClick(0, holder.ivMore);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // The card itself is registered with index -1 and an empty root node, apart from the
            // item indexes that start at 0.
            initExposure(-1, new MicroRootNodeBean(), holder.itemView);

            // The see-more node carries the bookshelf URL, matching where the more button's click
            // navigates.
            initExposure(position, MicroNodeUtil.createMicroNodeSeeMore(AppUrlAddress.getBookShelfUrl(), "每周听本书-全部"), holder.ivMore);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
