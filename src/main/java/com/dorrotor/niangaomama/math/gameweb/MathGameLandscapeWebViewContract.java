package com.dorrotor.niangaomama.math.gameweb;

import com.dorrotor.base_lib.base.BaseContextView;

/**
 * The math game web page: the presenter gets a game token and the game's script before the view
 * loads the page.
 */
public interface MathGameLandscapeWebViewContract {

    interface View extends BaseContextView {
        void loadMathGameUrl();
    }

    interface Presenter {
        void getGameJS(long courseId);
    }
}
