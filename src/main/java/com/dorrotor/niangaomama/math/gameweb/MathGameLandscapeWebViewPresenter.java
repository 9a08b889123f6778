/*
 * Prepares a math game session with three chained requests: get a game token, check it, then
 * download the game script. A valid token is stored as a web cookie, and a non-empty script is
 * saved through LoginUtils, where the activity reads it for session storage. Each branch of the
 * chain, a success or a failure at any step, ends in one call to the view's loadMathGameUrl. The
 * view therefore always loads the page, with or without a session.
 */
package com.dorrotor.niangaomama.math.gameweb;

import android.content.Context;
import android.text.TextUtils;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.model.MathModel;
import com.dorrotor.base_lib.net.res.MathGameTokenRes;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.WebViewCookieUtils;

public class MathGameLandscapeWebViewPresenter implements MathGameLandscapeWebViewContract.Presenter {
    private final Context context;
    public final MathGameLandscapeWebViewContract.View mView;

    private String getMathGameTokenTag;
    private String checkMathGameToken;
    private String getGameJS;

    public MathGameLandscapeWebViewPresenter(MathGameLandscapeWebViewContract.View mView) {
        this.mView = mView;
        this.context = mView.getViewContext();
    }

    @Override
    public void getGameJS(long courseId) {
        // Both ids must be non-zero; otherwise the chain is skipped and the page loads without a
        // token.
        final long userId = LoginUtils.getUserId(mView.getViewContext());
        getMathGameTokenTag = getClass() + "getMathGameToken";
        String appKey = AppUrlAddress.getMathGameAppKey();
        if (0 != userId && 0 != courseId) {
            MathModel.getMathGameToken(userId, courseId, appKey)
                    .subscribe(new HttpRxObserver<MathGameTokenRes>(context, getMathGameTokenTag) {
                        @Override
                        public void success(MathGameTokenRes rsp) {
                            // A null response or an empty token goes straight to loading the page.
                            if (rsp != null && (!TextUtils.isEmpty(rsp.getGameToken()))) {
                                checkToken(userId, courseId, rsp.getGameToken());
                            } else {
                                mView.loadMathGameUrl();
                            }
                        }

                        @Override
                        public void fail(Throwable error) {
                            mView.loadMathGameUrl();
                        }
                    });
        } else {
            mView.loadMathGameUrl();
        }
    }

    public void checkToken(long userId, long courseId, final String gameToken) {
        checkMathGameToken = getClass() + "checkMathGameToken";
        MathModel.checkMathGameToken(userId, courseId, AppUrlAddress.getMathGameAppKey(), gameToken)
                .subscribe(new HttpRxObserver<Boolean>(context, checkMathGameToken) {
                    @Override
                    public void success(Boolean res) {
                        // Only a true check result goes on; false and failure both load the page
                        // with no cookie set.
                        if (res) {
                            // The cookie is set before the script request, so it is in place
                            // whatever that request returns.
                            WebViewCookieUtils.setWebGameCookie(gameToken);
                            setJSKey(userId, courseId, gameToken);
                        } else {
                            mView.loadMathGameUrl();
                        }
                    }

                    @Override
                    public void fail(Throwable error) {
                        mView.loadMathGameUrl();
                    }

                });
    }


    public void setJSKey(long userId, long courseId, String gameToken) {
        getGameJS = getClass() + "getGameJS";
        MathModel.getGameJS(userId, courseId, AppUrlAddress.getMathGameAppKey(), gameToken)
                .subscribe(new HttpRxObserver<String>(context, getGameJS) {
                    @Override
                    public void success(String data) {
                        // An empty script keeps the previously saved one, which the activity still
                        // injects on the next page start.
                        if (!TextUtils.isEmpty(data)) {
                            LoginUtils.saveGameJS(data);
                        }
                        mView.loadMathGameUrl();
                    }

                    @Override
                    public void fail(Throwable error) {
                        mView.loadMathGameUrl();
                    }
                });
    }


}
