package com.dorrotor.base_lib.knowledge.checkout;

/**
 * The course checkout page and its presenter.
 */
public interface KnowledgeCheckoutContract {

    interface View {
        void toast(String msg);
    }
}
