/*
 * Binds a one-row member section: a clickable header plus three member entries. Each opens its own
 * link through H5LinkSkipper and registers exposure and click tracking. The header uses exposure
 * index 0 and the entries 1 to 3. The savings line shows a bolded amount when setSaveInfo enabled
 * it with a positive total; otherwise it shows the bean's plain save-money text.
 */
package com.ralvavan.niangaomama.micropage.component.member;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.micropage.MicroConvertExBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutMemberBinding;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.base.MicroImageLoadUtil;

public class MicroMemberAdapter extends BaseMicroAdapter<MicroMemberBean, MicroMemberVH> {

    /**
     * Pixel width of 31dp, used to limit each entry's icon URL through AliOssPhotoUtils.
     */
    private final int iconWidth = ScreenUtils.dp2px(31);

    /**
     * 是否需要展示节约金额
     */
    private boolean showSaveAmount = false;
    private long saveAmountTotal = 0;


    public MicroMemberAdapter(Context context, MicroMemberBean data) {
        super(context, data);
    }

    @NonNull
    @Override
    public MicroMemberVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LibraryMicroLayoutMemberBinding binding = LibraryMicroLayoutMemberBinding.inflate(LayoutInflater.from(context),
                parent, false);
        return new MicroMemberVH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MicroMemberVH holder, int position) {
        // Any exception while binding is only printed, and the steps after the failing one are
        // skipped for this bind.
        try {
            RxHelper.clickViews(() -> {
                H5LinkSkipper.newInstance().skip(data.getLink());
                recordExViewClick(0, holder.binding.llMemberHead);
            }, holder.binding.llMemberHead);

            MicroConvertExBean bean = new MicroConvertExBean();
            bean.setBuildUrl(data.getLink());
            initExposure(0, bean, holder.binding.llMemberHead);


            // Bean entries 0 to 2 fill the three fixed slots, with exposure indexes 1 to 3. A null
            // entry leaves its slot untouched.
            wrapperMemberItem(holder.binding.viewMemItem0, data.getMemberItemBean(0), 1);
            wrapperMemberItem(holder.binding.viewMemItem1, data.getMemberItemBean(1), 2);
            wrapperMemberItem(holder.binding.viewMemItem2, data.getMemberItemBean(2), 3);

            try {
                // Both conditions are needed: a zero or negative total falls back to the bean's
                // text even when showing is on.
                if (showSaveAmount && saveAmountTotal > 0) {
                    String amount = AmountUtils.changeF2YTwo(saveAmountTotal);
                    String prefix = "已为您节省 ";
                    String suffix = " 元";
                    String content = prefix + amount + suffix;
                    SpannableString spannableString = new SpannableString(content);
                    // The prefix holds no digits, so the first match is the amount itself. For
                    // "12.50" the content is "已为您节省 12.50 元", start is 6, and characters 6 up to
                    // 11 (exclusive) are bolded.
                    int start = content.indexOf(amount);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, start + amount.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    holder.binding.tvSave.setText(spannableString);
                } else {
                    holder.binding.tvSave.setText(StringUtils.notNullToString(data.getSaveMoneyText()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fills one entry's icon, title and subtitle, adds a click that opens its link, and registers
     * exposure with its title and buildUrl(). It returns early when either argument is null.
     */
    private void wrapperMemberItem(MicroMemberItemView itemView, MicroMemberItemBean itemBean, int expositionGridIndex) {
        if (itemBean == null || itemView == null) {
            return;
        }
        // An empty image URL clears the image, so a recycled view shows nothing from before.
        if (!TextUtils.isEmpty(itemBean.getImage())) {
            MicroImageLoadUtil.load(context, itemView.ivImage, AliOssPhotoUtils.limitWidthSize(itemBean.getImage(), iconWidth));
        } else {
            itemView.ivImage.setImageDrawable(null);
        }
        itemView.tvTitle.setText(StringUtils.notNullToString(itemBean.getTitle()));
        itemView.tvSubTitle.setText(StringUtils.notNullToString(itemBean.getSubTitle()));
        RxHelper.clickViews(() -> {
            H5LinkSkipper.newInstance().skip(itemBean.getLink());
            recordExViewClick(expositionGridIndex, itemView);
        }, itemView);

        MicroConvertExBean bean = new MicroConvertExBean();
        bean.setTitle(itemBean.getTitle());
        bean.setBuildUrl(itemBean.buildUrl());
        initExposure(expositionGridIndex, bean, itemView);
    }


    /**
     * 设置节约金额的相关信息
     *
     */
    public void setSaveInfo(boolean showSaveAmount, long saveAmount) {
        this.showSaveAmount = showSaveAmount;
        this.saveAmountTotal = saveAmount;
    }


    public boolean isShowSaveAmount() {
        return showSaveAmount;
    }

    public long getSaveAmountTotal() {
        return saveAmountTotal;
    }



    @Override
    public int getItemCount() {
        // The whole member section is always one row.
        return 1;
    }
}
