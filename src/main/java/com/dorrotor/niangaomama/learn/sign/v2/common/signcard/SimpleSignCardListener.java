package com.dorrotor.niangaomama.learn.sign.v2.common.signcard;

/**
 * Sign card listener that does nothing unless overridden.
 */
public class SimpleSignCardListener implements ISignCardListener {
    @Override
    public void onUseClick() {
    }
}
