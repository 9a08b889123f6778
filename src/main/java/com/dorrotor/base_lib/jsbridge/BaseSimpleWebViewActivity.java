package com.dorrotor.base_lib.jsbridge;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.databinding.BaseActivityBaseSimpleWebviewBinding;
import com.dorrotor.base_lib.widget.share.ShareConstants;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A web page with a fixed title, pull-to-refresh and a native bottom bar that the subclass adds.
 * The subclass loads its page (loadUrl), names it (setStaticTitle) and reloads its data when the
 * page calls webCallToRefresh. Share items it adds (addShareParams) join the page's share dialog,
 * and the way a user shares reaches onGroupBuyShareItemClick.
 */
public abstract class BaseSimpleWebViewActivity extends BaseStatusActivity implements OnRefreshListener {

    protected BaseActivityBaseSimpleWebviewBinding binding;
    public BaseWebViewHolder webViewHolder;
    private final List<String> extraShareParams = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = BaseActivityBaseSimpleWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initPageManager();
        webViewHolder = new BaseWebViewHolder(this) {
            @Override
            public void loadUrl(String url) {
                super.loadUrl(url);
                // Each new page gets a new sharer: hand it this page's items and listener.
                if (sharer != null && url != null && !url.startsWith("javascript:")) {
                    for (String style : extraShareParams) {
                        sharer.addShareParams(style);
                    }
                    sharer.setmOnGroupBuyShareListener(type -> onGroupBuyShareItemClick(type));
                }
            }

            @Override
            public void closeWebPage() {
                finish();
            }

            @Override
            public void onWebViewPageFinished() {
                binding.baseActivityBaseSimpleWebviewRefresh.finishRefresh(0);
            }

            @Override
            public void onWebViewReceivedError() {
                binding.baseActivityBaseSimpleWebviewRefresh.finishRefresh(0);
            }

            /** The page's "webCallToRefresh" call. */
            public void webCallToRefresh() {
                BaseSimpleWebViewActivity.this.webCallToRefresh();
            }
        };
        webViewHolder.bindParent(binding.baseActivityBaseSimpleWebviewContentContainer);
        binding.baseActivityBaseSimpleWebviewRefresh.setOnRefreshListener(this);
        binding.baseActivityBaseSimpleWebviewRefresh.setEnableLoadMore(false);
        binding.baseActivityBaseSimpleWebviewTitleBack.setOnClickListener(v -> finish());
        binding.baseActivityBaseSimpleWebviewTitleShareContainer.setOnClickListener(v -> webViewHolder.openSharePage());
    }

    /** The share dialog of this page also offers the share poster. */
    protected void addShareParams() {
        extraShareParams.add(ShareConstants.CREATE_COVER);
    }

    /** The page asked to reload; the subclass reloads its data. */
    protected void webCallToRefresh() {
        webViewHolder.refreshWebView();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        webViewHolder.refreshWebView();
    }

    public void setStaticTitle(String title) {
        binding.baseActivityBaseSimpleWebviewTitleTitle.setText(title);
    }

    public void loadUrl(String url) {
        webViewHolder.loadUrl(url);
    }

    /** Replaces the bottom bar. */
    public void addBottomView(View view) {
        binding.baseActivityBaseSimpleWebviewBottomContainer.removeAllViews();
        binding.baseActivityBaseSimpleWebviewBottomContainer.addView(view);
    }

    /** A user picked a way to share this page (ShareConstants' keys). */
    public void onGroupBuyShareItemClick(String shareWay) {
    }

    @Override
    protected void onDestroy() {
        webViewHolder.onDestroy();
        super.onDestroy();
    }
}
