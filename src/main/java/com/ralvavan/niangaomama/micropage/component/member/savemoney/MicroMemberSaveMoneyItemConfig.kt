/*
 * Settings for one card state: colour, links and action text.
 */
package com.ralvavan.niangaomama.micropage.component.member.savemoney

data class MicroMemberSaveMoneyItemConfig(
    var backgroundColor: String?,
    var link: String?,
    var appLink: String?,
    var actionText: String?
)
