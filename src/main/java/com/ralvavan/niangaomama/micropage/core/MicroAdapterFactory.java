/*
 * Builds the ordered adapter list for a micro page. createMicroAdapters reads each component's
 * "type" and lets createAdapter parse the JSON into that kind's bean and adapter. It then stamps
 * the page id, the tracking index and the fragment callbacks on the adapter, and asks
 * createMoreAdapter for a row to follow it. The two steps share followRows: createAdapter parks a
 * companion row built together with the adapter, and createMoreAdapter takes it back out, so for
 * each component they must run in that order. The filter methods scan the same component list for
 * the bottom tab bar, the search bar and the goods-list kinds.
 */
package com.ralvavan.niangaomama.micropage.core;

import com.ralvavan.niangaomama.micropage.component.searchbar.MicroSearchBarBean;
import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.dorrotor.base_lib.bean.MicroPageDataVo;
import com.dorrotor.base_lib.bean.MicroMemberCardBean;
import com.dorrotor.base_lib.bean.MicroSeaViewListBean;
import com.ralvavan.niangaomama.micropage.blackcardcenter.component.MicroMemberCardAdapter;
import com.dorrotor.base_lib.micropage.MicroVideoBean;
import com.ralvavan.niangaomama.micropage.component.coupon.MicroCouponListAdapter;
import com.ralvavan.niangaomama.micropage.component.coupon.MicroCouponListBean;
import com.ralvavan.niangaomama.micropage.component.group.MicroGroupListAdapter;
import com.ralvavan.niangaomama.micropage.component.group.MicroGroupListBean;
import com.ralvavan.niangaomama.micropage.component.group.MicroShowMoreAdapter;
import com.ralvavan.niangaomama.micropage.component.imagelist.MicroImageListAdapter;
import com.ralvavan.niangaomama.micropage.component.imagelist.MicroImageListBean;
import com.ralvavan.niangaomama.micropage.component.member.MicroMemberAdapter;
import com.ralvavan.niangaomama.micropage.component.member.MicroMemberBean;
import com.ralvavan.niangaomama.micropage.component.member.savemoney.MicroMemberSaveMoneyAdapter;
import com.ralvavan.niangaomama.micropage.component.member.savemoney.MicroMemberSaveMoneyBean;
import com.ralvavan.niangaomama.micropage.component.membergoods.MicroMemberGoodsAdapter;
import com.ralvavan.niangaomama.micropage.component.membergoods.MicroMemberGoodsBean;
import com.ralvavan.niangaomama.micropage.component.membergoods.MicroMemberGoodsLoadMoreAdapter;
import com.dorrotor.base_lib.micropage.BaseMicroActionListLoadMoreBean;
import com.ralvavan.niangaomama.micropage.component.action_ai.MicroActionListAdapterAI;
import com.ralvavan.niangaomama.micropage.component.action_ai.MicroActionListBeanAI;
import com.ralvavan.niangaomama.micropage.component.actionv1.MicroActionListAdapterV1;
import com.ralvavan.niangaomama.micropage.component.actionv1.MicroActionListBeanV1;
import com.ralvavan.niangaomama.micropage.component.actionv2.MicroActionListAdapterV2;
import com.ralvavan.niangaomama.micropage.component.actionv2.MicroActionListBeanV2;
import com.ralvavan.niangaomama.micropage.component.childcare.MicroChildCareAdapter;
import com.ralvavan.niangaomama.micropage.component.loadmore.MicroActionLoadMoreAdapter;
import com.ralvavan.niangaomama.micropage.component.countdown.MicroCountDownAdapter;
import com.dorrotor.base_lib.bean.MicroMyOrderBean;
import com.ralvavan.niangaomama.micropage.component.myorder.MicroMyOrderAdapter;
import com.ralvavan.niangaomama.micropage.component.imagelist.v2.MicroImageListAdapterV2;
import com.ralvavan.niangaomama.micropage.component.imagelist.v2.MicroImageListBeanV2;
import com.ralvavan.niangaomama.micropage.component.bottomrecommend.MicroBottomRecommendAdapter;
import com.ralvavan.niangaomama.micropage.component.feedstream.MicroFeedStreamAdapter;
import com.ralvavan.niangaomama.micropage.component.limittimetobuy.MicroLTBAdapter;
import com.ralvavan.niangaomama.micropage.component.limittimetobuy.MicroLTBBean;
import com.ralvavan.niangaomama.micropage.component.feedstream.bean.MicroFeedStreamComponentBean;
import com.ralvavan.niangaomama.micropage.component.bottomrecommend.MicroBottomRecommendBean;
import com.ralvavan.niangaomama.micropage.component.coursestudy.MicroCourseStudyAdapter;
import com.ralvavan.niangaomama.micropage.component.coursestudy.MicroCourseStudyBean;
import com.dorrotor.base_lib.bean.MicroPageColumnBean;
import com.ralvavan.niangaomama.micropage.component.pageColumn.MicroPageColumnAdapter;
import com.dorrotor.base_lib.bean.MicroBookListBean;
import com.ralvavan.niangaomama.micropage.component.booklist.MicroBookListAdapter;
import com.ralvavan.niangaomama.micropage.blackcardcenter.component.MicroMemberRightsAdapter;
import com.ralvavan.niangaomama.micropage.blackcardcenter.component.MicroMemberRightsBean;
import com.ralvavan.niangaomama.micropage.blackcardcenter.component.MicroMemberRightsStickyAdapter;
import com.ralvavan.niangaomama.micropage.blackcardcenter.viewmodel.MicroMemberRightsViewModel;
import com.ralvavan.niangaomama.micropage.component.categoryalgo.MicroCategoryAlgoAdapter;
import com.ralvavan.niangaomama.micropage.component.categoryalgo.MicroCategoryAlgoBean;
import com.ralvavan.niangaomama.micropage.component.guideopenmem.MicroGuideOpenMemAdapter;
import com.ralvavan.niangaomama.micropage.component.guideopenmem.MicroGuideOpenMemBean;
import com.ralvavan.niangaomama.micropage.component.fushi.MicroFuShiAdapter;
import com.ralvavan.niangaomama.micropage.component.knowledgelist.MicroKnowledgeListAdapter;
import com.ralvavan.niangaomama.micropage.component.knowledgelist.MicroKnowledgeListBean;
import com.ralvavan.niangaomama.micropage.component.weekbook.style_b.MicroWeekBookAdapter;
import com.ralvavan.niangaomama.micropage.component.countdown.MicroCountDownBean;
import com.ralvavan.niangaomama.micropage.component.table.MicroTableAdapter;
import com.ralvavan.niangaomama.micropage.component.table.MicroTableBean;
import com.ralvavan.niangaomama.micropage.component.searchbar.MicroSearchBarAdapter;
import com.ralvavan.niangaomama.micropage.component.searchbar.MicroSearchBarBean;
import com.ralvavan.niangaomama.micropage.component.seaview.MicroSeaViewListAdapter;
import com.ralvavan.niangaomama.micropage.component.seaview.MicroSeaViewListAdapterT1;
import com.ralvavan.niangaomama.micropage.component.seaview.MicroSeaViewListAdapterT2;
import com.ralvavan.niangaomama.micropage.component.seaview.MicroSeaViewLoadMoreAdapter;
import com.ralvavan.niangaomama.micropage.component.slider.MicroSliderAdapter;
import com.ralvavan.niangaomama.micropage.component.slider.MicroSliderBean;
import com.ralvavan.niangaomama.micropage.component.video.MicroVideoAdapter;
import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;
import com.dorrotor.base_lib.micropage.topbanner.MicroTopBannerBean;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralvavan.niangaomama.micropage.MicroPageFragment;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.bottomtab.MicroBottomTabBean;
import com.ralvavan.niangaomama.micropage.component.nico60.MicroNico60Adapter;
import com.ralvavan.niangaomama.micropage.component.nicoradio.MicroNicoRadioAdapter;
import com.ralvavan.niangaomama.micropage.component.topbanner.MicroTopBannerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Turns the components of a micro page (the JSON objects of {@link MicroPageDataVo#getList()}, each
 * naming its kind in "type") into the list's adapters, in page order. A component of a kind that
 * has no adapter here is left out of the list. The bottom tab bar is no list item: the page shows
 * it in its own view (see {@link #filterBottomTabBean}).
 */
public class MicroAdapterFactory {

    /**
     * Values of a component's "type" field. createAdapter switches on them with an exact,
     * case-sensitive match, so a kind needs both a constant and a case there, or it is dropped
     * from the list.
     */
    public static final String TYPE_TOP_BANNER = "topBanner";
    public static final String TYPE_NICO60 = "nico60";
    public static final String TYPE_NICO_RADIO = "nicoRadio";
    /**
     * Has no case in createAdapter, so this kind never becomes a list row; filterBottomTabBean
     * picks it out instead.
     */
    public static final String TYPE_BOTTOM_TAB = "bottomTab";
    public static final String TYPE_MEMBER = "member";
    public static final String TYPE_MEMBER_SAVE_MONEY = "memberSaveMoney";
    public static final String TYPE_MEMBER_GOODS = "memberGoods";
    public static final String TYPE_IMAGE_LIST = "imageList";
    public static final String TYPE_SLIDER = "slider";
    public static final String TYPE_COUPON_LIST = "couponList";
    public static final String TYPE_SEA_VIEW = "seaView";
    public static final String TYPE_VIDEO = "video";
    /**
     * Matched exactly, hyphen included, like every other kind.
     */
    public static final String TYPE_GROUP_LIST = "groupbuyBargin-list";
    public static final String TYPE_MEMBER_CARD = "memberCard";
    public static final String TYPE_COUNT_DOWN = "countDown";
    public static final String TYPE_TABLE = "table";
    public static final String TYPE_CHILDCARE = "childcare";
    /**
     * needShowCart tests only the prefix "actionList", so this kind, V2 and AI all turn the cart
     * button on.
     */
    public static final String TYPE_ACTION_LIST = "actionList";
    public static final String TYPE_ACTION_LIST_V2 = "actionListV2";
    public static final String TYPE_ACTION_LIST_AI = "actionListAI";
    public static final String TYPE_MY_ORDER = "myOrder";
    public static final String TYPE_WEEK_BOOK = "weekBook";
    public static final String TYPE_KNOWLEDGE_LIST = "knowledgeList";
    public static final String TYPE_FUSHI = "fushi";
    public static final String TYPE_CATEGORY_ALGO = "categoryAlgo";
    public static final String TYPE_GUIDE_OPEN_MEMBER = "guideOpenMember";
    public static final String TYPE_MEMBER_RIGHTS = "memberRights";
    public static final String TYPE_BOOK_LIST = "bookList";
    public static final String TYPE_PAGE_COLUMN = "pageColumn";
    public static final String TYPE_COURSE_STUDY = "courseStudy";
    public static final String TYPE_BOTTOM_RECOMMEND = "bottomRecommend";
    public static final String TYPE_IMAGE_LIST_V2 = "imageListV2";
    public static final String TYPE_FEED_STREAM = "feedStream";
    public static final String TYPE_LIMIT_TIME_BUY = "limitTimeBuy";

    /**
     * One shared instance; followRows lives on it, so every page built through the factory uses
     * the same map.
     */
    private static final MicroAdapterFactory INSTANCE = new MicroAdapterFactory();

    public static MicroAdapterFactory getInstance() {
        return INSTANCE;
    }

    /**
     * A row made together with its component's adapter, that follows it in the list (the member
     * goods' "load more", which that adapter's callback dismisses; the member rights' sticky bar).
     */
    private final Map<BaseMicroAdapter, BaseMicroAdapter> followRows = new WeakHashMap<>();

    /**
     * Private, so getInstance is the only way to reach the factory.
     */
    private MicroAdapterFactory() {
    }

    /**
     * Returns an empty list, never null, when the fragment, the page or its component list is
     * missing. Only components whose adapter gets made advance cIndex, and a follow row takes its
     * owner's index. For example, a hidden searchBar, then slider, an unknown kind and memberGoods
     * with load more give slider 0, memberGoods 1 and its load-more row 1.
     */
    public List<BaseMicroAdapter> createMicroAdapters(MicroPageFragment fragment, MicroPageDataVo pageDataVo,
                                                      boolean canShowSearchBar, DelegateAdapter delegateAdapter,
                                                      RecyclerView recyclerView) {
        List<BaseMicroAdapter> adapters = new ArrayList<>();
        if (fragment == null || pageDataVo == null || CollectionUtils.isEmpty(pageDataVo.getList())) {
            return adapters;
        }
        Context context = fragment.getActivity();
        int cIndex = 0;
        for (JsonObject component : pageDataVo.getList()) {
            String type = getType(component);
            // A hidden search bar is skipped before parsing and takes no index, so the indices
            // after it stay contiguous.
            if (TYPE_SEARCH_BAR.equals(type) && !canShowSearchBar) {
                continue;
            }
            BaseMicroAdapter adapter = createAdapter(context, fragment, type, component);
            // Null means an unknown or empty kind, or a goods list outside its dates; the
            // component is dropped without using an index.
            if (adapter == null) {
                continue;
            }
            BaseMicroComponentBean bean = adapter.getData();
            // The tracking floor index is set before cIndex increments, so it equals the index the
            // adapter receives on the next step.
            if (bean != null) {
                bean.setMicroPageId(pageDataVo.getId());
                bean.setTrackFloorIndex(cIndex);
            }
            // Post-increment: this adapter takes the current value and the next made adapter gets
            // one more.
            adapter.setcIndex(cIndex++);
            // Every main adapter reports add-to-cart events to the fragment; follow rows are not
            // given this listener.
            adapter.setMicroGoodsAddCartListener(fragment);
            adapter.setChannelCodeMall(fragment.getChannelCodeMall());
            adapters.add(adapter);
            // Must run after createAdapter for the same adapter, because it removes the companion
            // that createAdapter parked in followRows.
            BaseMicroAdapter more = createMoreAdapter(context, adapter);
            if (more != null) {
                // Owner and follow row carry the same component index.
                more.setcIndex(adapter.getcIndex());
                more.setChannelCodeMall(fragment.getChannelCodeMall());
                adapters.add(more);
            }
        }
        return adapters;
    }

    private BaseMicroAdapter createAdapter(Context context, MicroPageFragment fragment, String type, JsonObject component) {
        // A missing type, a JSON null type and an empty string all yield no adapter.
        if (TextUtils.isEmpty(type)) {
            return null;
        }
        switch (type) {
            case TYPE_TOP_BANNER:
                // The top banner is the only kind here that gets both the bean and the fragment as
                // constructor arguments.
                return new MicroTopBannerAdapter(context, parse(component, MicroTopBannerBean.class), fragment);
            case TYPE_NICO60:
                return new MicroNico60Adapter(context, parse(component, BaseMicroComponentBean.class));
            case TYPE_NICO_RADIO:
                return new MicroNicoRadioAdapter(context, parse(component, BaseMicroComponentBean.class));
            case TYPE_MEMBER:
                return new MicroMemberAdapter(context, parse(component, MicroMemberBean.class));
            case TYPE_MEMBER_SAVE_MONEY:
                return new MicroMemberSaveMoneyAdapter(context, parse(component, MicroMemberSaveMoneyBean.class));
            case TYPE_MEMBER_GOODS:
                // The load-more row is built before the goods adapter so that the goods adapter's
                // dismiss callback can capture it.
                MicroMemberGoodsBean goods = parse(component, MicroMemberGoodsBean.class);
                MicroMemberGoodsLoadMoreAdapter loadMore = new MicroMemberGoodsLoadMoreAdapter(context, goods);
                MicroMemberGoodsAdapter goodsAdapter = new MicroMemberGoodsAdapter(context, goods, () -> {
                    loadMore.dismiss();
                    // The callback is a Kotlin function returning Unit, hence the explicit
                    // Unit.INSTANCE from Java.
                    return kotlin.Unit.INSTANCE;
                });
                // Gives the row the adapter whose loadMoreData its tap calls.
                loadMore.setGoodsAdapter(goodsAdapter);
                // When showLoadMore is false the row is made but never parked, so it never enters
                // the list and dismissing it changes nothing on screen.
                if (goods.showLoadMore()) {
                    followRows.put(goodsAdapter, loadMore);
                }
                return goodsAdapter;
            case TYPE_IMAGE_LIST:
                return new MicroImageListAdapter(context, parse(component, MicroImageListBean.class));
            case TYPE_SLIDER:
                MicroSliderAdapter slider = new MicroSliderAdapter(context, parse(component, MicroSliderBean.class));
                // The fragment hears the slider's colour changes.
                slider.setMicroSliderColorChangeListener(fragment);
                return slider;
            case TYPE_COUPON_LIST:
                MicroCouponListAdapter coupons = new MicroCouponListAdapter(context, parse(component, MicroCouponListBean.class));
                // The fragment handles coupon fetches started from the list.
                coupons.setFetchCouponListener(fragment);
                return coupons;
            case TYPE_SEARCH_BAR:
                return new MicroSearchBarAdapter(context, parse(component, MicroSearchBarBean.class));
            case TYPE_SEA_VIEW:
                MicroSeaViewListBean seaView = parse(component, MicroSeaViewListBean.class);
                // Template 2 picks the T2 layout; any other value, 0 included, falls back to T1.
                return seaView.getTemplate() == 2 ? new MicroSeaViewListAdapterT2(context, seaView)
                        : new MicroSeaViewListAdapterT1(context, seaView);
            case TYPE_VIDEO:
                return new MicroVideoAdapter(context, parse(component, MicroVideoBean.class));
            case TYPE_GROUP_LIST:
                return new MicroGroupListAdapter(context, parse(component, MicroGroupListBean.class));
            case TYPE_MEMBER_CARD:
                return new MicroMemberCardAdapter(context, parse(component, MicroMemberCardBean.class), null);
            case TYPE_COUNT_DOWN:
                return new MicroCountDownAdapter(context, parse(component, MicroCountDownBean.class));
            case TYPE_TABLE:
                return new MicroTableAdapter(context, parse(component, MicroTableBean.class));
            case TYPE_ACTION_LIST:
                // A goods list outside its start and end dates is left out.
                MicroActionListBeanV1 actionList = parse(component, MicroActionListBeanV1.class);
                // A null here drops the component, and it takes no index.
                return actionList.isTimeValid() ? new MicroActionListAdapterV1(context, actionList) : null;
            case TYPE_ACTION_LIST_V2:
                MicroActionListBeanV2 actionListV2 = parse(component, MicroActionListBeanV2.class);
                // Same date rule as the V1 list.
                return actionListV2.isTimeValid() ? new MicroActionListAdapterV2(context, actionListV2) : null;
            case TYPE_ACTION_LIST_AI:
                return new MicroActionListAdapterAI(context, parse(component, MicroActionListBeanAI.class));
            case TYPE_CHILDCARE:
                return new MicroChildCareAdapter(context, parse(component, BaseMicroComponentBean.class));
            case TYPE_MY_ORDER:
                return new MicroMyOrderAdapter(context, parse(component, MicroMyOrderBean.class));
            case TYPE_WEEK_BOOK:
                return new MicroWeekBookAdapter(context, parse(component, BaseMicroComponentBean.class));
            case TYPE_KNOWLEDGE_LIST:
                return new MicroKnowledgeListAdapter(context, parse(component, MicroKnowledgeListBean.class));
            case TYPE_FUSHI:
                return new MicroFuShiAdapter(context, parse(component, BaseMicroComponentBean.class));
            case TYPE_CATEGORY_ALGO:
                return new MicroCategoryAlgoAdapter(context, parse(component, MicroCategoryAlgoBean.class));
            case TYPE_GUIDE_OPEN_MEMBER:
                return new MicroGuideOpenMemAdapter(context, parse(component, MicroGuideOpenMemBean.class));
            case TYPE_MEMBER_RIGHTS:
                // The rights' tab bar follows them and sticks under the title once they scrolled away.
                MicroMemberRightsBean rights = parse(component, MicroMemberRightsBean.class);
                // The sticky bar and the rights adapter receive this one model, so they share its
                // state.
                MicroMemberRightsViewModel model = fragment.viewModelProvider.get(MicroMemberRightsViewModel.class);
                MicroMemberRightsStickyAdapter sticky = new MicroMemberRightsStickyAdapter(context, rights, model, fragment);
                MicroMemberRightsAdapter rightsAdapter = new MicroMemberRightsAdapter(context, rights, sticky, null, model);
                // Always parked, so the sticky bar is always added directly after the rights, with
                // their index.
                followRows.put(rightsAdapter, sticky);
                return rightsAdapter;
            case TYPE_BOOK_LIST:
                return new MicroBookListAdapter(context, parse(component, MicroBookListBean.class));
            case TYPE_PAGE_COLUMN:
                return new MicroPageColumnAdapter(context, parse(component, MicroPageColumnBean.class), fragment);
            case TYPE_COURSE_STUDY:
                return new MicroCourseStudyAdapter(context, parse(component, MicroCourseStudyBean.class));
            case TYPE_BOTTOM_RECOMMEND:
                return new MicroBottomRecommendAdapter(context, parse(component, MicroBottomRecommendBean.class));
            case TYPE_IMAGE_LIST_V2:
                return new MicroImageListAdapterV2(context, parse(component, MicroImageListBeanV2.class));
            case TYPE_LIMIT_TIME_BUY:
                // The session reminders link to the page's own web address.
                return new MicroLTBAdapter(context, parse(component, MicroLTBBean.class), fragment.getWebUrl());
            case TYPE_FEED_STREAM:
                // The feed stream is built from the fragment rather than from the context.
                return new MicroFeedStreamAdapter(fragment, parse(component, MicroFeedStreamComponentBean.class));
            default:
                // Unknown kinds, bottomTab included, get no adapter.
                return null;
        }
    }

    /**
     * The row that follows a component: the sea view's "load more" when it holds more goods than it
     * shows, the group list's "show more" when it is switched on (1), the member goods' "load more"
     * when it shows only its first page, a goods list's "load more" (see MicroActionLoadMoreAdapter).
     */
    private BaseMicroAdapter createMoreAdapter(Context context, BaseMicroAdapter adapter) {
        // A parked companion wins over every check below, and remove hands it out only once; the
        // weak keys let an entry go once its adapter is no longer referenced elsewhere.
        BaseMicroAdapter follow = followRows.remove(adapter);
        if (follow != null) {
            return follow;
        }
        // Decided by the bean's class rather than the adapter's, so any adapter whose bean extends
        // BaseMicroActionListLoadMoreBean gets this row, and this check runs before the
        // adapter-type checks.
        if (adapter.getData() instanceof BaseMicroActionListLoadMoreBean) {
            // The row itself shows only while its goods list has more to show (or, for the
            // recommended list, once its goods came).
            return new MicroActionLoadMoreAdapter(context, (BaseMicroActionListLoadMoreBean) adapter.getData(), adapter);
        } else if (adapter instanceof MicroSeaViewListAdapter) {
            MicroSeaViewListBean bean = (MicroSeaViewListBean) adapter.getData();
            // Both flags must hold; with either one false the sea view gets no follow row.
            if (bean.isLoadMore() && bean.canLoadMore()) {
                return new MicroSeaViewLoadMoreAdapter(context, bean, adapter);
            }
        } else if (adapter instanceof MicroGroupListAdapter) {
            MicroGroupListBean bean = (MicroGroupListBean) adapter.getData();
            // Only the value 1 turns the row on; 0 or any other value gives none.
            if (bean.getIsShowMore() == 1) {
                return new MicroShowMoreAdapter(context, bean, (MicroGroupListAdapter) adapter);
            }
        }
        return null;
    }

    /**
     * Serialises the JSON object back to text and parses that text into the requested bean class.
     */
    private static <T> T parse(JsonObject component, Class<T> clazz) {
        return JSONUtils.parseObject(component.toString(), clazz);
    }

    private static String getType(JsonObject component) {
        if (component == null) {
            return null;
        }
        // A missing key and an explicit JSON null both count as no type; a numeric value comes
        // back as its text.
        JsonElement type = component.get("type");
        return type == null || type.isJsonNull() ? null : type.getAsString();
    }

    /**
     * The page's bottom tab bar, or null when it has none.
     */
    public static MicroBottomTabBean filterBottomTabBean(MicroPageDataVo pageDataVo) {
        if (pageDataVo == null || CollectionUtils.isEmpty(pageDataVo.getList())) {
            return null;
        }
        // The first bottomTab with at least one tab wins; one with an empty tab list is passed
        // over and the search goes on.
        for (JsonObject component : pageDataVo.getList()) {
            if (TYPE_BOTTOM_TAB.equals(getType(component))) {
                MicroBottomTabBean bean = parse(component, MicroBottomTabBean.class);
                if (bean != null && !CollectionUtils.isEmpty(bean.getList())) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * Whether the page sells goods, so that its shop cart button is shown: a goods list component
     * ("actionList..." kinds) is on it.
     */
    public boolean needShowCart(MicroPageDataVo pageDataVo) {
        if (pageDataVo == null || CollectionUtils.isEmpty(pageDataVo.getList())) {
            return false;
        }
        for (JsonObject component : pageDataVo.getList()) {
            String type = getType(component);
            // Prefix match, so "actionList", "actionListV2" and "actionListAI" all count.
            if (type != null && type.startsWith("actionList")) {
                return true;
            }
        }
        return false;
    }

    /**
     * The name a component is tracked under: its alias, else its kind.
     */
    public String getSourceUnit(BaseMicroComponentBean componentBean) {
        if (componentBean == null) {
            return "";
        }
        // An empty alias counts as none and falls back to the kind.
        if (!TextUtils.isEmpty(componentBean.getComponentNameAlias())) {
            return componentBean.getComponentNameAlias();
        }
        // An empty string rather than null, so callers can use the result without a null check.
        return componentBean.getType() == null ? "" : componentBean.getType();
    }

    /**
     * createMicroAdapters leaves this kind out of the list when canShowSearchBar is false, yet
     * filterSearchBar still returns it.
     */
    public static final String TYPE_SEARCH_BAR = "searchBar";

    /**
     * The page's search bar, or null when it has none.
     */
    public MicroSearchBarBean filterSearchBar(MicroPageDataVo pageDataVo) {
        if (pageDataVo == null || CollectionUtils.isEmpty(pageDataVo.getList())) {
            return null;
        }
        for (JsonObject component : pageDataVo.getList()) {
            // The first search bar found is returned as parsed, without the content check that
            // filterBottomTabBean applies.
            if (TYPE_SEARCH_BAR.equals(getType(component))) {
                return parse(component, MicroSearchBarBean.class);
            }
        }
        return null;
    }
}
