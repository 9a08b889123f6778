/*
 * Shows a bottom sheet of share ways and carries out the one tapped. Every setting lives in one
 * Builder that the dialog keeps by reference. onCreate reads the item list once to fill the list.
 * Each tap reads the link, bitmap and listener at that moment, so the dialog's own setters still
 * affect later taps. A tap dismisses the panel, tells any listener, and then copies the link, asks
 * for a poster, or hands off to the WeChat service found through ARouter; that service's result
 * comes back through the SimpleShareListener hooks.
 */
package com.dorrotor.base_lib.widget.share;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.share.adapter.ShareDelegateAdapter;
import com.dorrotor.base_lib.widget.share.params.ShareBitmapParams;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Bottom panel with the ways to share (ShareConstants keys): WeChat chat or moments share the link
 * (or the bitmap, when one is given) through the WeChat service, copyLink copies the link, and
 * createCover asks the listener for a poster. Every tap is reported to the listener and closes the
 * panel.
 */
public class ShareDialog extends Dialog {

    /** Told which way the user chose. */
    public interface ShareListener {
        /**
         * Called first on every tap with the chosen key, before the dialog acts on it; any
         * ShareListener gets this, not only a SimpleShareListener.
         */
        void onShareClick(String shareType);
    }

    /** A listener with a hook for each outcome; override those needed. */
    public static class SimpleShareListener implements ShareListener {

        /**
         * Empty, so a subclass can override just the outcome hooks below; onShareItemClick still
         * calls it on every tap.
         */
        @Override
        public void onShareClick(String shareType) {
        }

        /** A WeChat share of this link starts. */
        public void startShare(String shareType, String shareUrl) {
        }

        /** WeChat reported the share done. */
        public void shareSuccess() {
        }

        /** WeChat reported the share failed, with its message. */
        public void shareFail(String msg) {
        }

        /** The user asked for a poster of this link. */
        public void sharePostCover(String shareUrl) {
        }
    }

    /**
     * The only place settings are stored; it is the same object the Builder filled, so setters on
     * either side write the same fields.
     */
    private final Builder builder;

    /**
     * Private: instances come only from Builder.build, which passes itself in.
     */
    private ShareDialog(Builder builder) {
        super(builder.context, R.style.ShareDialog);
        this.builder = builder;
    }

    /**
     * Takes effect from the next tap, because onShareItemClick and shareToWx read the link params
     * only when a tap happens.
     */
    public void setShareLinkParams(ShareLinkParams shareLinkParams) {
        builder.shareLinkParams = shareLinkParams;
    }

    /**
     * Swaps the listener for later taps; the adapter callback looks up builder.shareListener at
     * tap time.
     */
    public void setShareListener(ShareListener shareListener) {
        builder.shareListener = shareListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_dialog_share);
        Window window = getWindow();
        if (window != null) {
            // Pins the panel to the bottom edge at full width, only as tall as its content.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        RecyclerView rvList = findViewById(R.id.rv_list);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        rvList.setLayoutManager(layoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        ShareDelegateAdapter shareAdapter = new ShareDelegateAdapter(getContext(), this::onShareItemClick);
        // visibleItems is read once here, so changing hideWXTimeLine or the items after the panel
        // is created does not change what it shows.
        shareAdapter.setShareList(builder.visibleItems());
        delegateAdapter.addAdapter(shareAdapter);
        rvList.setAdapter(delegateAdapter);
        // Cancel only closes the panel; no listener method is called.
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
    }

    void onShareItemClick(String shareType) {
        // Closes first, so every choice ends the panel before the copy, the callbacks or the
        // WeChat hand-off, including a key that does nothing.
        dismiss();
        ShareListener listener = builder.shareListener;
        if (listener != null) {
            listener.onShareClick(shareType);
        }
        // Only a SimpleShareListener receives startShare, the outcomes and poster requests; for a
        // plain ShareListener this stays null and only onShareClick was called.
        SimpleShareListener simple = listener instanceof SimpleShareListener ? (SimpleShareListener) listener : null;
        // Null when no link params were set; the copy then skips, and sharePostCover and
        // startShare receive null.
        String link = builder.shareLinkParams == null ? null : builder.shareLinkParams.getShareLink();
        switch (shareType) {
            case ShareConstants.COPYLINK:
                // A null or empty link copies nothing and shows no toast.
                if (!TextUtils.isEmpty(link)) {
                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("link", link));
                    ToastUtils.toast(getContext(), "链接已复制");
                }
                break;
            case ShareConstants.CREATE_COVER:
                if (simple != null) {
                    simple.sharePostCover(link);
                }
                break;
            case ShareConstants.WX_SESSION:
            case ShareConstants.WX_TIMELINE:
                if (simple != null) {
                    simple.startShare(shareType, link);
                }
                // WX_SESSION maps to flag 0 and WX_TIMELINE to flag 1; startShare has already run
                // even if the service lookup below finds nothing.
                shareToWx(ShareConstants.WX_SESSION.equals(shareType) ? 0 : 1, simple);
                break;
            default:
                break;
        }
    }

    /**
     * A set bitmap wins over the link; with neither set, nothing is sent and no outcome hook runs.
     */
    private void shareToWx(int shareFlag, SimpleShareListener simple) {
        IWXService wxService = ARouter.getInstance().navigation(IWXService.class);
        // Without a registered WeChat service the share ends quietly, with no toast or callback.
        if (wxService == null) {
            return;
        }
        IWXService.ShareListener wxListener = new IWXService.ShareListener() {
            @Override
            public void shareSuccess() {
                if (simple != null) {
                    simple.shareSuccess();
                }
            }

            @Override
            public void shareFail(String msg) {
                // A failure is toasted with the service's message whether or not a
                // SimpleShareListener is set.
                ToastUtils.toast(getContext(), msg);
                if (simple != null) {
                    simple.shareFail(msg);
                }
            }
        };
        if (builder.shareBitmapParams != null) {
            wxService.shareBitmap(shareFlag, builder.shareBitmapParams, wxListener);
        } else if (builder.shareLinkParams != null) {
            wxService.shareLink(shareFlag, builder.shareLinkParams, wxListener);
        }
    }

    /**
     * build does not copy these fields; the dialog keeps this object, so it and the builder share
     * one state.
     */
    public static class Builder {
        private final Context context;
        private final ArrayList<String> shareItems = new ArrayList<>();
        private ShareLinkParams shareLinkParams;
        private ShareBitmapParams shareBitmapParams;
        private ShareListener shareListener;
        /**
         * When true, visibleItems drops the moments entry whatever the item list holds.
         */
        private boolean hideWXTimeLine;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        /** The ways offered, as ShareConstants keys, in this order. */
        public Builder setShareItems(String... items) {
            // Replaces rather than appends, so the last setShareItems or setShareItemList call
            // decides the list.
            shareItems.clear();
            shareItems.addAll(Arrays.asList(items));
            return this;
        }

        public Builder setShareItemList(List<String> items) {
            shareItems.clear();
            // A null list leaves the panel with no items.
            if (items != null) {
                shareItems.addAll(items);
            }
            return this;
        }

        public Builder setShareLinkParams(ShareLinkParams shareLinkParams) {
            this.shareLinkParams = shareLinkParams;
            return this;
        }

        public Builder setShareBitmapParams(ShareBitmapParams shareBitmapParams) {
            this.shareBitmapParams = shareBitmapParams;
            return this;
        }

        public Builder setShareListener(ShareListener shareListener) {
            this.shareListener = shareListener;
            return this;
        }

        public Builder setHideWXTimeLine(boolean hideWXTimeLine) {
            this.hideWXTimeLine = hideWXTimeLine;
            return this;
        }

        /**
         * Works on a copy, so the builder's own list keeps its entries. Example: [WX_SESSION,
         * WX_TIMELINE, COPYLINK] with hideWXTimeLine gives [WX_SESSION, COPYLINK].
         */
        ArrayList<String> visibleItems() {
            ArrayList<String> items = new ArrayList<>(shareItems);
            if (hideWXTimeLine) {
                // ArrayList.remove(Object) drops only the first equal entry, so a key listed twice
                // keeps one copy.
                items.remove(ShareConstants.WX_TIMELINE);
            }
            return items;
        }

        public ShareDialog build() {
            return new ShareDialog(this);
        }
    }
}
