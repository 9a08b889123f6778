/*
 * Wraps the renew-member entries as one micro-page component bean.
 */
package com.ralvavan.niangaomama.micropage.component.renewmember

import com.dorrotor.base_lib.micropage.BaseMicroComponentBean

data class MicroReNewMemberBean(val list:List<MicroReNewInnerBean>): BaseMicroComponentBean()
