/*
 * Adds nothing to BaseWXEntryActivity; it just supplies this class name here.
 */
package com.ralvavan.nicobox.wxapi;

import com.ralvavan.niangaomama.wxapi.activity.BaseWXEntryActivity;

public class WXEntryActivity extends BaseWXEntryActivity {
}
