/*
 * Adds nothing to BaseWXPayEntryActivity; it just supplies this class name here.
 */
package com.ralvavan.nicobox.wxapi;

import com.ralvavan.niangaomama.wxapi.activity.BaseWXPayEntryActivity;

public class WXPayEntryActivity extends BaseWXPayEntryActivity {
}
