package com.dorrotor.base_lib.knowledge.checkout;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the checkout page's sections (course description, discount rows by type 1 to 5) and
 * fills them. A discount row shows only once its amount is above 0.
 */
public class KnowledgeCheckoutPresenter {

    private final KnowledgeCheckoutContract.View mView;
    private CheckoutKnowledgeDescAdapter mDescAdapter;
    private final List<CheckoutNormalItemAdapter> mDiscountAdapters = new ArrayList<>();

    public KnowledgeCheckoutPresenter(KnowledgeCheckoutContract.View view) {
        mView = view;
    }

    public CheckoutKnowledgeDescAdapter createGoodsDescAdapter(Context context, CheckoutListItemClickListener listener) {
        mDescAdapter = new CheckoutKnowledgeDescAdapter(context, listener);
        return mDescAdapter;
    }

    public CheckoutNormalItemAdapter createCheckoutDiscountAdapter(int discountType, Context context, CheckoutListItemClickListener listener) {
        CheckoutNormalItemAdapter adapter = new CheckoutNormalItemAdapter(discountType, context, listener);
        mDiscountAdapters.add(adapter);
        return adapter;
    }

    /** Loads the page again (retry): the description, then the discount rows. */
    public void init() {
        showKnowledgeDesc();
        showDiscountView();
    }

    public void showKnowledgeDesc() {
        if (mDescAdapter != null) {
            mDescAdapter.setData();
        }
    }

    /** Redraws the discount rows with the amounts they hold. */
    public void showDiscountView() {
        for (CheckoutNormalItemAdapter adapter : mDiscountAdapters) {
            adapter.notifyDataSetChanged();
        }
    }
}
