/*
 * Moves a page's content view into a PageLayout placed in the content's former slot, then switches
 * that layout among loading, content, empty and error states. The constructor resolves the content
 * and its parent from an Activity, Fragment or View, swaps the PageLayout in, attaches the state
 * layouts and the retry click, and shows the first state. Layout ids of 0 fall back to the static
 * defaults from initInApp, so that call should come before any page is built. Instance methods
 * forward to the PageLayout and do nothing once release has dropped it.
 */
package com.dorrotor.base_lib.utils.status;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Puts a page's content into a {@link PageLayout} and switches it between loading, content, empty
 * and error. The application sets the default state layouts once with initInApp; a page may give
 * its own (a layout id of 0 takes the default).
 */
public class PageManager {

    /**
     * Shared by all pages; they stay 0 until initInApp runs, and a 0 that reaches the constructor
     * leaves that state without a layout.
     */
    private static int defaultEmptyLayoutId;
    private static int defaultLoadingLayoutId;
    private static int defaultRetryLayoutId;

    /**
     * Null after release; each instance method checks it first.
     */
    private PageLayout pageLayout;

    /**
     * Sets the default empty, loading and error (retry) layouts of every page.
     */
    public static void initInApp(int emptyLayoutId, int loadingLayoutId, int retryLayoutId) {
        defaultEmptyLayoutId = emptyLayoutId;
        defaultLoadingLayoutId = loadingLayoutId;
        defaultRetryLayoutId = retryLayoutId;
    }

    public static PageManager init(Object container, boolean showLoading, Runnable retryAction,
                                   boolean contentAlwaysHolder, boolean enableGrayTheme) {
        // All three ids are 0, so the app-wide defaults apply.
        return init(container, showLoading, retryAction, 0, 0, 0, contentAlwaysHolder, enableGrayTheme);
    }

    /**
     * Wraps the container (an Activity's content, a Fragment's view, or a View in its parent) and
     * shows the loading state, or the content when showLoading is false.
     */
    public static PageManager init(Object container, boolean showLoading, Runnable retryAction,
                                   int emptyLayoutId, int loadingLayoutId, int retryLayoutId,
                                   boolean contentAlwaysHolder, boolean enableGrayTheme) {
        // Example: a page passing its own empty layout with loading and retry ids 0 keeps its
        // empty view and gets the default loading and retry views.
        return new PageManager(container, showLoading, retryAction,
                emptyLayoutId != 0 ? emptyLayoutId : defaultEmptyLayoutId,
                loadingLayoutId != 0 ? loadingLayoutId : defaultLoadingLayoutId,
                retryLayoutId != 0 ? retryLayoutId : defaultRetryLayoutId,
                contentAlwaysHolder, enableGrayTheme);
    }

    private PageManager(Object container, boolean showLoading, Runnable retryAction,
                        int emptyLayoutId, int loadingLayoutId, int retryLayoutId,
                        boolean contentAlwaysHolder, boolean enableGrayTheme) {
        View content;
        ViewGroup parent;
        Context context;
        if (container instanceof Activity) {
            Activity activity = (Activity) container;
            context = activity;
            parent = activity.findViewById(android.R.id.content);
            // The content is the first child of the window's content frame, or null when the
            // activity has not set one yet.
            content = parent.getChildCount() > 0 ? parent.getChildAt(0) : null;
        } else if (container instanceof Fragment) {
            content = ((Fragment) container).getView();
            // A fragment's view is null until it has been created, so init must follow view
            // creation.
            if (content == null) {
                throw new IllegalStateException("PageManager: the fragment has no view yet");
            }
            context = content.getContext();
            parent = (ViewGroup) content.getParent();
        } else if (container instanceof View) {
            content = (View) container;
            context = content.getContext();
            parent = (ViewGroup) content.getParent();
        } else {
            throw new IllegalArgumentException("PageManager: container must be an Activity, Fragment or View");
        }

        pageLayout = new PageLayout(context);
        pageLayout.setContentAlwaysHolder(contentAlwaysHolder);

        if (content != null) {
            // Params and index are read before removal so the page layout takes the content's
            // exact place and sizing in the parent.
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            int index = 0;
            if (parent != null) {
                index = parent.indexOfChild(content);
                // A view can have only one parent, so the content is detached before the page
                // layout takes it.
                parent.removeView(content);
            }
            pageLayout.setContentView(content);
            if (parent instanceof RefreshLayout) {
                // A refresh layout scrolls and lays out only the content view it knows: hand it
                // the page layout as its new content.
                ((RefreshLayout) parent).setRefreshContent(pageLayout,
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else if (parent != null) {
                if (lp != null) {
                    parent.addView(pageLayout, index, lp);
                } else {
                    parent.addView(pageLayout, index);
                }
            }
        } else if (parent != null) {
            // With no content yet, the page layout becomes the content frame's child on its own.
            parent.addView(pageLayout);
        }

        if (emptyLayoutId != 0) {
            pageLayout.setEmptyView(emptyLayoutId);
        }
        if (retryLayoutId != 0) {
            pageLayout.setRetryView(retryLayoutId);
            View reload = pageLayout.getRetryView();
            // The reload view takes the click; without one the error message text does, and with
            // neither the error state has no retry click.
            View clickTarget = reload != null ? reload : pageLayout.getErrorMsgTextView();
            if (clickTarget != null) {
                clickTarget.setOnClickListener(v -> {
                    // A null retryAction leaves the click doing nothing.
                    if (retryAction != null) {
                        retryAction.run();
                    }
                });
            }
        }
        if (loadingLayoutId != 0) {
            pageLayout.setLoadingView(loadingLayoutId);
        }

        if (enableGrayTheme) {
            pageLayout.enableGrayTheme();
        }

        // The first state shown; later changes go through the show methods.
        if (showLoading) {
            pageLayout.showLoading();
        } else {
            pageLayout.showContent();
        }
    }

    public void showLoading() {
        if (pageLayout != null) {
            pageLayout.showLoading();
        }
    }

    public void showContent() {
        if (pageLayout != null) {
            pageLayout.showContent();
        }
    }

    public void showEmpty() {
        if (pageLayout != null) {
            pageLayout.showEmpty();
        }
    }

    /**
     * Shows the error state with the message; null or empty shows the default network error tip.
     */
    public void showError(String msg) {
        if (pageLayout != null) {
            pageLayout.showRetry(msg);
        }
    }

    public View getEmptyView() {
        return pageLayout == null ? null : pageLayout.getEmptyView();
    }

    public View getLoadingView() {
        return pageLayout == null ? null : pageLayout.getLoadingView();
    }

    /**
     * The reload button of the error state.
     */
    public View getRetryView() {
        // Any exception from the page layout reads as no reload button.
        try {
            return pageLayout == null ? null : pageLayout.getRetryView();
        } catch (Exception e) {
            return null;
        }
    }

    public void enableGrayTheme() {
        if (pageLayout != null) {
            pageLayout.enableGrayTheme();
        }
    }

    public boolean hasEnableGrayTheme() {
        return pageLayout != null && pageLayout.isGrayThemeEnable();
    }

    public void release() {
        // After this every show method does nothing and the view getters return null.
        if (pageLayout != null) {
            pageLayout.release();
            pageLayout = null;
        }
    }
}
