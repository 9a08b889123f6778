/*
 * A selectable strip of period options plus a memo line that shows while the strip is collapsed.
 * updateFqInfo builds one HBFQItemView per period count in an FQInfo. Item clicks and external
 * calls both go through updateSelection, which marks the matching item, sets the check icon,
 * refreshes the memo and scrolls the strip to one end. setExpand toggles the strip's frame. The
 * memo shows the selected item's title, or, when nothing matches, the lowest monthly figure from
 * the largest period count. fqInfo and fqNumSelected are shared by all of these, and clicks that
 * change the selection are reported through OnListener.
 */
package mall.dorrotor.com.pay.cashier.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.net.res.pay.HbconfigBean;
import com.dorrotor.base_lib.utils.MathUtil;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HBFQView extends LinearLayout {

    /**
     * Holds the last non-null FQInfo; updateMemo hides the memo and returns early while it is
     * null.
     */
    private FQInfo fqInfo;

    public static class FQInfo {
        // 期数List
        private List<Integer> fqNums = new ArrayList<>();

        // 对应的费率
        private Map<Integer, Double> fqReateMaps = new HashMap<>();

        // 支付金额(分)
        private long payAmount;

        /**
         * Fills exactly the periods 3, 6 and 12, in that order, with rates from config; payAmount
         * stays 0 until setPayAmount is called.
         */
        public static FQInfo create(HbconfigBean config) {
            FQInfo info = new FQInfo();
            info.fqNums.add(3);
            info.fqReateMaps.put(3, config.getFq_3());
            info.fqNums.add(6);
            info.fqReateMaps.put(6, config.getFq_6());
            info.fqNums.add(12);
            info.fqReateMaps.put(12, config.getFq_12());
            return info;
        }

        public FQInfo() {

        }

        public List<Integer> getFqNums() {
            return fqNums;
        }

        public void setFqNums(List<Integer> fqNums) {
            this.fqNums = fqNums;
        }

        public Map<Integer, Double> getFqReateMaps() {
            return fqReateMaps;
        }

        public void setFqReateMaps(Map<Integer, Double> fqReateMaps) {
            this.fqReateMaps = fqReateMaps;
        }

        public long getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(long payAmount) {
            this.payAmount = payAmount;
        }

        /**
         * Uses the largest non-null period count with its mapped rate, e.g. 12 for [3, 6, 12];
         * with an empty list the count stays 0. Any exception is printed and yields an empty
         * string.
         */
        public String getEachTotalFeeStringOfMaxFqNum() {
            try {
                int maxFqNum = 0;
                for (Integer num : fqNums)
                    if (num != null && num > maxFqNum)
                        maxFqNum = num;

                return MathUtil.calculateHbeachPrinAndFeeString(payAmount, maxFqNum, fqReateMaps.get(maxFqNum));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }
    }

    // 期数的列表
    private final List<HBFQItemView> hbItems = new ArrayList<>();

    private boolean expand = false;

    private final LinearLayout llSelection;
    private final FrameLayout flSelection;
    private final ImageView ivSelectionShadow;

    private final ImageView ivCheck;
    private final TextView tvMemo;

    public HBFQView(Context context) {
        this(context, null);
    }

    public HBFQView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HBFQView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = LayoutInflater.from(context).inflate(R.layout.pay_widget_hb_fq, this);

        llSelection = rootView.findViewById(R.id.ll_fq_selection);

        CustomHorizontalScrollView hsScrollView = rootView.findViewById(R.id.hs_selection);

        flSelection = rootView.findViewById(R.id.frame_fq_selection);
        ivSelectionShadow = rootView.findViewById(R.id.iv_selection_shadow);

        ivCheck = rootView.findViewById(R.id.iv_check);
        tvMemo = rootView.findViewById(R.id.tv_memo);

        // Runs before any fqInfo exists, so the frame starts GONE and the memo starts INVISIBLE.
        setExpand(false);

        // Only while the selection frame is visible, the shadow is hidden when the scroll view
        // reports atEnd and shown otherwise.
        hsScrollView.setOnScrollListener(atEnd -> {
            if (flSelection == null || flSelection.getVisibility() != View.VISIBLE)
                return;

            if (ivSelectionShadow != null)
                ivSelectionShadow.setVisibility(atEnd ? View.GONE : View.VISIBLE);
        });
    }

    public void switchExpand() {
        setExpand(!this.expand);
    }

    public OnListener listener;

    public void setListener(OnListener listener) {
        this.listener = listener;
    }

    public void updateFqInfo(FQInfo fqInfo) {
        if (fqInfo == null)
            return;

        this.fqInfo = fqInfo;

        // Rebuilds from scratch so that hbItems and the children of llSelection keep the same
        // order and count.
        hbItems.clear();
        llSelection.removeAllViews();
        for (final Integer fqNum : fqInfo.getFqNums()) {
            HBFQItemView itemView = (HBFQItemView) LayoutInflater.from(getContext()).inflate(
                    R.layout.pay_layout_hbfq_item_view, llSelection, false);
            Double rate = fqInfo.getFqReateMaps().get(fqNum);
            // Without a mapped rate setInfo is skipped, which leaves that item's fqNum and
            // payAmount at 0 and its texts unset.
            if (rate != null)
                itemView.setInfo(fqInfo.getPayAmount(), fqNum, rate);
            itemView.setOnClickListener(new FilterClickListener() {
                @Override
                public void onFilterClick(View v) {
                    HBFQItemView item = (HBFQItemView) v;
                    // Clicking an item that is already selected does nothing, so the listener
                    // fires only on a change.
                    if (item.isSelected())
                        return;
                    item.setSelected(true);
                    updateSelection(item.getFqNum());
                    if (listener != null)
                        listener.onSelectionChanged(fqNumSelected);
                }
            });
            llSelection.addView(itemView);

            hbItems.add(itemView);
        }

        // Reapplies the previous selection to the new items; if no new item has that count, none
        // is selected and the check icon is cleared.
        updateSelection(fqNumSelected);
    }

    /**
     * Starts at 0 and becomes -1 after clearSelection; both values count as the first position
     * when scrolling.
     */
    public int fqNumSelected = 0;

    // 更新选中的期数信息
    public void updateSelection(int fqNum) {
        this.fqNumSelected = fqNum;

        // checked becomes true only when some item's count equals the selection. It drives
        // ivCheck, whose state updateMemo reads.
        boolean checked = false;
        for (HBFQItemView itemView : hbItems) {
            boolean selected = itemView.getFqNum() == this.fqNumSelected;
            itemView.setSelected(selected);
            if (selected)
                checked = true;
        }
        ivCheck.setSelected(checked);

        updateMemo();

        // 如果选择的是第一个或者最后一个，则需要滚动一下
        try {
            // With no items, get(-1) throws and is caught, so no scroll happens.
            int totalNum = hbItems.size();
            boolean last = fqNumSelected == hbItems.get(totalNum - 1).fqNum;
            // When both hold, as with a single item, the strip scrolls left, because first is
            // tested first.
            boolean first = fqNumSelected <= 0 || fqNumSelected == hbItems.get(0).fqNum;
            if (last || first)
                llSelection.postDelayed(() -> {
                    ViewParent parent = llSelection.getParent();
                    if (parent instanceof HorizontalScrollView) {
                        HorizontalScrollView view = (HorizontalScrollView) parent;
                        if (first)
                            view.fullScroll(FOCUS_LEFT);
                        else
                            view.fullScroll(FOCUS_RIGHT);
                    }
                }, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearSelection() {
        updateSelection(-1);
    }

    /**
     * Expanding also hides the memo via updateMemo; collapsing shows it again once fqInfo is set.
     */
    public void setExpand(boolean expand) {
        this.expand = expand;
        if (this.expand) {
            flSelection.setVisibility(View.VISIBLE);
        } else {
            flSelection.setVisibility(View.GONE);
        }
        updateMemo();
    }

    private void updateMemo() {
        boolean memo = !expand && fqInfo != null;
        // INVISIBLE rather than GONE keeps the memo's space in the layout.
        tvMemo.setVisibility(memo ? View.VISIBLE : View.INVISIBLE);
        if (fqInfo == null)
            return;

        // ivCheck's selected state, set in updateSelection, decides which text the memo shows.
        if (ivCheck.isSelected()) {
            for (HBFQItemView itemView : hbItems) {
                if (itemView.fqNum == fqNumSelected) {
                    tvMemo.setText(itemView.getTitleText());
                    break;
                }
            }
        } else {
            String memoTxt = fqInfo.getEachTotalFeeStringOfMaxFqNum();
            // An empty result from FQInfo leaves the memo blank instead of showing the prefix
            // alone.
            if (!TextUtils.isEmpty(memoTxt))
                tvMemo.setText(String.format("最低月供\uffe5%s", memoTxt));
            else
                tvMemo.setText("");
        }
    }

    /**
     * Receives the new period count after a click changes the selection; direct calls to
     * updateSelection or clearSelection do not invoke it.
     */
    public interface OnListener {
        void onSelectionChanged(int fqNum);
    }
}
