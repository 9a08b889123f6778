/*
 * Shows evaluation results as swipeable pages in a wrap-content-height ViewPager with dot
 * indicators, and makes swiping loop by padding the page list with a copy of the last item in
 * front and a copy of the first item at the end. setDatasAndPointers inflates one page per padded
 * entry, installs the adapter, page listener and transformer, then builds the dots. The listener
 * maps each selected padded position back to a real index, jumps silently off the padding pages,
 * recolours the dots and reports the real index to changeListener. dataSize, realPosition and
 * pointLayout are shared by these paths, so setDatasAndPointers must run before setCurrentItem or
 * page changes give meaningful indices.
 */
package com.dorrotor.evaluation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorrotor.base_lib.net.evaluation.EvaluationResult;
import com.dorrotor.base_lib.net.evaluation.EvaluationSolution;
import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.evaluation.listener.ViewPagerChangeListener;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.ArrayList;
import java.util.List;

public class EvViewPagerGroup extends RelativeLayout {

    private Context context;
    public WrapContentHeightViewPager viewpager;

    private LinearLayout pointLayout;

    /**
     * 数据集合
     */
    public int dataSize = 5;

    /**
     * Index of the selected page in the caller's unpadded list, from 0 to dataSize - 3 once
     * padding is in place.
     */
    public int realPosition;

    /**
     * Receives the real index, not the padded pager position, on every page selection.
     */
    public ViewPagerChangeListener changeListener;

    /**
     * Kept so a repeat call to setDatasAndPointers can remove the old listener first; otherwise
     * each call would add another one and callbacks would multiply.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public EvViewPagerGroup(Context context) {
        this(context, null);
    }

    public EvViewPagerGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvViewPagerGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initView();

    }

    /**
     * Null datas returns with nothing changed; pointers must not be null and, after the same
     * padding, must hold an entry for every padded result, since one is read per page. Example:
     * results [A, B, C] with pointers [1, 2, 3] become pages [C, A, B, C, A] with scores [3, 1, 2,
     * 3, 1], dataSize 5 and three dots.
     */
    public void setDatasAndPointers(List<EvaluationResult> datas, List<Integer> pointers, LinearLayout pointLayout, ViewPagerChangeListener changeListener) {
        if (datas == null) {
            return;
        }
        // Working on copies keeps the padding out of the caller's lists.
        List<EvaluationResult> resultDataList = new ArrayList<>(datas);
        List<Integer> pointerList = new ArrayList<>(pointers);

        if (resultDataList.size() > 1) {  //大于1个新增
            // After the last item is inserted at the front, index 1 holds the original first item,
            // which is then appended as the trailing copy.
            resultDataList.add(0, resultDataList.get(resultDataList.size() - 1));
            resultDataList.add(resultDataList.get(1));
        }

        if (pointerList.size() > 1) {  //大于1个新增点
            pointerList.add(0, pointerList.get(pointerList.size() - 1));
            pointerList.add(pointerList.get(1));
        }

        // With at least two results this is the real count plus two; with a single result no
        // padding is added.
        dataSize = resultDataList.size();
        this.changeListener = changeListener;

        //初始化数据以及适配ViewPager
        List<View> pages = new ArrayList<>(resultDataList.size());
        View itemView;
        // Every page is inflated fresh and kept by the adapter, so no page view is recycled.
        for (int i = 0; i < dataSize; i++) {
            itemView = View.inflate(context, R.layout.evaluation_viewpages_item, null);
            initItemView(itemView, resultDataList.get(i), pointerList.get(i));
            pages.add(itemView);
        }

        initViewPager(pages);

        // Subtracting the two padding pages gives the real count, for example 5 - 2 = 3 dots.
        initPointView(pointLayout, resultDataList.size() - 2);

        // Highlights the first dot to match page 1, the first real item, which initViewPager has
        // just selected.
        updatePointView(0);
    }


    /**
     * Adds one to skip the leading padding page, so real index 0 maps to pager page 1; the jump is
     * not animated.
     */
    public void setCurrentItem(int realPosition) {
        viewpager.setCurrentItem(realPosition + 1, false);
    }


    private void initView() {
        // Inflating with this as root attaches the layout's children directly to this group.
        View inflate = View.inflate(context, R.layout.evaluation_viewpages, this);
        viewpager = inflate.findViewById(R.id.viewpager);
    }

    private void initViewPager(List<View> pages) {

        MyPagerAdapter pagerAdapter = new MyPagerAdapter(pages);
        viewpager.setAdapter(pagerAdapter);
        // Removes the listener from an earlier call before the new one is added.
        if (pageChangeListener != null) {
            viewpager.removeOnPageChangeListener(pageChangeListener);
        }
        viewpager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                viewpager.resetHeight(position);

                // <![    实现无限循环滑动     ]>
                if (position == 0) {
                    // Page 0 is the copy of the last item, so the pager jumps to dataSize - 2,
                    // where the real last item sits. With dataSize 5, swiping back from page 1
                    // lands on 0, jumps to 3 and sets realPosition 2.
                    viewpager.setCurrentItem(dataSize - 2, false);
                    realPosition = dataSize - 3;
                } else if (position == dataSize - 1) {
                    // The last page is the copy of the first item, so the pager jumps back to page
                    // 1 and real index 0.
                    viewpager.setCurrentItem(1, false);
                    realPosition = 0;
                } else {
                    // Each jump above selects a middle page, so onPageSelected runs again and
                    // reaches this branch with the same real index.
                    realPosition = position - 1;
                }

                updatePointView(realPosition);
                if (changeListener != null) {
                    changeListener.viewPagerChange(realPosition);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Starts on the first real item so a backward swipe can reach the front padding page at
        // once.
        viewpager.setCurrentItem(1, false);
        viewpager.resetHeight(1);

        // Position is the page's offset from the centre in page widths: 0 is centred, -1 and 1 are
        // one full page to either side.
        viewpager.setPageTransformer(true, new ViewPager.PageTransformer() {
            // 最小放大值
            private static final float MIN_SCALE = 0.85f;
            // 最小透明度
            private static final float MIN_ALPHA = 0.4f;

            private Runnable runnable;

            @Override
            public void transformPage(final View view, final float position) {

                // The scale and alpha are applied in a posted runnable rather than immediately,
                // using the position captured at this call.
                view.post(runnable = () -> {
                    //<![	在这里动态设置item的缩放和透明度     ]>
                    float absPosition = Math.abs(position);
                    // Pages more than one width away keep whatever scale and alpha they last had;
                    // the small tolerance keeps values just above 1 from float rounding in the
                    // edge branch.
                    if (absPosition > 1 + 0.0001) {

                        // 超出 1 + 0.0001 的页面不做处理

                    } else if (absPosition >= 1) {

                        view.setScaleX(MIN_SCALE);
                        view.setScaleY(MIN_SCALE);
                        view.setAlpha(MIN_ALPHA);

                    } else {
                        //this.setScaleY和this.setScaleXi设置大小比例：  这里是设置中间Fragment的缩放大小,  从1变化到1-（1-MIN_SCALE）=MIN_SCALE
                        float rate = (1 - MIN_SCALE) * absPosition;
                        // Scale and alpha shrink linearly with distance; at absPosition 0.5 the
                        // rate is 0.075, giving scale 0.925, and the alpha rate is 0.3, giving
                        // alpha 0.7.
                        view.setScaleX(1 - rate);
                        view.setScaleY(1 - rate);

                        // 透明度从1变化到MIN_ALPHA
                        float alphaRate = (1 - MIN_ALPHA) * absPosition;
                        view.setAlpha(1 - alphaRate);
                    }
                    runnable = null;
                });


            }
        });

    }

    /**
     * Types 1 to 5 select a label string; any other type leaves the label as the layout defines
     * it.
     */
    private void initItemView(View itemView, EvaluationResult resultData, int poniters) {
        TextView tv_type = (TextView) itemView.findViewById(R.id.tv_type);
        int type = resultData.getType();
        if (type == 1) {
            tv_type.setText(context.getString(R.string.evaluation_type1));
        } else if (type == 2) {
            tv_type.setText(context.getString(R.string.evaluation_type2));
        } else if (type == 3) {
            tv_type.setText(context.getString(R.string.evaluation_type3));
        } else if (type == 4) {
            tv_type.setText(context.getString(R.string.evaluation_type4));
        } else if (type == 5) {
            tv_type.setText(context.getString(R.string.evaluation_type5));
        }

        ColorFulSocreViewRound colorFulSocreViewRound = itemView.findViewById(R.id.socre_view);
        // The padded score for this page is passed straight to the score view.
        colorFulSocreViewRound.setSocre(poniters, true);

        TextView tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
        tv_desc.setText(resultData.getAnalyse());

        List<EvaluationSolution> solutionList = resultData.getSolutionList();
        ViewStub viewstub = itemView.findViewById(R.id.viewstub_nothing);
        View ll_two_article = itemView.findViewById(R.id.ll_two_article);
        // Both article slots use the same child ids, so every lookup is scoped to its own article
        // container.
        View article1 = itemView.findViewById(R.id.article1);
        ImageView iv_item1 = article1.findViewById(R.id.iv_item);
        View iv_item_video1 = article1.findViewById(R.id.iv_item_video);
        TextView tv_item_title1 = article1.findViewById(R.id.tv_item_title);
        ImageView iv_item_junior1 = article1.findViewById(R.id.iv_item_junior);
        LinearLayout ll_item_advanced1 = article1.findViewById(R.id.ll_item_advanced);
        TextView tv_item_star_type1 = article1.findViewById(R.id.tv_item_star_type);

        View article2 = itemView.findViewById(R.id.article2);
        ImageView iv_item2 = article2.findViewById(R.id.iv_item);
        View iv_item_video2 = article2.findViewById(R.id.iv_item_video);
        TextView tv_item_title2 = article2.findViewById(R.id.tv_item_title);
        ImageView iv_item_junior2 = article2.findViewById(R.id.iv_item_junior);
        LinearLayout ll_item_advanced2 = article2.findViewById(R.id.ll_item_advanced);
        TextView tv_item_star_type2 = article2.findViewById(R.id.tv_item_star_type);

        if (solutionList != null && solutionList.size() > 0) {
            ll_two_article.setVisibility(VISIBLE);
            // With one solution only the first slot is shown, labelled "初级" with the junior badge.
            if (solutionList.size() < 2) {
                article1.setVisibility(VISIBLE);
                article2.setVisibility(GONE);

                EvaluationSolution solution = solutionList.get(0);
                tv_item_title1.setText(solution.getSolutionCourseName());

                //点击
                wrapperClick(article1, solution);
                tv_item_star_type1.setText("初级");
                iv_item_junior1.setVisibility(VISIBLE);
                ll_item_advanced1.setVisibility(GONE);

                Glide.with(context).load(solution.getFrontCover())
                        .apply(GlideHelper.getNormalOptions(context).diskCacheStrategy(DiskCacheStrategy.ALL)).into(iv_item1);
                iv_item_video1.setVisibility(solution.getContainsVideo() == 1 ? VISIBLE : GONE);
            } else {
                int sisze = solutionList.size();

                article1.setVisibility(VISIBLE);
                article2.setVisibility(VISIBLE);

                // With two or more solutions only the first two are shown: the first labelled
                // "初级", the second "进阶" with the advanced layout; any further solutions are
                // ignored.
                EvaluationSolution solution1 = solutionList.get(0);
                EvaluationSolution solution2 = solutionList.get(1);

                tv_item_title1.setText(solution1.getSolutionCourseName());
                tv_item_title2.setText(solution2.getSolutionCourseName());

                //点击
                wrapperClick(article1, solution1);
                wrapperClick(article2, solution2);

                tv_item_star_type1.setText("初级");
                iv_item_junior1.setVisibility(VISIBLE);
                ll_item_advanced1.setVisibility(GONE);

                tv_item_star_type2.setText("进阶");
                iv_item_junior2.setVisibility(GONE);
                ll_item_advanced2.setVisibility(VISIBLE);

                Glide.with(context).load(solution1.getFrontCover())
                        .apply(GlideHelper.getNormalOptions(context).diskCacheStrategy(DiskCacheStrategy.ALL)).into(iv_item1);
                Glide.with(context).load(solution2.getFrontCover())
                        .apply(GlideHelper.getNormalOptions(context).diskCacheStrategy(DiskCacheStrategy.ALL)).into(iv_item2);
                iv_item_video1.setVisibility(solution1.getContainsVideo() == 1 ? VISIBLE : GONE);
                iv_item_video2.setVisibility(solution2.getContainsVideo() == 1 ? VISIBLE : GONE);
            }
        } else {
            // A ViewStub can be inflated only once, which holds here because each page is inflated
            // fresh and this branch runs once per page.
            viewstub.inflate().setVisibility(VISIBLE);
            ll_two_article.setVisibility(GONE);
        }

    }

    /**
     * Clicks read the stored baby info at click time; with no baby info the click does nothing,
     * otherwise it navigates to the course detail for this solution.
     */
    private void wrapperClick(View view, final EvaluationSolution solution) {
        view.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                BabyInfo babyInfo = LoginUtils.getBabyInfo(EvViewPagerGroup.this.getContext());
                if (babyInfo == null) {
                    return;
                }
                ARouterEx.Learn.skipToLearnCourseDetailFromEva(babyInfo.getBabyId(), solution.getSolutionCourseId()).navigation();
            }
        });
    }

    /**
     * 设置小圆点
     */
    public void initPointView(LinearLayout pointLayout, int size) {
        // A size of 0 returns early, leaving any earlier dots and the earlier pointLayout in
        // place.
        if (size == 0) {
            return;
        }
        // Stored so updatePointView can recolour these dots later.
        this.pointLayout = pointLayout;
        pointLayout.removeAllViews();
        for (int i = 0; i < size; i++) {
            ImageView iv = new ImageView(context);
            // Each dot is 8 dp square with a 5 dp left margin, centred in the row.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dp2px(context, 8), ScreenUtils.dp2px(context, 8));
            params.leftMargin = ScreenUtils.dp2px(context, 5);
            params.gravity = Gravity.CENTER;
            iv.setLayoutParams(params);
            iv.setBackgroundResource(R.drawable.base_shape_circle_point_e8e8e8);
            this.pointLayout.addView(iv);
        }
    }

    /**
     * Colours only the dot at realPos; an index outside the children leaves every dot grey. Every
     * child of pointLayout is cast to ImageView, so the row must hold only the dots added above.
     */
    public void updatePointView(int realPos) {
        if (pointLayout == null) {
            return;
        }
        //小圆点
        int pCount = pointLayout.getChildCount();
        for (int i = 0; i < pCount; i++) {
            ImageView iv = (ImageView) pointLayout.getChildAt(i);
            if (i == realPos) {
                iv.setBackgroundResource(R.drawable.base_shape_circle_point_blue_00dbdb);
            } else {
                iv.setBackgroundResource(R.drawable.base_shape_circle_point_e8e8e8);
            }
        }

    }

    /**
     * Holds every page view in memory for the pager's lifetime; a destroyed page stays in the list
     * and is re-added when needed again.
     */
    public class MyPagerAdapter extends PagerAdapter {

        private final List<View> viewList;

        public MyPagerAdapter(List<View> viewList) {
            this.viewList = viewList;
        }

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = viewList.get(position);
            // Records the page against its position on the pager before it is added to the
            // container.
            viewpager.setObjectForPosition(view, position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(viewList.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page view itself is the key object returned by instantiateItem, so identity
            // comparison is enough.
            return view == object;
        }

    }
}
