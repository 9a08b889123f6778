/*
 * Holds the carousel row's view and looks up its FindCarouselViewPager once at construction,
 * exposing it as a public field that FindViewPagerAdapter sets an adapter on.
 */
package mall.ngmm365.com.home.find.carousel.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

import mall.ngmm365.com.home.find.widget.FindCarouselViewPager;

public class FindViewPagerViewHolder extends RecyclerView.ViewHolder {

    public FindCarouselViewPager viewPager;
    public FindViewPagerViewHolder(View itemView) {
        super(itemView);
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView(){
        viewPager = itemView.findViewById(R.id.vp_find_fragment_viewpager);
    }
}
