package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.bean.MicroPageVo;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.goods.GoodsNewUserReq;
import com.dorrotor.base_lib.net.req.QueryMicroPageByAppTypeReq;
import com.dorrotor.base_lib.net.req.QueryMicroPageByPageIdReq;

import com.dorrotor.base_lib.net.goods.AlgoGoodsRecommendBean;
import com.dorrotor.base_lib.net.goods.PaymentGoodsRecommendReq;
import java.util.List;
import com.dorrotor.base_lib.net.cart.AddCartReq;
import com.dorrotor.base_lib.net.goods.GoodsDetailBean;
import com.dorrotor.base_lib.net.goods.GoodsDetailReq;
import com.dorrotor.base_lib.net.goods.GoodsFinalPriceBean;
import com.dorrotor.base_lib.net.goods.GoodsFinalPriceRequest;
import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Mall goods.
 */
public interface GoodsService {

    /**
     * 是否商城新用户
     */
    @POST("goods/isNewUser")
    Observable<BaseResponse<Boolean>> isNewUser(@Body GoodsNewUserReq req);

    /**
     * 按应用类型查询微页面（首页、商城、我的等）
     */
    @POST("goods/microPage/queryByAppType")
    Observable<BaseResponse<MicroPageVo>> queryMicroPageByAppType(@Body QueryMicroPageByAppTypeReq req);

    /**
     * 按页面 id 查询微页面
     */
    @POST("goods/microPage/queryByPageId")
    Observable<BaseResponse<MicroPageVo>> queryMicroPageByPageId(@Body QueryMicroPageByPageIdReq req);

    /** The goods recommended after a payment. */
    @POST("goods/recommend/payment")
    Observable<BaseResponse<List<AlgoGoodsRecommendBean>>> paymentGoodsRecommend(@Body PaymentGoodsRecommendReq req);

    /** The goods the recommender picks for a scenario of a micro page component. */
    @POST("goods/recommend/algo")
    Observable<BaseResponse<List<AlgoGoodsRecommendBean>>> algoGoodsRecommend(@Body com.dorrotor.base_lib.net.goods.AlgoGoodsRecommendReq req);

    /** A goods' detail with its SKUs. */
    @POST("goods/detail")
    Observable<BaseResponse<GoodsDetailBean>> goodsDetail(@Body GoodsDetailReq req);

    /** The price a SKU finally sells at (activity, coupon). */
    @POST("goods/finalPrice")
    Observable<BaseResponse<GoodsFinalPriceBean>> getFinalPriceBySkuId(@Body GoodsFinalPriceRequest req);

    /** Adds an item to the shop cart. */
    @POST("cart/add")
    Observable<BaseResponse<Integer>> addCart(@Body AddCartReq req);

    @POST("cart/num")
    Observable<BaseResponse<Integer>> queryShopCartNum(@Body com.dorrotor.base_lib.net.req.base.VoidReq req);

    /** Goods of the given categories, ordered by the recommendation algorithm (micro page category goods). */
    @POST("goods/category/algo")
    Observable<BaseResponse<com.dorrotor.base_lib.net.goodscategoryalgo.CategoryAlgoGoodsBean>> categoryAlgoGoods(@Body com.dorrotor.base_lib.net.goodscategoryalgo.CategoryAlgoGoodsReq req);

    /** 已购商品: one page of the goods the user bought whose name holds keyword (all for an empty keyword) */
    @POST("goods/bought/search")
    Observable<BaseResponse<com.dorrotor.base_lib.net.base.BaseListResponse<com.dorrotor.base_lib.bean.MallItemBean>>> searchBoughtGoods(@Body java.util.Map<String, Object> req);
}
