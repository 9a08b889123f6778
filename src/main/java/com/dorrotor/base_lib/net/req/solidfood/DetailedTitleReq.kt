package com.dorrotor.base_lib.net.req.solidfood

/** Asks for the section titles of the recipe detail page; it carries no fields. */
class DetailedTitleReq

/** The section titles of the recipe detail page. */
data class DetailedTitleRes(val detailRecipeRecommend: String?, val detailHaowu: String?)
