package com.dorrotor.base_lib.net.goods;

/**
 * A label shown on a goods.
 */
public class GoodsLabelBean {
}
