/*
 * Goods tab of the tag picker: PickBaseFragment drives it with a PickGoodsPresenter built on this
 * fragment and shows the goods-specific empty-result layout.
 */
package com.dorrotor.app.post.picktag.goods;

import com.dorrotor.app.post.picktag.base.PickBaseFragment;
import com.ralvavan.nicobox.R;

public class PickGoodsFragment extends PickBaseFragment<PickGoodsPresenter> {

    @Override
    public PickGoodsPresenter initPresenter() {
        return new PickGoodsPresenter(this);
    }

    @Override
    public int generateEmptyLayoutId() {
        return R.layout.base_search_result_empty_goods;
    }
}
