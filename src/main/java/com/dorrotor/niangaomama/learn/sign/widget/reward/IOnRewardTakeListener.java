package com.dorrotor.niangaomama.learn.sign.widget.reward;

import com.dorrotor.niangaomama.learn.sign.bean.SignActivityRewardBean;

/**
 * A tap on a reward's take button.
 */
public interface IOnRewardTakeListener {

    void onTake(SignActivityRewardBean bean);
}
