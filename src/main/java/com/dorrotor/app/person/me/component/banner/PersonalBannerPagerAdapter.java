/*
 * Builds one page per banner entry for a ViewPager. Each page inflates an image view and loads
 * either the cover image or, for complete mini-program entries, the mini-program image. A click on
 * the image forwards the entry's web link, the generated mini-program address, liteUrl and adId to
 * the listener. setDatas must be called before the pager asks for getCount or pages.
 */
package com.dorrotor.app.person.me.component.banner;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.utils.microprogram.MicroProgramUtil;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.List;

public class PersonalBannerPagerAdapter extends PagerAdapter {
    /**
     * Index-aligned with page positions, and read directly by getCount and instantiateItem.
     */
    private List<PersonalBannerBean> datas;
    public final PersonalBannerListener listener;

    public PersonalBannerPagerAdapter(PersonalBannerListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.person_fragment_me_component_banner_item,container,false);
        ImageView ivCover = view.findViewById(R.id.iv_person_fragment_me_component_banner_item);
        // position indexes the list directly, so valid pages run from 0 to size minus 1.
        final PersonalBannerBean personalBannerBean = datas.get(position);

        String coverUrl = personalBannerBean.getCoverUrl();
        // Defaults to the cover image. Only when wxAppId, liteUrl and popWxImage are all non-empty
        // does it switch to popWxImage; if any of them is empty, coverUrl is kept.
        String requestUrl = coverUrl;
        if(!TextUtils.isEmpty(personalBannerBean.getWxAppId()) && !TextUtils.isEmpty(personalBannerBean.getLiteUrl()) && !TextUtils.isEmpty(personalBannerBean.getPopWxImage())){
            requestUrl = personalBannerBean.getPopWxImage();
        }

        Glide.with(container.getContext())
                .load(requestUrl)
                .into(ivCover);

        ivCover.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                if(listener != null){
                    // The mini-program address is built on every click, even for entries whose
                    // wxAppId or liteUrl is empty.
                    String microUrl = MicroProgramUtil.generateMicroUrl(personalBannerBean.getLiteUrl(), personalBannerBean.getWxAppId());
                    listener.clickCover(personalBannerBean.getH5Url(), microUrl, personalBannerBean.getLiteUrl(), personalBannerBean.getAdId());
                }
            }
        });

        // The inflated view is both attached and returned as the page key, which isViewFromObject
        // compares by identity.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the page view itself, so it is cast back and detached.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    public void setDatas(List<PersonalBannerBean> datas) {
        this.datas = datas;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
