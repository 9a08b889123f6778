/*
 * Draws the session titles inside a MagicIndicator. The binding exists only after
 * onAttachToMagicIndicator, so setAdapter and notifyDataSetChanged build nothing before that; the
 * attach call itself then builds the titles. notifyDataSetChanged rebuilds every title view from
 * the adapter, and showSelected recolours them. onPageSelected only stores the position and
 * recolours, and taps go back to the adapter.
 */
package com.ralvavan.niangaomama.micropage.component.limittimetobuy.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutLimittimebuyIndicatorNavigatorBinding;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * The navigator of the sessions' indicator: one title a session (its start above its state), the
 * selected one in its selected colour, scrolled into sight.
 */
public class LTBIndicatorNavigator extends FrameLayout implements IPagerNavigator {

    private LTBIndicatorTitleAdapter adapter;
    private LibraryMicroLayoutLimittimebuyIndicatorNavigatorBinding binding;
    /**
     * Index of the selected title. It is kept even before the titles exist, so the first build
     * already shows it.
     */
    private int selected;

    public LTBIndicatorNavigator(Context context) {
        super(context);
    }

    public void setAdapter(LTBIndicatorTitleAdapter adapter) {
        this.adapter = adapter;
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        if (binding == null || adapter == null) {
            return;
        }
        // Titles are rebuilt from scratch on each call, so repeated calls do not stack duplicates.
        binding.titleContainer.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            LTBIndicatorTitleInfo info = adapter.getTitleInfo(i);
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            TextView title = new TextView(getContext());
            title.setText(info.title);
            TextView summary = new TextView(getContext());
            summary.setText(info.summary);
            item.addView(title);
            item.addView(summary);
            // A per-iteration copy of i, so the click listener captures a final value.
            int index = i;
            item.setOnClickListener(v -> adapter.onTitleClick(index, info.sessionIndex, adapter.getExReportContent(index)));
            // Zero width with weight 1 gives each title an equal share of the row.
            binding.titleContainer.addView(item, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        showSelected();
    }

    private void showSelected() {
        // Each item's children 0 and 1 are the title and summary, in the order they were added.
        for (int i = 0; i < binding.titleContainer.getChildCount(); i++) {
            LTBIndicatorTitleInfo info = adapter.getTitleInfo(i);
            LinearLayout item = (LinearLayout) binding.titleContainer.getChildAt(i);
            boolean isSelected = i == selected;
            ((TextView) item.getChildAt(0)).setTextColor(isSelected ? info.selectedColor : info.normalColor);
            ((TextView) item.getChildAt(1)).setTextColor(isSelected ? info.selectedColor : info.summaryNormalColor);
        }
        // The selected index can exceed the titles built, for example page 3 with two titles; the
        // scroll is then skipped.
        if (selected < binding.titleContainer.getChildCount()) {
            binding.scrollView.smoothScrollTo(binding.titleContainer.getChildAt(selected).getLeft(), 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Stored even without a binding, so a later build shows it.
        selected = position;
        if (binding != null && adapter != null) {
            showSelected();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
        // Clears any earlier layout so that reattaching does not add a second copy.
        removeAllViews();
        // With attachToRoot true, the inflated layout is added to this view directly.
        binding = LibraryMicroLayoutLimittimebuyIndicatorNavigatorBinding.inflate(LayoutInflater.from(getContext()), this, true);
        notifyDataSetChanged();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }
}
