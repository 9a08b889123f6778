/*
 * Serves as the base for vlayout sub-adapters that each render one micro-page component bean
 * inside a DelegateAdapter. It holds page-level tracking context (page name, id and type, floor
 * index cIndex, channel code), which callers set through setters before tracking fires; otherwise
 * the records carry defaults. Click tracking and exposure tracking both decode the nested index
 * encoding the same way and report 1-based positions. getAdapterTop measures this component's
 * offset from the top by reading VirtualLayoutManager's range lengths. The class also owns a
 * reusable loading dialog and releases the async data executor on notifyRelease.
 */
package com.ralvavan.niangaomama.micropage.component.base;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.Range;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.exposure.ExposureTracker;
import com.dorrotor.base_lib.exposure.bean.MicroPageExposureBean;
import com.dorrotor.base_lib.exposure.view.contract.ExViewContract;
import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;
import com.dorrotor.base_lib.micropage.IMicroNodeBean;
import com.dorrotor.base_lib.micropage.MicroGoodsBean;
import com.dorrotor.base_lib.widget.dialog.MathLoadingDialog;
import com.dorrotor.base_lib.yieldtrace.node_build.MicroNodeClickInfo;
import com.dorrotor.base_lib.yieldtrace.node_build.YNMicroPage;
import com.ralvavan.niangaomama.micropage.core.IMicroAsyncDataExecutor;
import com.ralvavan.niangaomama.micropage.listener.MicroGoodsAddCartListener;

import java.lang.reflect.Field;
import java.util.List;

public abstract class BaseMicroAdapter<Data extends BaseMicroComponentBean, VH extends RecyclerView.ViewHolder>
        extends DelegateAdapter.Adapter<VH>
        implements BaseMicroAdapterObserver, IMicroNodeRecord {
    /**
     * onCreateLayoutHelper creates this lazily unless a subclass assigns it first. getAdapterTop
     * uses its range and returns 0 while it is null.
     */
    protected LayoutHelper layoutHelper;

    protected MicroGoodsAddCartListener microGoodsAddCartListener;

    public void setMicroGoodsAddCartListener(MicroGoodsAddCartListener microGoodsAddCartListener) {
        this.microGoodsAddCartListener = microGoodsAddCartListener;
    }

    /**
     * May be null; each tracking entry point returns early in that case.
     */
    public Data data;
    public Context context;
    public RecyclerView recyclerView;
    /**
     * Created on the first showLoading(true) and reused after that; hiding only dismisses it.
     */
    private MathLoadingDialog mLogoLoadingDialog;
    protected int adapterIndex;
    protected IMicroAsyncDataExecutor asyncDataExecutor;
    protected int cIndex;//组件楼层
    protected boolean isInIndexPage;//当前微页面是否在首页
    protected int pageType;//页面类型
    protected String channelCodeMall;//渠道码
    private LayoutInflater layoutInflater;

    /**
     * 埋点字段
     */
    public String pageName;//微页面name
    public long pageId;//微页面id

    /**
     * Resolved lazily from recyclerView in getAdapterTop and cached after that.
     */
    private VirtualLayoutManager virtualLayoutManager;

    public BaseMicroAdapter(Context context, Data data) {
        this.context = context;
        this.data = data;
    }


    /**
     * Created from context on first use and reused after that.
     */
    public LayoutInflater getLayoutInflater() {
        if (null == layoutInflater) {
            layoutInflater = LayoutInflater.from(context);
        }
        return layoutInflater;
    }


    /**
     * Returns the same helper on every call, defaulting to a single LinearLayoutHelper.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        if (null == layoutHelper) {
            layoutHelper = new LinearLayoutHelper();
        }
        return layoutHelper;
    }

    public void setAdapterIndex(int adapterIndex) {
        this.adapterIndex = adapterIndex;
    }

    public int getAdapterIndex() {
        return adapterIndex;
    }

    public IMicroAsyncDataExecutor getAsyncDataExecutor() {
        return asyncDataExecutor;
    }

    public void setAsyncDataExecutor(IMicroAsyncDataExecutor asyncDataExecutor) {
        this.asyncDataExecutor = asyncDataExecutor;
    }

    public LayoutHelper getLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void notifyRelease() {
        if (null != asyncDataExecutor) {
            asyncDataExecutor.release();
            asyncDataExecutor = null;
        }
    }

    public void setRecyclerView(RecyclerView recyclerView){
        this.recyclerView = recyclerView;
    }


    public void setcIndex(int cIndex) {
        this.cIndex = cIndex;
    }

    public int getcIndex() {
        return cIndex;
    }

    public void setInIndexPage(boolean inIndexPage) {
        isInIndexPage = inIndexPage;
    }

    public boolean isInIndexPage() {
        return isInIndexPage;
    }

    public void setPageId(long pageId) {
        this.pageId = pageId;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getPageName() {
        return pageName;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public String getChannelCodeMall() {
        return channelCodeMall;
    }

    /**
     * 记录渠道码
     */
    public void setChannelCodeMall(String channelCodeMall) {
        this.channelCodeMall = channelCodeMall;
    }

    public Context getContext() {
        return context;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * @param index       序号
     * @param trackerBean 微页面原子组件子项Bean
     */
    @Override
    public void recordYieldTrace(int index, IMicroNodeBean trackerBean) {
        // For goods beans, the A/B test id and status are copied onto the component bean before
        // tracking. The click record, which carries data, then holds the newest values.
        if (data == null) {
            //无组件数据，不上报
            return;
        }
        //记录最新的abtest的数据
        if (trackerBean instanceof MicroGoodsBean) {
            MicroGoodsBean goodsBean = (MicroGoodsBean) trackerBean;
            data.setTestId(String.valueOf(goodsBean.getTestId()));
            data.setTestStatus(String.valueOf(goodsBean.getTestStatus()));
        }
        trackYieldTrace(index, trackerBean);
    }

    /**
     * 统一 ExView 点击
     */
    public void recordExViewClick(int index, View view) {
        // The yield click is recorded only when the view implements ExViewContract and has view
        // data. The ExposureTracker click is sent for any non-null view.
        if (data == null || view == null) {
            //无组件数据，不上报
            return;
        }
        if (view instanceof ExViewContract) {
            ExViewContract exView = (ExViewContract) view;
            if (exView.getViewData() != null) {
                trackYieldTrace(index, exView.getViewData().getMicroNodeBean());
            }
        }
        ExposureTracker.newInstance().exViewClick(view);
    }

    /**
     * 微页面埋点控件曝光
     *
     * @param index       序号
     * @param trackerBean 微页面原子组件子项的
     * @param viewZone    空间区域
     */
    public void initExposure(int index, IMicroNodeBean trackerBean, View viewZone) {
        if (data == null || viewZone == null) {
            //无组件数据，不上报
            return;
        }
        MicroPageExposureBean.Builder bean = new MicroPageExposureBean.Builder();
        bean.setMicro_page_name(pageName)
                .setMicro_page_id(String.valueOf(pageId))
                .setMicro_cindex(cIndex)
                .convertExposureBean(trackerBean);

        // The second index must be read from the original index before the next line overwrites
        // it. In the reverse order the reduced index would fall below 1000000 and the second index
        // would be lost.
        int secondSIndex = recalculateSecondSIndex(index);
        index = recalculateSIndex(index);
        // Reported 1-based; for 1002004 this is 3.
        bean.setMicro_component_sindex(index + 1);
        // Flat indices yield -1, so only nested ones report a second index, here 4 + 1 = 5.
        if (secondSIndex >= 0) {
            bean.setMicro_component_secondSindex(secondSIndex + 1);
        }

        bean.setComponent_name(data.getTrackerAlias())
                .setMicro_cindex_background(data.getTrackFloorIndex())
                .setMicro_component_type(data.getType());
        ExposureTracker.newInstance().initExposureMicroView(viewZone, bean);
    }


    /**
     * 楼层背景埋点字段 cindex_background
     */
    public int getTrackFloorIndex() {
        // -1 means there is no component data.
        int trackFloorIndex = -1;
        if (null != data) {
            trackFloorIndex = data.getTrackFloorIndex();
        }
        return trackFloorIndex;
    }

    /**
     * 如果是嵌套一层的索引，index要重新计算
     * <p>
     * 对应大于等于1000000的，先除以1000求商，减1000后就是对应的二级索引，余数即为三级索引
     * 例如 1002004：二级索引为2，余数为4
     *
     * @param index
     * @return
     */
    private int recalculateSIndex(int index) {
        // An index below 1000000 is returned unchanged.
        int finallyIndex = index;
        if (finallyIndex >= 1000000) {
            int nestedIndex = finallyIndex / 1000;
            finallyIndex = nestedIndex - 1000;
        }
        return finallyIndex;
    }

    /**
     * 获取二级列表的三级index
     *
     * @param index
     * @return
     */
    private int recalculateSecondSIndex(int index) {
        // For 1002004, 1002004 % 1000 = 4. Flat indices return -1, which callers use to skip the
        // second index.
        int secondSIndex = -1;
        if (index >= 1000000) {
            secondSIndex = index % 1000;
        }
        return secondSIndex;
    }

    /**
     * 原子组件点击埋点
     *
     * @param index 当前是第几个数据
     */
    private void trackYieldTrace(int index, IMicroNodeBean trackerBean) {
        // The local shadows the field for the rest of the method.
        Data data = this.data;
        MicroNodeClickInfo clickInfo = new MicroNodeClickInfo();
        clickInfo.setPageName(getPageName());
        clickInfo.setPageType(getPageType());
        clickInfo.setCIndex(cIndex);
        clickInfo.setAdapterTop(getAdapterTop());
        clickInfo.setComponentBean(data);
        clickInfo.setNodeBean(trackerBean);

        //兼容嵌套的二级索引
        int secondSIndex = recalculateSecondSIndex(index);
        index = recalculateSIndex(index);
        clickInfo.setSIndex(index + 1);
        if (secondSIndex >= 0) {
            clickInfo.setSecondSindex(secondSIndex + 1);
        }

        YNMicroPage.INSTANCE.recordMicroNodeClick(clickInfo);
    }

    /**
     * 获取内容距离顶部距离
     * 用于微页面埋点上报
     */
    public int getAdapterTop() {
        // Any missing dependency (recyclerView, a VirtualLayoutManager, layoutHelper) or any
        // reflection failure yields 0.
        int value = 0;

        try {
            if (recyclerView == null) {
                return value;
            }
            if (virtualLayoutManager == null) {
                //懒加载
                if (recyclerView.getLayoutManager() instanceof VirtualLayoutManager) {
                    virtualLayoutManager = (VirtualLayoutManager) recyclerView.getLayoutManager();
                }
            }
            if (virtualLayoutManager == null) {
                return value;
            }
            // Reads a private field of VirtualLayoutManager by name. If the field is not found,
            // the exception is caught and the method returns 0.
            Field field = VirtualLayoutManager.class.getDeclaredField("mRangeLengths");
            field.setAccessible(true);
            List<Pair<Range<Integer>, Integer>> mRangeLengths = (List<Pair<Range<Integer>, Integer>>)
                    field.get(virtualLayoutManager);
            if (layoutHelper == null) {
                return value;
            }
            Range<Integer> curRange = layoutHelper.getRange();
            int top = 0;
            for (Pair<Range<Integer>, Integer> pair : mRangeLengths) {
                // Sums the lengths of the ranges that end before this helper's range begins. With
                // ranges [0,2]=300, [3,5]=500, [6,8]=… and curRange lower 6, it adds 300 and 500,
                // then stops at [6,8], giving 800.
                if (curRange.getLower() <= pair.first.getUpper()) {
                    break;
                }
                top += pair.second;
            }
            return top;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Calling show twice does not stack dialogs. Any exception from show or dismiss is printed and
     * swallowed.
     */
    public void showLoading(boolean show) {
        try {
            if (show) {
                if (mLogoLoadingDialog == null) {
                    mLogoLoadingDialog = new MathLoadingDialog(context);
                    mLogoLoadingDialog.setCancelable(true);
                }
                if (!mLogoLoadingDialog.isShowing()) {
                    mLogoLoadingDialog.show();
                }
            } else {
                if (mLogoLoadingDialog != null) {
                    mLogoLoadingDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载更多，默认空实现
     */
    public void loadMoreData() {

    }


    /**
     * 滚动距离通知，默认空实现
     */
    @Override
    public void notifyRecyclerScrollChange(int dx, int dy) {

    }

}
