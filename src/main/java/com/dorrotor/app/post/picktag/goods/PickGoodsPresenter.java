/*
 * Fills the bought goods page for PickBasePresenter: each page of results comes from
 * PickTagModel.searchBoughtGoods with key, page number and page size passed through unchanged, and
 * each MallItemBean is shown by a PickGoodsViewBinder that is given the view so a picked item can
 * reach the page.
 */
package com.dorrotor.app.post.picktag.goods;

import com.dorrotor.app.post.picktag.PickTagModel;
import com.dorrotor.app.post.picktag.base.PickBaseContract;
import com.dorrotor.app.post.picktag.base.PickBasePresenter;
import com.dorrotor.app.post.picktag.goods.adapter.PickGoodsViewBinder;
import com.dorrotor.base_lib.bean.MallItemBean;
import com.dorrotor.base_lib.common.adapter.BaseViewBinder;
import com.dorrotor.base_lib.net.base.BaseListResponse;

import io.reactivex.Observable;

/**
 * The bought goods page: all bought goods, or those whose name holds the typed key.
 */
public class PickGoodsPresenter extends PickBasePresenter<MallItemBean> {

    public PickGoodsPresenter(PickBaseContract.View view) {
        super(view);
    }

    @Override
    protected Observable<BaseListResponse<MallItemBean>> request(String keyword, int pageNumber, int pageSize) {
        return PickTagModel.searchBoughtGoods(keyword, pageNumber, pageSize);
    }

    @Override
    protected BaseViewBinder buildResultBinder(MallItemBean item) {
        return new PickGoodsViewBinder(context, item, view);
    }
}
