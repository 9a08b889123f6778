/*
 * Shows the user's make-up sign-in cards in a bottom-style, focusable popup with a fixed-height
 * list area and an empty-state text. The constructor inflates the layout, creates the adapter with
 * a click listener, sets the popup style, then looks up the views. `updateData` may only be called
 * after that, because it toggles those views. It copies the cards into its own list, hands that
 * copy to the adapter, and switches between the list and the empty text.
 */
package com.dorrotor.niangaomama.learn.sign.v2.common.signcard;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.res.learn.PageQueryCompensateCardRes;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.ArrayList;
import java.util.List;

public class MySignCardPopWindow extends PopupWindow {
    private final View view;
    private final Context mContext;
    private final MySignCardAdapter mMySignCardAdapter;
    private FrameLayout mContent;
    private TextView mNoContentText;

    /**
     * This is a second copy besides the adapter's own list, rebuilt on every `updateData` call.
     */
    private final List<PageQueryCompensateCardRes.CardBean> mCouponList = new ArrayList<>();

    public MySignCardPopWindow(Context context) {
        super(context);
        this.mContext = context;

        view = LayoutInflater.from(context).inflate(R.layout.learn_sign_reward_sign_card, null, false);
        mMySignCardAdapter = new MySignCardAdapter(context);
        // Tapping a card's use button only shows a toast pointing the user to the check-in
        // calendar, then closes the popup. No card is used from here.
        mMySignCardAdapter.setSignCardClickListener(new SimpleSignCardListener(){
            @Override
            public void onUseClick() {
                ToastUtils.toast("请在打卡日历上点击使用！");
                dismiss();
            }
        });

        setBackgroundDrawable(new ColorDrawable(0x00000000));

        initPopWindowStyle();
        // Must run after `initPopWindowStyle`, and both must finish before any `updateData` call,
        // since `updateData` reads `mNoContentText` and `mContent`.
        initView();
    }

    private void initPopWindowStyle() {
        this.setContentView(view);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.base_popwindow_style);
    }

    /**
     * Null and empty input are treated alike: the adapter is cleared and only the no-content text
     * is visible.
     */
    public void updateData(List<PageQueryCompensateCardRes.CardBean> cardBeanList){
        mCouponList.clear();
        if(cardBeanList != null && cardBeanList.size() > 0) {
            mCouponList.addAll(cardBeanList);
        }
        mMySignCardAdapter.updateData(mCouponList);

        // Counts the unfiltered copy, so the list area is shown even if the adapter's sort drops
        // every card.
        if (mCouponList.size() > 0) {
            mNoContentText.setVisibility(View.GONE);
            mContent.setVisibility(View.VISIBLE);
        } else {
            mNoContentText.setVisibility(View.VISIBLE);
            mContent.setVisibility(View.GONE);
        }
    }

    private void initView(){
        FrameLayout mContainer = view.findViewById(R.id.learn_sign_reward_sign_card_container);
        mNoContentText = view.findViewById(R.id.learn_sign_reward_sign_card_no_content);
        mContent = view.findViewById(R.id.learn_sign_reward_sign_card_content);

        RecyclerView mRecyclerView = view.findViewById(R.id.learn_sign_reward_sign_card_recycler);

        ImageView mClose = view.findViewById(R.id.learn_sign_reward_sign_card_bar_close);
        // Closing goes through `FilterClickListener`'s `onFilterClick` instead of a plain click
        // listener.
        mClose.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                dismiss();
            }

        });

        // The cast assumes the container's parent is a LinearLayout. The height is fixed at 386dp
        // converted to pixels, so a long list scrolls inside it.
        LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) mContainer.getLayoutParams();
        contentParams.height = ScreenUtils.dp2px(mContext,386);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mMySignCardAdapter);
    }
}
