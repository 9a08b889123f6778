package com.ralvavan.niangaomama.micropage.component.base;

import com.dorrotor.base_lib.net.res.week_book.WeekBookRes;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.bean.MicroSeaViewBean;
import com.dorrotor.base_lib.micropage.IMicroNodeBean;
import com.dorrotor.base_lib.micropage.MicroGroupBean;
import com.dorrotor.base_lib.micropage.MicroImageBean;
import com.dorrotor.base_lib.micropage.MicroKnowledgeBean;
import com.dorrotor.base_lib.net.res.nico60.HomeLoreRes;

/**
 * Nodes of micro page components: opening what a tapped node links to, and the node beans that
 * stand for parts of a component that have no bean of their own (see-more links, custom areas,
 * radio and short video items) when they are tracked.
 */
public class MicroNodeUtil {

    /**
     * Opens the link the image node builds (see {@link MicroImageBean#buildUrl()}); a node without
     * a link opens nothing.
     */
    public static void onMicroImageClick(BaseMicroAdapter adapter, MicroImageBean bean) {
        onMicroActionClick(adapter, bean);
    }

    /**
     * Opens the link of a tapped node (goods, card...), as {@link #onMicroImageClick} does.
     */
    public static void onMicroActionClick(BaseMicroAdapter adapter, IMicroNodeBean bean) {
        if (adapter == null || bean == null) {
            return;
        }
        String url = bean.buildUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Context context = adapter.getContext();
        if (context instanceof Activity) {
            H5LinkSkipper.newInstance().skip(url, (Activity) context);
        } else {
            H5LinkSkipper.newInstance().skip(url);
        }
    }

    public static void onMicroSeaViewClick(BaseMicroAdapter adapter, MicroSeaViewBean bean) {
        onMicroActionClick(adapter, bean);
    }

    public static void onMicroGroupbuyBargainClick(BaseMicroAdapter adapter, MicroGroupBean bean) {
        onMicroActionClick(adapter, bean);
    }

    /**
     * The search bar's node: it opens the search page itself, so it carries no link.
     */
    public static MicroImageBean createSearchNodeBean() {
        return createCustom("搜索", null);
    }

    /**
     * A node for a link of the given type ("LINK" holds the whole url in data).
     */
    public static MicroImageBean createLinkNode(String link, String type) {
        MicroImageBean bean = new MicroImageBean();
        bean.setType(type);
        bean.setData(link);
        return bean;
    }

    /**
     * The "see more" entry of a component.
     */
    public static MicroImageBean createMicroNodeSeeMore(String link, String name) {
        MicroImageBean bean = createLinkNode(link, "LINK");
        bean.setTitle(TextUtils.isEmpty(name) ? "查看更多" : name);
        return bean;
    }

    /**
     * A named area of a component, with the link it opens (may be null).
     */
    public static MicroImageBean createCustom(String name, String link) {
        MicroImageBean bean = createLinkNode(link, "LINK");
        bean.setTitle(name);
        return bean;
    }

    public static MicroImageBean createMicroNodeBeanNico60(HomeLoreRes.LoreVOListItem item) {
        MicroImageBean bean = createLinkNode(null, "LINK");
        if (item != null) {
            bean.setTitle(item.getTitle());
        }
        return bean;
    }

    public static MicroImageBean createMicroNodeBeanNicoRadio(HomeLoreRes.LoreData loreData) {
        MicroImageBean bean = createLinkNode(null, "LINK");
        if (loreData != null) {
            bean.setTitle(loreData.getTitle());
        }
        return bean;
    }

    public static MicroImageBean createMicroNodeBeanChildCare(HomeLoreRes.LoreData loreData) {
        return createMicroNodeBeanNicoRadio(loreData);
    }

    public static MicroImageBean createMicroNodeBeanWeekBook(WeekBookRes.ResponseListItem item) {
        MicroImageBean bean = createLinkNode(null, "LINK");
        if (item != null) {
            bean.setTitle(item.getCategoryName());
        }
        return bean;
    }

    /**
     * Opens the detail of a tapped knowledge row (see {@link MicroKnowledgeBean#buildUrl()}).
     */
    public static void onMicroKnowledgeClick(MicroKnowledgeBean bean) {
        if (bean != null) {
            H5LinkSkipper.newInstance().skip(bean.buildUrl());
        }
    }

    /** The solid food card's "add baby" prompt. */
    public static MicroImageBean createAddBabyTipsBean() {
        return createCustom("添加宝宝信息", null);
    }

    /**
     * A part of the solid food card: a recipe (id null for an area) and the page it opens, whose
     * link carries the recipe's id.
     */
    public static MicroImageBean createMicroFuShiNodeBean(String id, String name, String link) {
        return createCustom(name, link);
    }

    /**
     * The exposure node of a home feed card: its id, title and server type, the feed page's algo
     * id and the feed component's user group; the caller sets the card's link.
     */
    public static com.dorrotor.base_lib.micropage.MicroConvertExBean createMicroFeedStreamNode(
            com.dorrotor.base_lib.net.feedstream.bean.FeedStreamItemBean item,
            com.dorrotor.base_lib.micropage.BaseMicroComponentBean component, long algoId) {
        com.dorrotor.base_lib.micropage.MicroConvertExBean node = new com.dorrotor.base_lib.micropage.MicroConvertExBean();
        if (item != null) {
            node.setId(String.valueOf(item.getId()));
            node.setTitle(item.getCardTitle());
            node.setResourceType(String.valueOf(item.getServerType()));
        }
        if (component instanceof com.ralvavan.niangaomama.micropage.component.feedstream.bean.MicroFeedStreamComponentBean) {
            node.setUserGroupName(((com.ralvavan.niangaomama.micropage.component.feedstream.bean.MicroFeedStreamComponentBean) component).getUserGroupName());
        }
        node.setAlgoId(algoId);
        return node;
    }
}
