package com.dorrotor.base_lib.constant;

/**
 * Route paths and their parameter names, for screens whose @Route names a constant.
 */
public final class ARouterConstant {

    /** The cashier: pays a trade that was placed elsewhere. */
    public static final String PAYMENT_CASHIER_PAGE = "/pay/cashier";
    /** The cashier's trade (long). */
    public static final String PAYMENT_CASHIER_TRADE_ID = "tradeId";

    private ARouterConstant() {
    }
}
