/*
 * Shows one promotional gift row on the payment result list, fed by the ThreeOrderGiftPayPopRes
 * passed to setData. setData decides whether the row is inserted or changed. Binding fills the
 * gift image, activity name and countdown, records a popup view event, and wires a click that
 * records click events and opens a web page. The row count stays zero until non-null data arrives.
 */
package mall.dorrotor.com.pay.result2.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.ThreeOrderActivityVO;
import com.dorrotor.base_lib.net.res.ThreeOrderGiftPayPopRes;
import com.dorrotor.base_lib.net.res.ThreeOrderStatusVO;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupClickBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupViewBean;
import com.dorrotor.base_lib.utils.ARouterEx;

import mall.dorrotor.com.pay.databinding.PayRecyclerItemPayOrderGiftBinding;

public class ThreeOrderGiftAdapter extends DelegateAdapter.Adapter<ThreeOrderGiftHolder> {

    private final Context context;
    public ThreeOrderGiftAdapter(Context context){
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    /**
     * The current response; null means no row. It is replaced only by a non-null response that is
     * not equal to it.
     */
    private ThreeOrderGiftPayPopRes threeOrderGiftPayPopRes;

    @Override
    public ThreeOrderGiftHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThreeOrderGiftHolder(PayRecyclerItemPayOrderGiftBinding.inflate(LayoutInflater.from(context),parent,false));
    }

    @Override
    public void onBindViewHolder(ThreeOrderGiftHolder holder, int position) {
        if (threeOrderGiftPayPopRes == null) return;

        try {
            // Runs on every bind, so rebinding the same row records another popup view.
            trackPop();

            ThreeOrderActivityVO activityVO = threeOrderGiftPayPopRes.getActivityVO();
            if (activityVO != null){
                // The gift picture comes from the third entry of the task list. A shorter or null
                // list throws, the surrounding catch prints it, and the rest of the binding,
                // countdown included, is skipped.
                ThreeOrderActivityVO.TaskVOListBean bindTaskVO = activityVO.getTaskVOList().get(2);
                Glide.with(context).load(bindTaskVO.getGiftPic())
                        .into(holder.binding.ivGiftImage);
                holder.binding.tvGiftActivityName.setText(activityVO.getActivityName());
                // The listener sits on the whole item view, so a tap anywhere on the row tracks
                // and navigates.
                RxHelper.clickViews(() -> {
                    //点击事件
                    trackClick();
                    ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getThreeOrderGiftUrl())
                            .navigation(context);
                }, holder.itemView);
            }


            ThreeOrderStatusVO statusVO = threeOrderGiftPayPopRes.getStatusVO();
            if (statusVO != null){
                // The countdown length is end time minus current time from the same response: end
                // 5000 and current 2000 give 3000, in whatever unit those fields share.
                holder.binding.viewGiftCountdowntime.setTime(statusVO.getEndTime() - statusVO.getCurrentTime());
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return threeOrderGiftPayPopRes == null ? 0: 1;
    }

    public void setData(ThreeOrderGiftPayPopRes threeOrderGiftPayPopRes) {
        // Null input, or a response equal to the current one, leaves the list untouched.
        if (threeOrderGiftPayPopRes == null || threeOrderGiftPayPopRes.equals(this.threeOrderGiftPayPopRes)) return;
        // The first response adds the row; a later one changes it.
        boolean added = this.threeOrderGiftPayPopRes == null;
        this.threeOrderGiftPayPopRes = threeOrderGiftPayPopRes;
        // Insert matches the count going from 0 to 1; change matches it staying at 1.
        if (added) {
            notifyItemInserted(0);
        } else {
            notifyItemChanged(0);
        }
    }


    /**
     * Records both a popup click and an element click. Tracking failures are caught and printed
     * here, so the caller's navigation still runs.
     */
    private void trackClick() {
        try {
            Tracker.App.popupClick(new CommonPopupClickBean.Builder()
                    .popupPosition("支付结果页")
                    .popupType("三单有礼banner")
                    .adLink(AppUrlAddress.getThreeOrderGiftUrl())
            );
            Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                    .elementName("三单有礼banner")
                    .pageName("支付结果页")
                    .pageTitle("支付结果页_支付成功")
            );
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void trackPop() {
        try {
            Tracker.App.popupView(new CommonPopupViewBean.Builder()
                    .popupPosition("支付结果页")
                    .popupType("三单有礼banner")
                    .adLink(AppUrlAddress.getThreeOrderGiftUrl())
            );
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
