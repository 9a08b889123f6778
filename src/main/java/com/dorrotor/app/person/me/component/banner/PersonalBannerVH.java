/*
 * Holds the banner row's UltraViewPager and one pager adapter created once per holder. The
 * constructor sets up the pager in a fixed order, and each bind swaps in the latest list.
 */
package com.dorrotor.app.person.me.component.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.List;

public class PersonalBannerVH extends RecyclerView.ViewHolder{
    private UltraViewPager viewPager;
    private PersonalBannerPagerAdapter bannerPagerAdapter;
    private PersonalBannerListener listener;

    public PersonalBannerVH(@NonNull View itemView, PersonalBannerListener listener) {
        super(itemView);
        this.listener = listener;

        initView();
        // initView must come first, because initData configures the viewPager field it sets.
        initData();
    }

    private void initView() {
        viewPager = itemView.findViewById(R.id.ultraviewpager);
    }

    private void initData() {

        viewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);

        // Pages wrap around at both ends, but never advance on their own.
        viewPager.setInfiniteLoop(true);
        viewPager.disableAutoScroll();
        bannerPagerAdapter = new PersonalBannerPagerAdapter(listener);
    }

    public void init(List<PersonalBannerBean> datas) {
        bannerPagerAdapter.setDatas(datas);
        // The adapter is set again on every bind so the pager rebuilds its pages from the new
        // list.
        viewPager.setAdapter(bannerPagerAdapter);
    }

}
