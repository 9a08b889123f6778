/*
 * Builds the cover layer as a frame holding a full-size cropped picture with a centered play
 * button above it, then applies the current options on init. onCreateView must run before init and
 * show, because both return early while the layout is null. init sets the play button's picture
 * and size, loads the cover picture through Glide and shows the layer. The play button always asks
 * the CoverListener to start play, while a tap on the picture goes first to the option's click
 * listener. The CoverListener is also told when the picture has loaded.
 */
package dyp.com.library.nico.view.hierachy.impl.cover;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import dyp.com.library.nico.view.hierachy.IVideoCoverHierarchy;

/**
 * The cover over a video before it plays (and after it ends): the cover picture and a play button.
 * The play button starts the video; a tap on the cover does what the page set (clickListener) or
 * starts the video too. Its options come in a CoverOptionBean and apply on init.
 */
public class NicoVideoCoverHierarchy implements IVideoCoverHierarchy {

    /**
     * Color of the plain drawable put under the cover picture, or in its place when there is no
     * url.
     */
    private static final int PLACE_HOLDER_COLOR = 0xFF222222;

    /**
     * Never null, since setCoverOptionBean swaps null for defaults, so the getter calls below need
     * no null check.
     */
    private CoverOptionBean coverOptionBean = new CoverOptionBean();
    /**
     * Set by the owning view and cleared in onRelease; after that, clicks on the play button and a
     * finished load report nothing.
     */
    private CoverListener coverListener;
    private FrameLayout layout;
    private ImageView coverView;
    private ImageView playView;

    public void setCoverOptionBean(CoverOptionBean coverOptionBean) {
        // The picture, the play button's image and its size are applied only by init, so a bean
        // set later shows them on the next init; hidePlay is read again on each show.
        this.coverOptionBean = coverOptionBean == null ? new CoverOptionBean() : coverOptionBean;
    }

    @Override
    public View onCreateView(Context context) {
        layout = new FrameLayout(context);
        coverView = new ImageView(context);
        // CENTER_CROP fills the whole layer and cuts the edges when the picture's aspect ratio
        // differs from the layer's.
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        layout.addView(coverView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        playView = new ImageView(context);
        playView.setContentDescription("播放");
        // Added after the cover so it draws on top of it; it stays wrap_content until init applies
        // playBtnSize.
        layout.addView(playView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The bean is read at click time, so a click listener set on the current bean later still
        // takes over the tap.
        coverView.setOnClickListener(v -> {
            if (coverOptionBean.getClickListener() != null) {
                coverOptionBean.getClickListener().onClick(v);
            } else if (coverListener != null) {
                coverListener.startPlay();
            }
        });
        // Unlike the cover, this button ignores the option's click listener and only starts play.
        playView.setOnClickListener(v -> {
            if (coverListener != null) {
                coverListener.startPlay();
            }
        });
        return layout;
    }

    @Override
    public void init() {
        if (layout == null) {
            return;
        }
        // A resource of 0 means none was chosen, so the platform's play icon is used.
        if (coverOptionBean.getPlayBtnRes() != 0) {
            playView.setImageResource(coverOptionBean.getPlayBtnRes());
        } else {
            playView.setImageResource(android.R.drawable.ic_media_play);
        }
        // The size is in px, and 0 or less keeps wrap_content. The cast holds because onCreateView
        // added playView to a FrameLayout with FrameLayout.LayoutParams.
        if (coverOptionBean.getPlayBtnSize() > 0) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) playView.getLayoutParams();
            params.width = coverOptionBean.getPlayBtnSize();
            params.height = coverOptionBean.getPlayBtnSize();
            playView.setLayoutParams(params);
        }
        loadCover();
        show(true);
    }

    private void loadCover() {
        String url = coverOptionBean.getCoverUrl();
        // With no url the color drawable replaces whatever picture was there. For example, a null
        // url with usePlaceHolder false still sets the color and then returns before Glide is
        // asked.
        if (coverOptionBean.isUsePlaceHolder() || TextUtils.isEmpty(url)) {
            coverView.setImageDrawable(new android.graphics.drawable.ColorDrawable(PLACE_HOLDER_COLOR));
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Glide shows the placeholder color while loading only when usePlaceHolder is set.
        Glide.with(coverView).load(url).placeholder(coverOptionBean.isUsePlaceHolder()
                ? new android.graphics.drawable.ColorDrawable(PLACE_HOLDER_COLOR) : null).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false leaves the failure to Glide's own handling; the CoverListener
                // hears nothing of a failed load.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (coverListener != null) {
                    coverListener.onCoverLoadSuccess();
                }
                // Returning false lets Glide still put the picture into coverView after the
                // listener has been told.
                return false;
            }
        }).into(coverView);
    }

    @Override
    public void onRelease() {
        // The views stay and show still works, but the clicks do nothing until onCreateView builds
        // new views.
        coverListener = null;
        if (coverView != null) {
            coverView.setOnClickListener(null);
            playView.setOnClickListener(null);
        }
    }

    @Override
    public void show(boolean show) {
        show(show, !coverOptionBean.isHidePlay());
    }

    @Override
    public void show(boolean show, boolean showPlay) {
        if (layout == null) {
            return;
        }
        layout.setVisibility(show ? View.VISIBLE : View.GONE);
        // The button shows only when the caller asks for it and hidePlay is off. For example,
        // show(true, true) with hidePlay set shows the picture without the button.
        playView.setVisibility(showPlay && !coverOptionBean.isHidePlay() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCoverListener(CoverListener listener) {
        this.coverListener = listener;
    }

    /**
     * The cover's options: picture, a plain placeholder under it, the play button (hidden, picture,
     * size in px) and what a tap on the cover does.
     */
    public static class CoverOptionBean {
        /**
         * A null or empty url means only the placeholder color and no Glide load.
         */
        private String coverUrl;
        private boolean hidePlay;
        private boolean usePlaceHolder;
        /**
         * When null, a tap on the cover picture starts play like the button.
         */
        private View.OnClickListener clickListener;
        /**
         * 0 picks the platform play icon.
         */
        private int playBtnRes;
        /**
         * In px; 0 or less keeps the button's own size.
         */
        private int playBtnSize;

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public boolean isHidePlay() {
            return hidePlay;
        }

        public void setHidePlay(boolean hidePlay) {
            this.hidePlay = hidePlay;
        }

        public boolean isUsePlaceHolder() {
            return usePlaceHolder;
        }

        public void setUsePlaceHolder(boolean usePlaceHolder) {
            this.usePlaceHolder = usePlaceHolder;
        }

        public View.OnClickListener getClickListener() {
            return clickListener;
        }

        public void setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        public int getPlayBtnRes() {
            return playBtnRes;
        }

        public void setPlayBtnRes(int playBtnRes) {
            this.playBtnRes = playBtnRes;
        }

        public int getPlayBtnSize() {
            return playBtnSize;
        }

        public void setPlayBtnSize(int playBtnSize) {
            this.playBtnSize = playBtnSize;
        }
    }
}
