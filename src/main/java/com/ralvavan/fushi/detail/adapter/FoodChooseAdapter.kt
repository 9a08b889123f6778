/*
 * Provides the single "food choose" section of the detail page: a title plus a horizontal,
 * snapping RecyclerView of goods. The caller sets `data` before the section binds. Each bind
 * either hides the section or configures the shared presenter and builds a fresh
 * FoodChooseItemAdapter over the current data. The page's cart view is handed through so item
 * cards can animate toward it.
 */
package com.ralvavan.fushi.detail.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.utils.micropage.MicroSnapHelper
import com.ralvavan.fushi.databinding.FushiAdapterFushiDetailFoodChooseRecyclerBinding
import com.ralvavan.fushi.widget.RecipeGoodsListVO
import com.ralvavan.fushi.widget.ShoppingCarBusinessPresenter

class FoodChooseAdapter(
        var activity: Activity,
        private val shopCartView: View)
    : DelegateAdapter.Adapter<FoodChooseVH>() {

    /**
     * This one presenter instance is passed to every item adapter, so the fields set on it during
     * binding are what cart actions from the cards use.
     */
    var presenter = ShoppingCarBusinessPresenter(activity)

    var data: RecipeGoodsListVO? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodChooseVH {
        val bind = FushiAdapterFushiDetailFoodChooseRecyclerBinding.inflate(
                LayoutInflater.from(activity), parent, false)
        return FoodChooseVH(bind)
    }

    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        return LinearLayoutHelper();
    }

    override fun onBindViewHolder(holder: FoodChooseVH, position: Int) {
        // Null data or data without goods hides both the title and the list, and returns before
        // any presenter or adapter setup.
        if (data == null || data?.hasGoods() == false) {
            holder.bind.let {
                it.tvFoodChooseTitle.visibility = View.GONE
                it.recycler.visibility = View.GONE
            }
            return
        }

        holder.bind.tvFoodChooseTitle.visibility = View.VISIBLE
        holder.bind.recycler.visibility = View.VISIBLE

        // Presenter fields are filled before the item adapter is created; a missing recipe id
        // falls back to 0.
        presenter.sourceUnit = "食材选购"
        presenter.referPageName = data?.getReferPageName()
        presenter.recipeId = data?.recipeVO?.id ?: 0


        holder.bind.let {
            it.recycler.layoutManager = LinearLayoutManager(it.recycler.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            it.recycler.isNestedScrollingEnabled = false
            // A new item adapter is built on every bind because FoodChooseItemAdapter copies its
            // goods list once, at construction, and would not see later changes to `data`.
            it.recycler.adapter = FoodChooseItemAdapter(activity, data, presenter, shopCartView)
            // RecyclerView's SnapHelper refuses to attach while a fling listener is set, and an
            // earlier bind of this holder leaves one, so it is cleared first.
            it.recycler.onFlingListener = null;
            MicroSnapHelper().attachToRecyclerView(it.recycler)
        }


    }

    override fun getItemCount(): Int {
        return 1
    }

}
