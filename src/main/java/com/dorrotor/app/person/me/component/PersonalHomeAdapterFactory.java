package com.dorrotor.app.person.me.component;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.dorrotor.app.person.me.PersonMeBean;
import com.dorrotor.app.person.me.base.OpenPageDispatcher;
import com.dorrotor.app.person.me.component.banner.PersonalBannerAdapter;
import com.dorrotor.app.person.me.component.banner.PersonalBannerBean;
import com.dorrotor.app.person.me.component.business.PersonalBusinessAdapter;
import com.dorrotor.app.person.me.component.dist.PersonalDistAdapter;
import com.dorrotor.app.person.me.component.item.PersonalItemAdapter;
import com.dorrotor.app.person.me.component.item.PersonalItemBean;
import com.dorrotor.base_lib.net.res.ad.AdPopupDetailHo;
import com.dorrotor.base_lib.net.res.personal.QueryHomeRes;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the me page's list parts: the business row, the distribution row and one adapter per
 * configured entry type. An entry shows the server's title and subtitle (the type's own title when
 * it has none) and opens its link, or the type's own screen when it has none; the math box entry
 * always opens the type's own screen.
 */
public class PersonalHomeAdapterFactory {

    /** The title of each entry type when the server gives none. */
    private static final Map<String, String> TITLES = new HashMap<>();

    static {
        TITLES.put("newUser", "新人专享");
        TITLES.put("course", "我的课程");
        TITLES.put("earlyLearning", "早教课");
        TITLES.put("mathBox", "数学思维盒子");
        TITLES.put("studyReport", "学习报告");
        TITLES.put("mom_radio_station", "妈妈电台");
        TITLES.put("onlineService", "在线客服");
        TITLES.put("babyInfo", "宝宝信息");
        TITLES.put("growthEvaluation", "成长测评");
        TITLES.put("mycollection", "我的收藏");
        TITLES.put("myGiftCard", "我的礼品卡");
        TITLES.put("myPosts", "我的帖子");
        TITLES.put("RedeemCode", "兑换码");
        TITLES.put("feedback", "意见反馈");
    }

    private final Context context;
    private final OpenPageDispatcher dispatcher;

    public PersonalHomeAdapterFactory(Context context, OpenPageDispatcher dispatcher) {
        this.context = context;
        this.dispatcher = dispatcher;
    }

    public PersonalBusinessAdapter createBusinessAdapter() {
        return new PersonalBusinessAdapter(context, dispatcher);
    }

    /** The distribution row; it has no rows unless the user's detail asks for one. */
    public DelegateAdapter.Adapter createDistAdapter(PersonMeBean bean) {
        PersonalDistAdapter adapter = new PersonalDistAdapter(context);
        adapter.setShow(bean.isShowDist(), bean.isShowDistFiss());
        adapter.setClickListener(v -> dispatcher.openLink(bean.getDistEntranceUrl()));
        return adapter;
    }

    /**
     * The adapter of one entry type: the banner from the page's ad materials, else an entry row
     * when the type is configured; null for a type that is not configured.
     */
    public DelegateAdapter.Adapter createAdapter(String type, PersonMeBean bean, QueryHomeRes.BaseConfigBean configBean) {
        if ("banner".equals(type)) {
            return createBannerAdapter(bean.getAdPopupDetailHos());
        }
        if (configBean == null) {
            return null;
        }
        PersonalItemBean itemBean = new PersonalItemBean();
        itemBean.setIconResId(R.drawable.person_me_item_icon);
        itemBean.setTitle(TextUtils.isEmpty(configBean.getTitle()) ? TITLES.get(type) : configBean.getTitle());
        itemBean.setSubTitle(configBean.getSubTitle());
        itemBean.setBoldTitle(configBean instanceof QueryHomeRes.NewUserBean);
        PersonalItemAdapter adapter = new PersonalItemAdapter(context, () -> {
            if ("mathBox".equals(type) || TextUtils.isEmpty(configBean.getLink())) {
                dispatcher.openTypePage(type);
            } else {
                dispatcher.openLink(configBean.getLink());
            }
        });
        adapter.setData(itemBean);
        return adapter;
    }

    private DelegateAdapter.Adapter createBannerAdapter(List<AdPopupDetailHo> ads) {
        if (CollectionUtils.isEmpty(ads)) {
            return null;
        }
        List<PersonalBannerBean> banners = new ArrayList<>();
        for (AdPopupDetailHo ad : ads) {
            PersonalBannerBean banner = new PersonalBannerBean();
            banner.setCoverUrl(ad.getPicture());
            banner.setH5Url(ad.getUrl());
            banner.setLiteUrl(ad.getLiteUrl());
            banner.setWxAppId(ad.getWxAppId());
            banner.setAdId(String.valueOf(ad.getId()));
            banners.add(banner);
        }
        PersonalBannerAdapter adapter = new PersonalBannerAdapter(context, dispatcher);
        adapter.setDatas(banners);
        return adapter;
    }

    /**
     * Called when the user's bound accounts changed. No entry type of the page is an account bind
     * row, so there is nothing to redraw.
     */
    public void refreshAccountBindAdapter() {
    }
}
