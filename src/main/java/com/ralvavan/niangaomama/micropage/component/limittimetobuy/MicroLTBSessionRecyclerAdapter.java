/*
 * Binds each goods entry of one limit-time-buy session into a row. Positions below the session's
 * one-column count use the single-column layout with an optional sales progress bar; the rest use
 * the two-column layout with up to two label tags. Each bind fills the name, prices, buy button,
 * image and sold-out badge, then wires the clicks. Before the session starts, the buy button
 * toggles a calendar reminder. The subscribed flag lives on each goods bean and is seeded at
 * construction from an asynchronous query of calendar event ids. Clicks and exposure are reported
 * through the parent MicroLTBAdapter.
 */
package com.ralvavan.niangaomama.micropage.component.limittimetobuy;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;

import com.dorrotor.base_lib.exposure.view.contract.ExViewContract;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.CalendarReminderUtilsKt;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ScreenDimenUtilsKt;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroRecyclerAdapter;
import com.ralvavan.niangaomama.micropage.component.base.MicroImageLoadUtil;
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil;
import com.ralvavan.nicobox.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

/**
 * 会场页 - 限时购组件子列表的适配器
 */
public class MicroLTBSessionRecyclerAdapter extends BaseMicroRecyclerAdapter<MicroLTBSessionRecyclerViewHolder> {
    private final Context context;

    /**
     * The session is assigned before updateCalendarIds runs, because that method's callback walks
     * the session's goods list.
     */
    public MicroLTBSessionRecyclerAdapter(Context context, MicroLTBSessionBean session, MicroLTBAdapter adapter) {
        this.context = context;
        this.session = session;
        this.listAdapter = adapter;
        updateCalendarIds();
    }

    @ItemViewType
    private static final int ItemViewType_ONE_Column = 1;
    @ItemViewType
    private static final int ItemViewType_TWO_Column = 2;

    /**
     * The 13dp dimension is converted to pixels and back to dip, so this holds a dip value;
     * wrapperPrice1 passes it to AbsoluteSizeSpan with the dip flag set to true.
     */
    private final float textSize13 = ScreenUtils.px2dip(ScreenDimenUtilsKt.dimenToPx(R.dimen.dimen_13dp));

    private final MicroLTBSessionBean session;
    private final MicroLTBAdapter listAdapter;
    /**
     * Ids of existing calendar events, replaced on each query result; they are only used to set
     * each bean's subscribed flag.
     */
    private final List<Long> calendarIds = new ArrayList<>();

    @ItemViewType
    @Override
    public int getItemViewType(int position) {
        // For example, with a one-column count of 2, positions 0 and 1 get the one-column layout
        // and position 2 onward gets the two-column layout.
        return (position < session.getOneColumnCount()) ? ItemViewType_ONE_Column : ItemViewType_TWO_Column;
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(session.getList());
    }

    @Override
    public MicroLTBSessionRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutResId;
        // Any view type other than one-column, including unexpected values, falls to the
        // two-column layout.
        switch (viewType) {
            case ItemViewType_ONE_Column:
                layoutResId = R.layout.library_micro_layout_recycler_item_limittimebuy_column1;
                break;
            default:
                layoutResId = R.layout.library_micro_layout_recycler_item_limititmebuy_column2;
        }
        // The view is inflated with attachToRoot false because the RecyclerView attaches item
        // views itself.
        View view = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        return new MicroLTBSessionRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MicroLTBSessionRecyclerViewHolder holder, int position) {
        if (session == null) { return; }
        final MicroLTBGoodsBean bean = session.getList().get(position);
        if(bean == null){return;}

        wrapGoodsName(holder,bean);

        //单列item才有进度条
        if (session.isOneColumn(position)) {
            // The progress bar and limit count are shown only when the sale-progress flag equals 1
            // and the session has started. Otherwise both are hidden, so a recycled holder does
            // not keep another item's progress.
            if (session.getIsShowSaleProgress() == 1 && session.isStart()) {
                holder.progress.setVisibility(View.VISIBLE);
                holder.tvLimitCount.setVisibility(View.VISIBLE);
                holder.progress.setProgress(bean.getSaleProgress());
                holder.tvLimitCount.setText(String.format(Locale.CHINA,
                        context.getString(R.string.library_micro_limit_buy_count_str),bean.getFrontSaleLimitNum()));
            } else {
                holder.progress.setVisibility(View.GONE);
                holder.tvLimitCount.setVisibility(View.GONE);
            }
        }
        // Listeners are wired last because initExposure, called from initClickListener, sets
        // exposure content that depends on the bean state already bound.
        wrapperPrice1(holder, bean);
        wrapperPrice2(holder, bean);
        wrapperBuy(holder, bean);

        wrapperMarkText(holder,position,bean);//标签文本
        wrapperGoodImage(holder, bean, position);
        wrapperSoldOut(holder, bean);
        initClickListener(holder, position, bean);
    }
    private void wrapGoodsName(MicroLTBSessionRecyclerViewHolder holder,MicroLTBGoodsBean bean){
        holder.tvGoodsName.setText(bean.getName());
    }
    //标签文本
    private void wrapperMarkText(MicroLTBSessionRecyclerViewHolder holder,int position,MicroLTBGoodsBean bean){
        try {
            // Labels are set only on two-column rows. With no labels both views are hidden, with
            // one label only the first is shown, and with two or more labels the first two are
            // shown and the rest are dropped.
            if (!session.isOneColumn(position)) {
                if (bean == null) {
                    holder.tvMark1.setVisibility(View.GONE);
                    holder.tvMark2.setVisibility(View.GONE);
                } else {
                    List<String> markList = bean.getNotEmptyLabelTexts();
                    if (CollectionUtils.isEmpty(markList)) {
                        holder.tvMark1.setVisibility(View.GONE);
                        holder.tvMark2.setVisibility(View.GONE);
                    } else if (CollectionUtils.size(markList) == 1){
                        holder.tvMark1.setVisibility(View.VISIBLE);
                        holder.tvMark1.setText(StringUtils.notNullToString(markList.get(0)));
                        holder.tvMark2.setVisibility(View.GONE);
                    } else {
                        holder.tvMark1.setVisibility(View.VISIBLE);
                        holder.tvMark1.setText(StringUtils.notNullToString(markList.get(0)));
                        holder.tvMark2.setVisibility(View.VISIBLE);
                        holder.tvMark2.setText(StringUtils.notNullToString(markList.get(1)));
                    }
                }
            }
        } catch (Exception e) {
            // On an exception the label views keep whatever state they had before.
            e.printStackTrace();
        }
    }
    /**
     * A row click runs the bean's configured action and records a click whose exposure content is
     * the goods name.
     */
    public void clickWholeCallback(MicroLTBSessionRecyclerViewHolder holder,  int position , final MicroLTBGoodsBean bean) {
        MicroNodeUtil.onMicroActionClick(listAdapter, bean);
        recordExViewClick(holder, bean, true, position);
    }

    public void initClickListener(MicroLTBSessionRecyclerViewHolder holder,  int position , final MicroLTBGoodsBean bean) {
        // Tapping the whole row always opens the item, whatever the session state.
        RxHelper.clickViews(() -> clickWholeCallback(holder, position, bean), holder.itemView);
        RxHelper.clickViews(() -> {
            // The buy button acts like a row click once the session has started or the item is
            // sold out. Only a not-yet-started, unsold item toggles its reminder.
            if (bean.needShowSoldOut() || session.isStart()) {
                clickWholeCallback(holder, position, bean);
            } else {
                //未开始，显示提醒设置或取消提醒
                addOrDeleteCalendar(bean, holder, position);
            }
        }, holder.ivBuy);

        initExposure(position, bean, holder);
    }
    //添加删除日历
    private void addOrDeleteCalendar(MicroLTBGoodsBean bean, MicroLTBSessionRecyclerViewHolder holder, int position) {
        // Cancelling flips the flag at once, without waiting on the calendar delete, then
        // refreshes the button image and records the click.
        if (bean.getHasSubscribed()) {
            bean.setHasSubscribed(false);
            CalendarReminderUtilsKt.delete(bean.getCalendarId());
            ToastUtils.toastInCenter("提醒已取消，你可能会错过闪购哦～");
            updateReminderBg(holder, bean);

            recordExViewClick(holder, bean, false, position);
        } else {
            long startTimeLong = this.session.getStartDate();
            long endTimeLong = this.session.getEndDate();
            String title = "亲，你关注【" + bean.getName() + "】，5分钟后开抢～";
            String description = listAdapter.getMicroPageUrl()+ "\n戳上方链接至浏览器打开，即可抢购↑";
            // The reminder is set 5 minutes ahead and spans the session's start and end times. The
            // subscribed flag, toast, button image and click record change only when the helper
            // invokes this callback.
            CalendarReminderUtilsKt.addCalendarEvent(bean.getCalendarId(), title, description, 5, startTimeLong, endTimeLong, () -> {
                bean.setHasSubscribed(true);
                ToastUtils.toastInCenter("提醒设置成功！将在开抢前五分钟提醒你");
                updateReminderBg(holder, bean);

                recordExViewClick(holder, bean, false, position);
                return Unit.INSTANCE;
            });
        }
    }
    //售完
    private void wrapperSoldOut(MicroLTBSessionRecyclerViewHolder holder, MicroLTBGoodsBean bean) {
        if (holder.ivSoldOut != null) {
            // The badge is explicitly hidden when the item is not sold out, so recycled rows drop
            // an earlier badge.
            holder.ivSoldOut.setVisibility(bean.needShowSoldOut() ? View.VISIBLE : View.GONE);
        }
    }
    //商品图片
    private void wrapperGoodImage(MicroLTBSessionRecyclerViewHolder holder, MicroLTBGoodsBean bean, int position) {
        if (holder.ivGoods == null) { return; }
        if (!TextUtils.isEmpty(bean.getImage())) {
            MicroImageLoadUtil.load(context, holder.ivGoods, AliOssPhotoUtils.limitWidthSize(bean.getImage(), getImageWidth(position)));
        } else {
            // Clearing the drawable stops a recycled row from showing the previous item's image
            // when this bean has none.
            holder.ivGoods.setImageDrawable(null);
        }
    }
    private int getImageWidth(int position) {
        // One-column rows request a 106dp width. Two-column rows request the screen width minus
        // both side margins minus 8dp; for example, a 1080 px screen with a 30 px margin and 8dp =
        // 24 px gives 1080 − 60 − 24 = 996 px.
        return session.isOneColumn(position) ?
                context.getResources().getDimensionPixelOffset(R.dimen.dimen_106dp) :
                ScreenUtils.getScreenWidth() - context.getResources().getDimensionPixelOffset(R.dimen.library_micropage_limit_buy_side_margin) * 2 -  ScreenUtils.dp2px(8);
    }

    private void wrapperBuy(MicroLTBSessionRecyclerViewHolder holder, MicroLTBGoodsBean bean) {
        if (holder.ivBuy != null) {
            boolean isStart = session.isStart();
            boolean needSoldOut = bean.needShowSoldOut();
            // After the start, the button shows either the sold-out or the buy image. Before the
            // start it shows a reminder image, even for sold-out items; the click handler still
            // routes those items to a row click.
            if (isStart) {
                if (needSoldOut) {
                    holder.ivBuy.setImageResource(R.drawable.library_limit_sold_out);
                } else {
                    holder.ivBuy.setImageResource(R.drawable.library_limit_buy_btn);
                }
            } else {
                updateReminderBg(holder, bean);
            }
        }
    }

    //更新提醒背景
    public void updateReminderBg(MicroLTBSessionRecyclerViewHolder holder, MicroLTBGoodsBean bean) {
        // This is called both at bind time and right after a toggle, so the button matches the
        // flag without rebinding the row.
        holder.ivBuy.setImageResource(bean.getHasSubscribed() ? R.drawable.library_limit_remind_has_btn : R.drawable.library_limit_remind_not_btn);
    }
    private void updateCalendarIds(){
        // When the helper returns an empty list, the beans keep their current flags. This method
        // does not notify the adapter, so button images pick up the new flags on the next bind.
        CalendarReminderUtilsKt.queryAllIdsIfHasPermission((List<Long> ids) -> {
            calendarIds.clear();
            calendarIds.addAll(ids);
            if(!calendarIds.isEmpty()){
                MicroLTBGoodsBean goodsBean;
                for (int i=0;i<session.getList().size();i++){
                    goodsBean=session.getList().get(i);
                    goodsBean.setHasSubscribed(calendarIds.contains(goodsBean.getCalendarId()));
                }
            }
            return Unit.INSTANCE;
        });

    }
    private void wrapperPrice2(MicroLTBSessionRecyclerViewHolder holder, MicroLTBGoodsBean bean) {
        if (holder.tvPrice2 != null) {
            try {
                long price2 = bean.getOriginSellPrice();
                // The original price is hidden when it equals the sell price or is not positive.
                if (price2 == bean.getSellPrice() || price2 <= 0) {
                    holder.tvPrice2.setVisibility(View.GONE);
                } else {
                    holder.tvPrice2.setVisibility(View.VISIBLE);
                    String price = "\u00A5" + (AmountUtils.changeF2Y(price2));
                    holder.tvPrice2.setText(price);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // On an exception the text is cleared, but the view's visibility is left as it
                // was.
                holder.tvPrice2.setText("");
            }
        }
    }

    private void wrapperPrice1(MicroLTBSessionRecyclerViewHolder holder, MicroLTBGoodsBean bean) {
        if (holder.tvPrice1 != null) {
            try {
                holder.tvPrice1Unit.setText("\u00A5");
                String price = (AmountUtils.changeF2Y(bean.getSellPrice()));
                final SpannableString ss = new SpannableString(price);
                // For a string such as 12.50, pointIndex is 2, so ".50" is drawn at 13 dip. A
                // price without a point (index -1) is left at full size.
                int pointIndex = price.indexOf(".");
                if(pointIndex>0){
                    ss.setSpan(new AbsoluteSizeSpan((int) textSize13, true),pointIndex,price.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                holder.tvPrice1.setText(ss);
            } catch (Exception e) {
                e.printStackTrace();
                holder.tvPrice1Unit.setText("");
                holder.tvPrice1.setText("");
            }
        }
    }



    /**
     * Limits getItemViewType's return value to the two constants. Source retention means the check
     * exists only for lint and is gone at runtime.
     */
    @IntDef({ItemViewType_ONE_Column, ItemViewType_TWO_Column})
    @Retention(RetentionPolicy.SOURCE)
    private @interface ItemViewType {
    }

    private void recordExViewClick(MicroLTBSessionRecyclerViewHolder holder, MicroLTBGoodsBean bean, boolean isItemClick, int position) {
        // Item views that do not implement ExViewContract are not reported at all.
        if (!(holder.itemView instanceof ExViewContract)) {
            return;
        }

        String content;
        if (isItemClick) {
            content = bean.getName();
        } else {
            // Reminder clicks are recorded after the flag has already been toggled, so the label
            // follows the new subscribed state.
            if(bean.getHasSubscribed()){
                content = "提醒我";
            }else{
                content = "取消提醒";
            }
        }
        ((ExViewContract) holder.itemView).getViewData().setExposure_content(content);
        listAdapter.recordExViewClick(position, holder.itemView);

        // Re-running initExposure after recording overwrites the click content with the normal
        // exposure content.
        initExposure(position, bean, holder);
    }

    private void initExposure(int position, MicroLTBGoodsBean bean, MicroLTBSessionRecyclerViewHolder holder) {
        listAdapter.initExposure(position, bean, holder.itemView);

        // Only unsold items in a session that has not started get the name plus "_" plus a
        // reminder label as their exposure content; other items keep whatever
        // listAdapter.initExposure set.
        if (!bean.needShowSoldOut() && !session.isStart()) {
            if (holder.itemView instanceof ExViewContract) {
                String exposureContent = bean.getName() +
                        "_" + (bean.getHasSubscribed()?"取消提醒":"提醒我");
                ((ExViewContract) holder.itemView).getViewData().setExposure_content(exposureContent);
            }
        }
    }
}
