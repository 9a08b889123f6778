/*
 * Shows search results in six swipeable tabs, with a tab strip whose labels carry result counts.
 * The base activity's initView calls initIndicator, which builds the tag list, the view model, the
 * tab strip and the lazy pager. This class's initView then adds a listener that keeps fromType
 * equal to the page on screen. initData observes the view model and asks it to load the combined
 * search. Each list it delivers goes to notifyPartOfSearchNum, which writes counts into tagList,
 * logs one tracking event per result group and rebuilds the tab strip from tagList.
 */
package com.dorrotor.niangaomama.search.searchresult;

import android.util.Pair;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorrotor.base_lib.net.res.search.SearchAllResponse;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.widget.indicator.span.ScaleNavigatorSpanAdapter;
import com.dorrotor.base_lib.widget.viewpager.lazy.LazyFragmentPagerAdapter;
import com.dorrotor.niangaomama.search.result.AllSearchResultInteraction;
import com.dorrotor.niangaomama.search.result.viewmodel.AllSearchResultViewModel;
import com.dorrotor.niangaomama.search.searchresult.fragments.SearchResultFactory;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class SearchResultActivity extends SearchResultBaseActivity implements AllSearchResultInteraction {
    /**
     * Tab labels and counts, keyed by tab position 0 to 5. The keys must stay contiguous from 0
     * because convert2IndicatorData reads them with get(index).
     */
    public SparseArray<Pair<String, Integer>> tagList;
    /**
     * Created in initIndicator and passed to every tab fragment through SearchResultFactory, so
     * all tabs share one view model.
     */
    public AllSearchResultViewModel searchResultViewModel ;

    @Override
    public void initView() {
        super.initView();
        // The listener is added after super.initView has already run initIndicator and moved the
        // pager to fromType, so that first move does not rewrite fromType.
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // fromType is later sent back as result_from_type and used in the coupon popup
                // position, so it must follow the visible tab.
                fromType = position;
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // initIndicator runs earlier, from initView, and creates the view model; this check guards
        // against that order changing.
        if (searchResultViewModel != null) {
            // The observer is attached before the load starts, so the loaded list is delivered to
            // notifyPartOfSearchNum.
            searchResultViewModel.getData().observe(this,this::notifyPartOfSearchNum);
            searchResultViewModel.loadSearchAllData(searchKey);
        }
    }

    @Override
    public void initIndicator() {
        searchResultViewModel = new AllSearchResultViewModel(searchKey);
        tagList = new SparseArray<>();
        // Every tab starts with a count of 0. The keys come from SearchResultEnum, so they match
        // pager positions and setCurrentItem.
        tagList.put(SearchResultEnum.ALL.value, new Pair<>("全部", 0));
        tagList.put(SearchResultEnum.BAIKE.value, new Pair<>("知识", 0));
        tagList.put(SearchResultEnum.GOOD.value, new Pair<>("商品", 0));
        tagList.put(SearchResultEnum.COURSE.value, new Pair<>("课程", 0));
        tagList.put(SearchResultEnum.RECIPE.value, new Pair<>("辅食", 0));
        tagList.put(SearchResultEnum.POST.value, new Pair<>("帖子", 0));
        List<Pair<String, Integer>> indicatorData = convert2IndicatorData(tagList);

        CommonNavigator navigator = new CommonNavigator(this);
        ScaleNavigatorSpanAdapter adapter = new ScaleNavigatorSpanAdapter(indicatorData);
        // A tapped tab index moves the pager to the same position; this holds because the list
        // order equals the key order.
        adapter.setItemClickListener(index -> vpContainer.setCurrentItem(index));

        navigator.setAdapter(adapter);
        indicator.setNavigator(navigator);

        this.adapter = new LazyFragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            protected Fragment getItem(ViewGroup container, int position) {
                // Pager position maps straight to the enum value, e.g. position 4 asks the factory
                // for the RECIPE tab.
                return SearchResultFactory.create(position, searchKey, relatedData,searchResultViewModel);
            }

            @Override
            public int getCount() {
                // Page count follows tagList, which holds six entries.
                return tagList.size();
            }
        };
        vpContainer.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();

        // Links the strip to the pager so that swipes move the highlighted tab.
        ViewPagerHelper.bind(indicator, vpContainer);

        // Opens the tab the caller asked for through fromType.
        vpContainer.setCurrentItem(fromType);
    }

    @Override
    protected int defaultFromType() {
        // With no fromType extra, the activity opens on the ALL tab.
        return 0;
    }

    @Override
    public void notifyPartOfSearchNum(List<SearchAllResponse> list) {
        // A null list leaves the counts and the tab strip unchanged.
        if (list == null) {
            return;
        }
        for (SearchAllResponse response : list) {
            Integer totalNumber = response.getTotalNumber();
            // Groups with no results keep their previous count, which starts at 0, and are not
            // tracked.
            if (totalNumber == null || totalNumber == 0) {
                continue;
            }

            // A missing search version is logged as 0.
            int searchAbTest = 0;
            if(response.getSearchVersion() != null) {
                searchAbTest = response.getSearchVersion();
            }

            Integer type = response.getType();
            if (type == null) {
                continue;
            }

            // From 4 upward, response types differ from tab keys: type 4 is only tracked and has
            // no tab, type 5 fills key 4, and type 6 fills key 5. For example, a type 5 response
            // with totalNumber 12 turns tab 4 into the pair of its label and 12. Any other type
            // does nothing, and the ALL tab count is never changed here.
            switch(type) {
                case 1 :
                    // Pair is immutable, so the count is changed by putting a new pair under the
                    // same key.
                    tagList.put(1, new Pair<>("知识", totalNumber));
                    Tracker.Search.appSearchResult(searchKey,
                            searchAbTest,
                            "全部_知识",
                            response.getBaikeNodeList(),
                            relatedData);
                    break;
                case 2 :
                    tagList.put(2, new Pair<>("商品", totalNumber));
                    Tracker.Search.appSearchResult(searchKey,
                            searchAbTest,
                            "全部_商品",
                            response.getGoodsList(),
                            relatedData);
                    break;
                case 3 :
                    tagList.put(3, new Pair<>("课程", totalNumber));
                    Tracker.Search.appSearchResult(searchKey,
                            searchAbTest,
                            "全部_课程",
                            response.getCourseList(),
                            relatedData);
                    break;
                case 4 :
                    Tracker.Search.appSearchResult(searchKey,
                            searchAbTest,
                            "全部_听书",
                            response.getWeekBookList(),
                            relatedData);
                    break;
                case 5 :
                    tagList.put(4, new Pair<>("辅食", totalNumber));
                    Tracker.Search.appSearchResult(searchKey,
                            searchAbTest,
                            "全部_辅食",
                            response.getRecipeList(),
                            relatedData);
                    break;
                case 6 :
                    tagList.put(5, new Pair<>("帖子", totalNumber));
                    Tracker.Search.appSearchResult(searchKey,
                            searchAbTest,
                            "全部_笔记",
                            response.getPostList(),
                            relatedData);
                    break;
            }
        }

        //更新标题对应的数字
        int currentItem = vpContainer.getCurrentItem();
        // The current page is read before the strip is replaced so that the new navigator can be
        // set to the same tab.
        List<Pair<String, Integer>> indicatorData = convert2IndicatorData(tagList);

        // The strip is rebuilt from scratch with the updated pairs and gets the same click
        // behaviour as in initIndicator.
        ScaleNavigatorSpanAdapter adapter = new ScaleNavigatorSpanAdapter(indicatorData);
        adapter.setItemClickListener(index -> vpContainer.setCurrentItem(index));
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(adapter);
        indicator.setNavigator(navigator);
        // Marks the page that was current before the rebuild as selected on the new navigator.
        indicator.onPageSelected(currentItem);

        // After 500 ms the new navigator is told not to reselect on layout; until then its default
        // setting applies.
        vpContainer.postDelayed(() -> {
            navigator.setReselectWhenLayout(false);
        }, 500);
    }

    private List<Pair<String, Integer>> convert2IndicatorData(SparseArray<Pair<String, Integer>> list) {
        List<Pair<String, Integer>> result = new ArrayList<>();

        // Reads each position by key, e.g. index 3 returns the COURSE pair, so the result is in
        // tab order.
        for(int index = 0; index < list.size(); index++) {
            result.add(list.get(index));
        }

        return result;
    }

    @Override
    public void setCurrentItem(SearchResultEnum resultEnum) {
        // Works because each enum value equals the tab's pager position.
        vpContainer.setCurrentItem(resultEnum.value);
    }

    /**
     * Tab positions. Each value is both the tagList key and the pager page index.
     */
    public enum SearchResultEnum {
        ALL(0),
        BAIKE(1),
        GOOD(2),
        COURSE(3),
        RECIPE(4),
        POST(5),
        ;

        public final int value;

        SearchResultEnum(int value) {
            this.value = value;
        }
    }
}
