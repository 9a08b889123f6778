/*
 * Shows a single-row block of childcare tips with two tabs, latest and hot. An executor fetches a
 * HomeLoreRes, stores it through setHomeLoreRes and calls notifyDataSetChanged, which re-runs
 * onBindViewHolder. Binding hides the block when there is no data, draws the tabs, shows the first
 * two items as fixed rows, and passes the rest to a RollingViewSwitcher. The isHotSelected flag is
 * shared by the tab indicator, the item slot indices and the item click handlers; each tab switch
 * rebuilds the rows from that flag.
 */
package com.ralvavan.niangaomama.micropage.component.childcare;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.nico60.HomeLoreRes;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.niangaomama.library.databinding.LibraryMicroChildcareFlow2Binding;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.base.MicroCourseAudioTextView;
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil;
import com.ralvavan.niangaomama.micropage.component.childcare.widget.RollingViewAdapter;
import com.ralvavan.niangaomama.micropage.component.childcare.widget.RollingViewSwitcher;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MicroChildCareAdapter extends BaseMicroAdapter<BaseMicroComponentBean, MicroChildCareViewHolder> {

    /**
     * Kept on the adapter rather than the holder, so the chosen tab survives rebinds after a
     * reload.
     */
    public boolean isHotSelected = false;
    private HomeLoreRes homeLoreRes;

    public void setHomeLoreRes(HomeLoreRes homeLoreRes) {
        this.homeLoreRes = homeLoreRes;
    }

    public MicroChildCareAdapter(Context context, BaseMicroComponentBean adapterData) {
        super(context, adapterData);
        // The executor holds this adapter and, on a successful load, calls setHomeLoreRes then
        // notifyDataSetChanged.
        setAsyncDataExecutor(new MicroChildCareExecutor(this));
    }

    @Override
    public MicroChildCareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MicroChildCareViewHolder(LibraryMicroChildcareFlow2Binding.inflate(getLayoutInflater(), parent, false));
    }

    @Override
    public int getItemCount() {
        // Always one row; when data is empty, onBindViewHolder hides that row instead of reporting
        // zero items.
        return 1;
    }

    @Override
    public void onBindViewHolder(MicroChildCareViewHolder holder, int position) {
        // Emptiness is judged only from the latest list; an empty hot list is handled later by the
        // size == 0 branch.
        if (childcareDataEmpty()) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);

        initIndicator(holder);

        initListener(holder);

        // The first argument is a slot index that recordExViewClick reuses: 0 for block and title,
        // 1 latest tab, 2 hot tab, 9 more, 3 to 8 for items.
        String adapterLink = AppUrlAddress.getChildcareListUrl();

        //组件曝光
        initExposure(0, MicroNodeUtil.createCustom("育儿小知识组件", adapterLink), holder.itemView);

        //最新 曝光
        initExposure(1, MicroNodeUtil.createCustom("育儿小知识-最新", adapterLink), holder.binding.llTabTimeline);

        //最火 曝光
        initExposure(2, MicroNodeUtil.createCustom("育儿小知识-最火", adapterLink), holder.binding.llTabHot);

        //标题 曝光
        initExposure(0, MicroNodeUtil.createCustom("育儿小知识-图标", adapterLink), holder.binding.llMicroChildcareTitle);

        //更多 曝光
        initExposure(9, MicroNodeUtil.createCustom("育儿小知识-更多", adapterLink), holder.binding.tvMore);
    }


    /**
     * 初始化最新最火指示器
     */
    private void initIndicator(MicroChildCareViewHolder holder) {
        // Selection, bold text and background all derive from isHotSelected, so calling this again
        // after a toggle redraws both tabs consistently.
        holder.binding.llTabTimeline.setSelected(!isHotSelected);
        holder.binding.llTabHot.setSelected(isHotSelected);

        holder.binding.tvTabHot.getPaint().setFakeBoldText(isHotSelected);
        holder.binding.tvTabTimeline.getPaint().setFakeBoldText(!isHotSelected);

        holder.binding.ivTabHotBg.setVisibility(isHotSelected ? View.VISIBLE : View.GONE);
        holder.binding.ivTabTimelineBg.setVisibility(isHotSelected ? View.GONE : View.VISIBLE);


        RxHelper.clickViews(() -> {
            recordExViewClick(1, holder.binding.llTabTimeline);
            // Only a real change rebuilds; tapping the active tab records the click but does not
            // rebuild or reshuffle.
            if (isHotSelected) {
                isHotSelected = false;
                initIndicator(holder);
                // Runs after initIndicator so it reads the auto-start flag that the new adapter
                // just set in the switcher.
                resetFlipping(holder.binding.rollingSwitcher);
            }
        }, holder.binding.llTabTimeline);

        RxHelper.clickViews(() -> {
            recordExViewClick(2, holder.binding.llTabHot);
            if (!isHotSelected) {
                isHotSelected = true;
                initIndicator(holder);
                resetFlipping(holder.binding.rollingSwitcher);
            }
        }, holder.binding.llTabHot);


        //数据展示
        List<HomeLoreRes.LoreData> list;
        if (isHotSelected) {
            // Copied so that shuffling and removing below leave the response lists untouched.
            list = new ArrayList<>(homeLoreRes.getHotLoreData());
        } else {
            list = new ArrayList<>(homeLoreRes.getLoreData());
        }

        if (isHotSelected) {
            // The hot list is reshuffled on every bind, including each reload and each switch to
            // hot; the latest list keeps server order.
            Collections.shuffle(list);
        }

        int size = CollectionUtils.size(list);

        if (size == 0) {
            holder.binding.viewAudiotext0.setVisibility(View.GONE);
            holder.binding.viewAudiotext1.setVisibility(View.GONE);
            holder.binding.rollingSwitcher.setVisibility(View.GONE);
        } else if (size == 1) {
            // Slot offsets are 3/4/5 for latest first, second and rolling items, and 6/7/8 for
            // hot; for example, the hot tab's second row records index 7.
            wrapperAudioTextView(holder.binding.viewAudiotext0, list.get(0), isHotSelected ? 6 : 3);

            holder.binding.viewAudiotext0.setVisibility(View.VISIBLE);
            holder.binding.viewAudiotext1.setVisibility(View.GONE);
            holder.binding.rollingSwitcher.setVisibility(View.GONE);
        } else if (size >= 2) {

            wrapperAudioTextView(holder.binding.viewAudiotext0, list.get(0), isHotSelected ? 6 : 3);
            wrapperAudioTextView(holder.binding.viewAudiotext1, list.get(1), isHotSelected ? 7 : 4);

            holder.binding.viewAudiotext0.setVisibility(View.VISIBLE);
            holder.binding.viewAudiotext1.setVisibility(View.VISIBLE);

            // With exactly two items nothing is left to roll.
            if (size < 3) {
                holder.binding.rollingSwitcher.setVisibility(View.GONE);
            } else {
                holder.binding.rollingSwitcher.setVisibility(View.VISIBLE);

                List<HomeLoreRes.LoreData> rollingList = new ArrayList<>(list);
                // Removal is by equality, dropping the first match each time; with 5 items the
                // rolling list holds items 2 to 4, and since 3 > 2 the switcher turns auto-start
                // on.
                rollingList.remove(list.get(0));
                rollingList.remove(list.get(1));

                holder.binding.rollingSwitcher.setAdapter(new RollingViewAdapter<HomeLoreRes.LoreData>(context, rollingList) {

                    @Override
                    public View getView(Context context, View recycleView, int index) {
                        MicroCourseAudioTextView audioTextView = new MicroCourseAudioTextView(context);
                        HomeLoreRes.LoreData loreData = getRollingItemData(index);

                        wrapperAudioTextView(audioTextView, loreData, isHotSelected ? 8 : 5);
                        return audioTextView;
                    }
                });
            }
        }

    }

    /**
     * Follows the auto-start flag set by the last setAdapter call, so a list with 2 or fewer
     * rolling items, or a hidden switcher, stops flipping.
     */
    private void resetFlipping(RollingViewSwitcher rollingViewSwitcher) {
        if (rollingViewSwitcher.getVisibility() == View.VISIBLE && rollingViewSwitcher.isAutoStart()) {
            rollingViewSwitcher.startFlipping();
        } else {
            rollingViewSwitcher.stopFlipping();
        }
    }

    public void wrapperAudioTextView(MicroCourseAudioTextView audioTextView, HomeLoreRes.LoreData loreData, final int index) {
        // The click handler captures isHotSelected at bind time; every tab switch rebinds, so the
        // captured value matches the list shown.
        audioTextView.setData(loreData.getTitle(), loreData.getRelaId());

        audioTextView.setOnClickListener(new MicroChildCareItemClickHandler(loreData, homeLoreRes, isHotSelected) {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // The handler's own action runs first, then the click is recorded with the same
                // index used for exposure, then Sensors tracks it.
                recordExViewClick(index, audioTextView);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        initExposure(index, MicroNodeUtil.createMicroNodeBeanChildCare(loreData), audioTextView);
    }


    public void initListener(MicroChildCareViewHolder holder) {
        //更多
        RxHelper.clickViews(() -> {
            // More and title open the same page and differ only in the recorded index, 9 versus 0.
            ARouterEx.Content.skipToChildcarePage().navigation(context);
            recordExViewClick(9, holder.binding.tvMore);

        }, holder.binding.tvMore);

        //图标
        RxHelper.clickViews(() -> {
            ARouterEx.Content.skipToChildcarePage().navigation(context);
            recordExViewClick(0, holder.binding.llMicroChildcareTitle);
        }, holder.binding.llMicroChildcareTitle);
    }

    /**
     * 育儿小知识数据是否为空
     */
    private boolean childcareDataEmpty() {
        // The value is null until the first successful load, so the block stays hidden until the
        // executor delivers data.
        return null == homeLoreRes || CollectionUtils.isEmpty(homeLoreRes.getLoreData());
    }

}
