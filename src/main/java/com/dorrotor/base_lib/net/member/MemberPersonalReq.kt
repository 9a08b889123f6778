/*
 * Request body whose two optional fields stay null unless a caller sets them.
 */
package com.dorrotor.base_lib.net.member

class MemberPersonalReq(
    var needSaveAmountPopup: Int? = null, //是否展示弹窗
    var nearExpirePageSource: String? = null //入口页面
)
