/*
 * Shows a single complementary-food card. In one case it prompts to add a baby: no baby info is
 * stored and guest mode is open. Otherwise it shows today's meals, taking the first recipe of each
 * of the first three detail entries. Data arrives through setDataBean, and the constructor
 * attaches a MicroFuShiDataExecutor. Binding writes each shown recipe's id and title into fields,
 * which the click handlers and exposure records then read. A click opens the recipe detail page
 * when the id is above 0; otherwise it opens the food list page.
 */
package com.ralvavan.niangaomama.micropage.component.fushi;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;
import com.dorrotor.base_lib.micropage.MicroRootNodeBean;
import com.dorrotor.base_lib.net.fushimicropage.MicroFuShiCalendarItemBean;
import com.dorrotor.base_lib.net.fushimicropage.MicroFuShiDataBean;
import com.dorrotor.base_lib.net.fushimicropage.MicroFuShiFoodTimeBean;
import com.dorrotor.base_lib.net.fushimicropage.MicroFuShiUserInfoBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutFushiBinding;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil;
import com.ralvavan.niangaomama.micropage.component.fushi.executor.MicroFuShiDataExecutor;
import com.ralvavan.nicobox.R;

import dyp.com.library.utils.TimeFormatterUtils;

import java.util.List;

public class MicroFuShiAdapter extends BaseMicroAdapter<BaseMicroComponentBean, MicroFuShiViewHolder> {

    /**
     * Read once at construction. Each recipe image is requested at a third of this width, so a
     * 1080 px screen gives 360 px.
     */
    private final int screenWidth;
    /**
     * The id1-3 and menu1-3 fields hold the id and title of the recipe shown in each slot, set
     * during bind. An id of 0 makes a click go to the list page instead of a detail page.
     */
    private long id1;
    private long id2;
    private long id3;
    private String menu1;
    private String menu2;
    private String menu3;
    private MicroFuShiDataBean dataBean;

    public MicroFuShiAdapter(Context context, BaseMicroComponentBean microBean) {
        super(context, microBean);
        screenWidth = ScreenUtils.getScreenWidth();
        setAsyncDataExecutor(new MicroFuShiDataExecutor(this));
    }

    @NonNull
    @Override
    public MicroFuShiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LibraryMicroLayoutFushiBinding binding = LibraryMicroLayoutFushiBinding.inflate(getLayoutInflater(), parent, false);
        return new MicroFuShiViewHolder(binding);
    }

    /**
     * The prompt appears only when both conditions hold: no baby info is stored and guest mode is
     * open.
     */
    private boolean isShowAddBabyView() {
        return noBabyExist() && GuestEngine.INSTANCE.isOpenGuest();
    }

    @Override
    public void onBindViewHolder(@NonNull MicroFuShiViewHolder holder, int position) {
        // With no prompt to show and no meal details, the whole card is hidden.
        if (!isShowAddBabyView() && (dataBean == null || CollectionUtils.isEmpty(dataBean.getDetailList()))) {
            holder.itemView.setVisibility(View.GONE);
            holder.binding.topLay.setVisibility(View.GONE);
            holder.binding.llBottomInfo.setVisibility(View.GONE);
            return;
        }
        // Visibility is restored here because a recycled holder may have been hidden by the branch
        // above.
        holder.itemView.setVisibility(View.VISIBLE);
        holder.binding.topLay.setVisibility(View.VISIBLE);
        holder.binding.llBottomInfo.setVisibility(View.VISIBLE);

        holder.binding.guideContainer.bindMessage(data.getGuideTextKey(),data.getGuideText());

        // This branch returns before dataBean is read, so it works even when no data has arrived.
        if (isShowAddBabyView()) {
            int timeDayInt = TimeFormatterUtils.getTimeDayInt();
            holder.binding.tvDate.setText(String.valueOf(timeDayInt));
            holder.binding.tvOrderInfo.setText("完整餐单");
            holder.binding.llTopInfo.setVisibility(View.GONE);
            holder.binding.llBottomInfo.setVisibility(View.GONE);
            holder.binding.llNoBaby.setVisibility(View.VISIBLE);
            // The 1000 ms argument throttles repeated taps. The click is tracked, recorded as
            // exposure index 0, and then opens the guest add-baby page.
            RxHelper.clickViews(() -> {
                Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                        .elementName("添加宝宝信息_辅食营养")
                        .pageName("APP首页")
                        .pageTitle("APP首页")
                );
                recordExViewClick(0, holder.binding.llNoBaby);
                ARouterEx.Login.skipToGuestAddBaby().navigation(context);
            }, 1000, holder.binding.llNoBaby);

            RxHelper.clickViews(() -> ARouterEx.FuShi.skipToFuShiActivity().navigation(context),
                    1000L, holder.binding.tvOrderInfo);

            try {
                initExposure(0, MicroNodeUtil.createAddBabyTipsBean(), holder.binding.llNoBaby);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        holder.binding.llTopInfo.setVisibility(View.VISIBLE);
        holder.binding.llBottomInfo.setVisibility(View.VISIBLE);
        holder.binding.llNoBaby.setVisibility(View.GONE);

        holder.binding.tvOrderInfo.setText("今日餐单");
        holder.binding.tvOrderInfo.setOnClickListener(null);

        int dayNum = dataBean.getDayNum();
        // A day number of 0 or less falls back to TimeFormatterUtils.getTimeDayInt(). For example,
        // dayNum 0 shows that value, while dayNum 12 shows "12".
        holder.binding.tvDate.setText(String.valueOf(dayNum > 0 ? dayNum : TimeFormatterUtils.getTimeDayInt()));

        MicroFuShiUserInfoBean userInfo = dataBean.getUserInfo();
        // The name comes from the server user info when it is non-empty, then from the stored baby
        // info, then the default word.
        holder.binding.tvTip.setText(String.format("%s今天吃什么？", generateBabyName(userInfo)));

        try {
            // Position 0 is treated as breakfast, 1 as lunch and 2 as dinner. Cast or index errors
            // are absorbed by the catch below, so the click and exposure setup still runs.
            MicroFuShiFoodTimeBean breakfast = (MicroFuShiFoodTimeBean) dataBean.getDetailList().get(0);
            if (breakfast != null) {
                holder.binding.tvTime1.setText(handleRecipeTime(breakfast.getTime()));
                List<MicroFuShiCalendarItemBean> breakfastDetailList = breakfast.getCalendarDetailList();
                // Only the first recipe of each meal is shown. An empty list resets the slot's id
                // to 0 and its title to null.
                if (!CollectionUtils.isEmpty(breakfastDetailList) && breakfastDetailList.get(0) != null) {
                    MicroFuShiCalendarItemBean breakfastItem = breakfastDetailList.get(0);
                    menu1 = breakfastItem.getTitle();
                    holder.binding.tvFoodFirst.setText(TextUtils.isEmpty(breakfastItem.getTitle()) ? "无" : handleFoodNameLength(breakfastItem.getTitle()));

                    String image = AliOssPhotoUtils.limitWidthSize(breakfastItem.getImage(), screenWidth / 3);
                    Glide.with(context.getApplicationContext()).load(image)
                            .error(R.drawable.library_feed_stream_error_image_fushi)
                            .placeholder(R.drawable.library_feed_stream_error_image)
                            .into(holder.binding.iv1);

                    id1 = breakfastItem.getId();
                } else {
                    id1 = 0;
                    menu1 = null;
                    holder.binding.tvFoodFirst.setText("无");
                }
            } else {
                // A null meal entry shows a fixed default time for that slot.
                holder.binding.tvTime1.setText("7:00");
                holder.binding.tvFoodFirst.setText("无");
            }

            // Lunch follows the same rules as breakfast, using slot 2's fields and views.
            MicroFuShiFoodTimeBean lunch = (MicroFuShiFoodTimeBean) dataBean.getDetailList().get(1);
            if (lunch != null) {
                holder.binding.tvTime2.setText(handleRecipeTime(lunch.getTime()));
                List<MicroFuShiCalendarItemBean> lunchDetailList = lunch.getCalendarDetailList();
                if (!CollectionUtils.isEmpty(lunchDetailList) && lunchDetailList.get(0) != null) {
                    MicroFuShiCalendarItemBean lunchItem = lunchDetailList.get(0);
                    menu2 = lunchItem.getTitle();
                    holder.binding.tvFoodSecond.setText(TextUtils.isEmpty(lunchItem.getTitle()) ? "无" : handleFoodNameLength(lunchItem.getTitle()));

                    String image = AliOssPhotoUtils.limitWidthSize(lunchItem.getImage(), screenWidth / 3);
                    Glide.with(context.getApplicationContext()).load(image)
                            .error(R.drawable.library_feed_stream_error_image_fushi)
                            .placeholder(R.drawable.library_feed_stream_error_image)
                            .into(holder.binding.iv2);

                    id2 = lunchItem.getId();
                } else {
                    id2 = 0;
                    menu2 = null;
                    holder.binding.tvFoodSecond.setText("无");
                }
            } else {
                holder.binding.tvTime2.setText("12:00");
                holder.binding.tvFoodSecond.setText("无");
            }

            // Dinner follows the same rules, using slot 3's fields and views.
            MicroFuShiFoodTimeBean dinner = (MicroFuShiFoodTimeBean) dataBean.getDetailList().get(2);
            if (dinner != null) {
                holder.binding.tvTime3.setText(handleRecipeTime(dinner.getTime()));
                List<MicroFuShiCalendarItemBean> dinnerDetailList = dinner.getCalendarDetailList();
                if (!CollectionUtils.isEmpty(dinnerDetailList) && dinnerDetailList.get(0) != null) {
                    MicroFuShiCalendarItemBean dinnerItem = dinnerDetailList.get(0);
                    menu3 = dinnerItem.getTitle();
                    holder.binding.tvFoodThird.setText(TextUtils.isEmpty(dinnerItem.getTitle()) ? "无" : handleFoodNameLength(dinnerItem.getTitle()));

                    id3 = dinnerItem.getId();

                    String image = AliOssPhotoUtils.limitWidthSize(dinnerItem.getImage(), screenWidth / 3);
                    Glide.with(context.getApplicationContext()).load(image)
                            .error(R.drawable.library_feed_stream_error_image_fushi)
                            .placeholder(R.drawable.library_feed_stream_error_image)
                            .into(holder.binding.iv3);
                } else {
                    id3 = 0;
                    menu3 = null;
                    holder.binding.tvFoodThird.setText("无");
                }
            } else {
                holder.binding.tvTime3.setText("18:00");
                holder.binding.tvFoodThird.setText("无");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both the header and the full-menu area pass -1, so they always open the list page.
        RxHelper.clickViews(() -> {
            jumpNextDetail(-1, null);
            recordExViewClick(0, holder.binding.topLay);
        }, 1000L, holder.binding.topLay);

        RxHelper.clickViews(() -> {
            jumpNextDetail(-1, null);
            recordExViewClick(1, holder.binding.totalMenuLay);
        }, 1000L, holder.binding.totalMenuLay);

        // The id and title fields are read when the click happens, so they reflect the latest
        // bind.
        RxHelper.clickViews(() -> {
            jumpNextDetail(id1, menu1);
            recordExViewClick(2, holder.binding.llFood1);
        }, holder.binding.llFood1);
        RxHelper.clickViews(() -> {
            jumpNextDetail(id2, menu2);
            recordExViewClick(3, holder.binding.llFood2);
        }, 1000L, holder.binding.llFood2);
        RxHelper.clickViews(() -> {
            jumpNextDetail(id3, menu3);
            recordExViewClick(4, holder.binding.llFood3);
        }, 1000L, holder.binding.llFood3);

        //拼装上报对象
        initExposure(-1, new MicroRootNodeBean(), holder.itemView);
        // Exposure indexes 0-4 match the indexes passed to recordExViewClick for the same views.
        initExposure(0, MicroNodeUtil.createMicroFuShiNodeBean(null, "辅食营养_空白区域", AppUrlAddress.getMicroFuShiHomeUrl()), holder.binding.topLay);
        initExposure(1, MicroNodeUtil.createMicroFuShiNodeBean(null, "完整餐单", AppUrlAddress.getMicroFuShiHomeUrl()), holder.binding.totalMenuLay);
        // An id of 0 or less is reported as a null id rather than "0".
        initExposure(2, MicroNodeUtil.createMicroFuShiNodeBean(id1 > 0 ? String.valueOf(id1) : null, menu1, AppUrlAddress.getMicroFuShiDetailUrl(id1)), holder.binding.llFood1);
        initExposure(3, MicroNodeUtil.createMicroFuShiNodeBean(id2 > 0 ? String.valueOf(id2) : null, menu2, AppUrlAddress.getMicroFuShiDetailUrl(id2)), holder.binding.llFood2);
        initExposure(4, MicroNodeUtil.createMicroFuShiNodeBean(id3 > 0 ? String.valueOf(id3) : null, menu3, AppUrlAddress.getMicroFuShiDetailUrl(id3)), holder.binding.llFood3);
    }

    /**
     * One leading zero is stripped, so "07:00" becomes "7:00" and "12:00" is unchanged. Empty or
     * null input is returned as is.
     */
    private String handleRecipeTime(String time) {
        if (!TextUtils.isEmpty(time) && time.startsWith("0")) {
            time = time.substring(1);
        }
        return time;
    }

    /**
     * Names longer than 7 characters are cut to 7 and followed by "...", so a 10-character name
     * shows its first 7 characters plus "...". A null tip makes the StringBuilder constructor
     * throw, and the method returns "".
     */
    private String handleFoodNameLength(String tip) {
        try {
            StringBuilder builder = new StringBuilder(tip);
            final int MAX_FOOD_NAME_LENGTH = 7;
            if (builder.length() > MAX_FOOD_NAME_LENGTH) {
                builder.delete(MAX_FOOD_NAME_LENGTH, builder.length()).append("...");
            }
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Any id above 0 opens that recipe's detail page with its title; anything else opens the list
     * page.
     */
    private void jumpNextDetail(long recipeId, String recipeMenuName) {
        if (recipeId > 0) {
            ARouterEx.FuShi.skipToDetailPage(recipeId, recipeMenuName).navigation(context);
        } else {
            ARouterEx.FuShi.skipToFuShiActivity().navigation(context);
        }
    }

    /**
     * This only stores the reference; the card changes on its next bind.
     */
    public void setDataBean(MicroFuShiDataBean dataBean) {
        this.dataBean = dataBean;
    }

    /**
     * Baby existence is decided solely by whether LoginUtils returns stored baby info for this
     * context.
     */
    private boolean noBabyExist() {
        return LoginUtils.getBabyInfo(context) == null;
    }

    private String generateBabyName(MicroFuShiUserInfoBean userInfo) {
        String babyName;
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getBabyName())) {
            babyName = userInfo.getBabyName();
        } else {
            BabyInfo babyInfo = LoginUtils.getBabyInfo(context);
            if (babyInfo != null) {
                babyName = babyInfo.getBabyName();
            } else {
                babyName = "宝宝";
            }
        }
        return babyName;
    }

    /**
     * The component always occupies exactly one row, whether it shows meals, the prompt, or is
     * hidden.
     */
    @Override
    public int getItemCount() {
        return 1;
    }
}
