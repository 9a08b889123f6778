/*
 * Shows a grid of image cells for a micro page's bottom navigation block inside a vlayout
 * DelegateAdapter list, and asks for navigation data again when the grid's last cell scrolls into
 * view. Construction flattens the table rows of the goods bean into one cell list and sizes the
 * images from the screen width and column count. Construction also registers a scroll listener.
 * Binding loads each cell's first image, registers exposure tracking and wires a click handler
 * that records the click and passes it on to MicroNodeUtil. Per-fragment state is shared through
 * callback and data manager instances looked up by fragment.toString().
 */
package com.ralvavan.niangaomama.micropage.component.mallbottomnavigation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.dorrotor.base_lib.exposure.ExposureTracker
import com.dorrotor.base_lib.exposure.bean.MicroPageExposureBean
import com.dorrotor.base_lib.micropage.MicroImageBean
import com.dorrotor.base_lib.net.goods.AllTypeGoodsBean
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.AliOssPhotoUtils
import com.dorrotor.base_lib.utils.MicroViewUtil
import com.dorrotor.base_lib.utils.ScreenUtils
import com.ralvavan.niangaomama.library.R
import com.ralvavan.niangaomama.micropage.MicroPageFragment
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter
import com.ralvavan.niangaomama.micropage.component.base.MicroImageLoadUtil
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil
import com.ralvavan.niangaomama.micropage.component.imagelist.MicroImageListVH
import com.ralvavan.niangaomama.micropage.component.mallbottomnavigation.bean.MicroNavBarBean
import com.ralvavan.niangaomama.micropage.component.mallbottomnavigation.net.HomePageNavBarDataManager
import com.ralvavan.niangaomama.micropage.component.table.MicroTableCellBean

import java.lang.reflect.Type

class GridAdapter(var context1: Context, var bean: InfoData, var navBarBean: MicroNavBarBean, var fragment: MicroPageFragment) : BaseMicroAdapter<MicroNavBarBean, MicroImageListVH>(context1, navBarBean) {
    /**
     * The bean must carry a non-null tableBean, or construction throws a NullPointerException.
     */
    var tableBean: AllTypeGoodsBean = bean.tableBean!!
    val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    var tablist: MutableList<MicroTableCellBean> = ArrayList()
    val gson = Gson()
    /**
     * Target type for gsonToList, so that Gson builds a List<MicroTableCellBean> from each table
     * row.
     */
    var type: Type? = object : TypeToken<List<MicroTableCellBean>>() {}.type
    /**
     * Keyed by fragment.toString(), so every adapter created for the same fragment reads and
     * writes the same callback state.
     */
    val homePageNavBarDataCallback: HomePageNavBarDataCallback =
        HomePageNavBarDataCallback.getInstance(fragment.toString())
    var row = 0
    var tablistFirst: List<MicroTableCellBean>? = null
    var column = 0
    var imageWidth = 0f

    init {
        pageName = homePageNavBarDataCallback.microPageName
        cIndex = homePageNavBarDataCallback.mCIndex
        pageId = homePageNavBarDataCallback.microPageId
        pageType = homePageNavBarDataCallback.appType
        // A null tableInfo throws here, because the row count is read with !!.
        row = tableBean.tableInfo?.size!!
        for (i in 0 until row) {
            tablistFirst = gsonToList(
                tableBean.tableInfo?.get(i)
            )
            // The column count is overwritten on each pass, so it ends as the size of the last
            // row. Rows of 3, 3 and 2 cells give column 2, while tablist holds all 8 cells.
            column = tablistFirst?.size ?: 0
            tablist.addAll(tablistFirst!!)
        }
        // Integer division happens before the 0.5 is added. A 1080 px screen with 3 columns gives
        // 360.5, which becomes 360 when converted with toInt. The coerceAtLeast(1) call avoids
        // dividing by zero when there are no rows.
        imageWidth = ScreenUtils.getScreenWidth() / column.coerceAtLeast(1) + 0.5f
        // Properties declared below this block are initialized only after it runs, so addListener
        // must not read them while the constructor is running.
        addListener()
    }

    var componentName: String = ""
    var itemType = 0
    var startSuccess = false
    /**
     * Assigned in initExposure on every bind. updateComponentName reads it, so a click handler can
     * only run after at least one bind.
     */
    lateinit var homePageNavBarDataManager: HomePageNavBarDataManager

    fun gsonToList(tableJsonArray: JsonArray?): List<MicroTableCellBean> {
        return Gson().fromJson(tableJsonArray, type)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MicroImageListVH {
        return MicroImageListVH(
            layoutInflater.inflate(
                R.layout.library_micro_layout_recycler_item_image,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return tablist.size
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // The span count matches the image width computation and is kept at a minimum of 1.
        layoutHelper = GridLayoutHelper(column.coerceAtLeast(1))
        return layoutHelper
    }

    override fun onBindViewHolder(holder: MicroImageListVH, position: Int) {
        // Each cell shows only the first entry of its data. An empty or null data list throws.
        val imageBean = tablist[position].data?.get(0)!!
        val url = AliOssPhotoUtils.limitWidthSize(
            tablist[position].data?.get(0)?.image,
            imageWidth.toInt()
        )
        // Sets the view height from the computed width and the image URL before loading, so the
        // cell is sized before the image arrives.
        MicroViewUtil.setViewHeight(holder.iv, imageWidth.toInt(), url)
        MicroImageLoadUtil.load(context, holder.iv, url)
        initExposure(holder, imageBean, position)
        // The click handler passes a 1000 ms window to RxHelper.viewClick. The component name is
        // rebuilt on each click so it reflects the current month and tab.
        RxHelper.viewClick(holder.itemView, 1000) {
            updateComponentName()
            navBarBean.trackerAlias = componentName
            // Click id example: lastCount 2 and position 4 give 2*1000 + 1000000 + 4 + 1 =
            // 1002005.
            recordExViewClick(
                bean.lastCount * 1000 + 1000000 + position + 1,
                holder.iv
            )
            MicroNodeUtil.onMicroImageClick(
                this@GridAdapter,
                tablist[position].data?.get(0)
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (itemType == 0) {
            // The view type is fetched once from the callback and cached. A value of 0 means "not
            // fetched yet", so a callback that returns 0 is asked again on every call.
            itemType = HomePageNavBarDataCallback.getViewType()
        }
        return itemType
    }

    private fun addListener() {
        recyclerView = bean.rv
        try {
            // The listener is added only if listening is enabled and a RecyclerView exists when
            // the adapter is built. onScrolled checks needListen again, so later changes to the
            // flag take effect.
            if (bean.needListen && bean.rv != null) {
                recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        if (bean.needListen) {
                            try {
                                val mDelegateAdapter = recyclerView.adapter as DelegateAdapter
                                val layoutManger = recyclerView.layoutManager as VirtualLayoutManager
                                //先拿到第一个显示的position
                                val firstPosition = layoutManger.findFirstVisibleItemPosition()
                                val homePageNavBarDataCallback = HomePageNavBarDataCallback.getInstance(fragment.toString())
                                // isJump becomes true once the first visible position passes the
                                // recommend adapter position.
                                homePageNavBarDataCallback.isJump = firstPosition > homePageNavBarDataCallback.recommandAdapterPos
                                val lastPosition = layoutManger.findLastVisibleItemPosition()
                                val lastPair = mDelegateAdapter.findAdapterByPosition(lastPosition)
                                val lastAdapter: BaseMicroAdapter<*, *> = lastPair?.second as BaseMicroAdapter<*, *>
                                // Identifies this grid as the adapter that owns the last visible
                                // position by comparing the toString results of the two adapters.
                                if (this@GridAdapter.toString() == lastAdapter.toString()) {
                                    // The upper bound of this grid's layout range, as a global
                                    // position in the list.
                                    val startPosition = lastAdapter.layoutHelper.range.upper
                                    // the end of this grid is visible: load the next page once
                                    if (lastPosition >= startPosition && !startSuccess) {
                                        // Guard for a load in flight. It is cleared only inside
                                        // the load callback, so a load that never calls back
                                        // blocks any further loads from this grid.
                                        startSuccess = true
                                        showLoading(true)
                                        val navBarDataManager = HomePageNavBarDataManager.getInstance(fragment.toString())
                                        navBarDataManager.wrapCopyWritingInfo = data.mainImageSign
                                        navBarDataManager.loadNavBarData(
                                            navBarDataManager.lastMonth,
                                            navBarDataManager.lastTabId
                                        ) {
                                            showLoading(false)
                                            val manager = recyclerView.layoutManager as VirtualLayoutManager
                                            // isJump is recomputed after the load, because the new
                                            // data can shift the visible positions.
                                            homePageNavBarDataCallback.isJump =
                                                manager.findFirstVisibleItemPosition() > homePageNavBarDataCallback.recommandAdapterPos
                                            startSuccess = false
                                            // The whole delegate adapter is refreshed so that the
                                            // data just loaded is shown.
                                            mDelegateAdapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initExposure(
        holder: MicroImageListVH,
        imageBean: MicroImageBean,
        position: Int
    ) {
        // the list is expected to be driven by a DelegateAdapter
        val delegateAdapter = recyclerView.adapter as DelegateAdapter
        // Sets the lateinit manager that updateComponentName and the click handler rely on.
        homePageNavBarDataManager = HomePageNavBarDataManager.getInstance(fragment.toString())
        updateComponentName()
        val builder = MicroPageExposureBean.Builder()
        // The component index is lastCount + 1 and the second index is position + 1, so both are
        // 1-based.
        builder.setMicro_page_name(pageName)
            .setMicro_page_id(pageId.toString() + "")
            .setMicro_cindex(cIndex)
            .convertExposureBean(imageBean)
            .setComponent_name(componentName)
            .setMicro_component_type(navBarBean.type)
            .setMicro_cindex_background(navBarBean.trackFloorIndex)
            .setMicro_component_sindex(bean.lastCount + 1)
            .setMicro_component_secondSindex(position + 1)
        ExposureTracker.newInstance().initExposureMicroView(holder.iv, builder)
    }

    private fun updateComponentName(){
        // Produces the text "componentName_age_tab" from the last month and tab id. A key missing
        // from either map puts the text "null" into the name.
        componentName = homePageNavBarDataCallback.mComponentName+"_"+ HomePageNavBarDataCallback.mapAges[homePageNavBarDataManager.lastMonth]+"_"+ HomePageNavBarDataCallback.mapTabs[homePageNavBarDataManager.lastTabId]
    }

}
