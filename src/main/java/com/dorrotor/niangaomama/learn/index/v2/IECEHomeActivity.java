package com.dorrotor.niangaomama.learn.index.v2;

/**
 * What the home fragments (trial, bought) ask of the activity that hosts them.
 */
public interface IECEHomeActivity {
    void openCustomer(String type);

    boolean isDistUser();

    void closeHostActivity();

    void shareClick();
}
