/*
 * Course-only search result screen. initIndicator hides the tab strip and gives the pager one
 * page, a single CourseFragment holding the key and the related data.
 */
package com.dorrotor.niangaomama.search.searchresult;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dorrotor.base_lib.widget.viewpager.lazy.LazyFragmentPagerAdapter;
import com.dorrotor.niangaomama.search.searchresult.fragments.coursefragment.CourseFragment;

public class SearchResultNicoBoxActivity extends SearchResultBaseActivity {

    @Override
    public void initIndicator() {
        CourseFragment courseFragment = new CourseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("search_key", searchKey);
        courseFragment.setArguments(bundle);
        courseFragment.setRelatedData(relatedData);
        //只有课程tab , 不需要显示 indicator
        indicator.setVisibility(View.GONE);

        this.adapter = new LazyFragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            protected Fragment getItem(ViewGroup container, int position) {
                // The count is 1, so only position 0 is requested, and it gets the one fragment
                // made above.
                return courseFragment;
            }

            @Override
            public int getCount() {
                return 1;
            }
        };
        vpContainer.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int defaultFromType() {
        // Without a fromType extra, this reports 3, the COURSE tab number, in results and popup
        // labels.
        return 3;
    }
}
