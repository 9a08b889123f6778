package com.ralvavan.niangaomama.micropage.blackcardcenter.component

import com.dorrotor.base_lib.bean.MicroMemberRightsItem
import com.dorrotor.base_lib.net.member.PersonalMemberBean

/**
 * Personal member info extended with a mutable list of member rights items.
 */
data class MicroMemberInfoBean(var rightList: MutableList<MicroMemberRightsItem>) : PersonalMemberBean()
