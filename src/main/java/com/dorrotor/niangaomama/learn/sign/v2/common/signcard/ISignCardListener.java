package com.dorrotor.niangaomama.learn.sign.v2.common.signcard;

/**
 * Use button of a make-up sign card.
 */
public interface ISignCardListener {
    void onUseClick();
}
