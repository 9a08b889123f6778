/*
 * Pauses whichever video view NicoVideoManager.newInstance() reports as current once this fragment
 * stops being visible: the user-visible hint is cleared, the fragment is hidden, or it stops. It
 * releases that view when the fragment's view or the fragment itself is destroyed. Each path reads
 * the current view again rather than keeping a reference, and skips the work when none is
 * returned. getRetryAction and getContainerView return null, so a subclass that needs either must
 * override it.
 */
package com.dorrotor.lib.base;

import android.view.View;

import com.dorrotor.base_lib.base.BaseStatusFragment;

import dyp.com.library.manager.NicoVideoManager;
import dyp.com.library.view.BaseVideoView;

/**
 * 不可见时暂停当前视频，销毁时释放当前视频
 */
public class BaseMediaControlFragment extends BaseStatusFragment {

    @Override
    public Runnable getRetryAction() {
        return null;
    }

    @Override
    public View getContainerView() {
        return null;
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            pauseVideoIfNeed();
        }
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            pauseVideoIfNeed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        pauseVideoIfNeed();

    }

    /**
     * Pauses only a view that is playing, so repeated calls from the visibility, hidden and stop
     * callbacks are harmless when nothing plays.
     */
    public void pauseVideoIfNeed() {
        final BaseVideoView videoView = NicoVideoManager.newInstance().getCurrentVideoView();
        if (videoView != null && videoView.isPlaying()) {
            videoView.pauseVideo();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        final BaseVideoView videoView = NicoVideoManager.newInstance().getCurrentVideoView();
        if (videoView != null) {
            videoView.release();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        final BaseVideoView videoView = NicoVideoManager.newInstance().getCurrentVideoView();
        if (videoView != null) {
            videoView.release();
        }
    }
}
