package com.ralvavan.niangaomama.micropage.core;

import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;

/**
 * Loads the data of one micro page component after the page's adapters are built: the presenter
 * calls exec() once after the build (needRealTime() false) or on each resume (needRealTime() true).
 * release() drops the adapter, so answers arriving after the page was rebuilt are ignored.
 */
public abstract class IMicroAsyncDataExecutor<A extends BaseMicroAdapter> {
    protected A adapter;

    public IMicroAsyncDataExecutor(A adapter) {
        this.adapter = adapter;
    }

    public abstract void exec();

    public boolean needRealTime() {
        return false;
    }

    public void release() {
        adapter = null;
    }
}
