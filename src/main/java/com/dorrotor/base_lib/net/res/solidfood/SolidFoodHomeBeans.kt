package com.dorrotor.base_lib.net.res.solidfood

/** The solid food home: the baby's card, the food calendar (this week and the switched week) and the small knowledge list. */
data class SolidFoodsHomeRes(
    var userInfo: FuShiUserInfo? = null,
    var calendarList: List<FoodMenuBean>? = null,
    var changeCalendarList: List<FoodMenuBean>? = null,
    var relaList: List<FoodKnow>? = null,
)

/** The baby of the solid food home; phase 0 before birth, 1 after; birthDay in ms. */
data class FuShiUserInfo(
    var avatar: String? = null,
    var babyName: String? = null,
    var sexId: Int = 0,
    var ageDesc: String? = null,
    var tips: String? = null,
    var phase: Int = 0,
    var birthDay: Long = 0,
)

/** One day of the food calendar: the boss's word and the meals. */
data class FoodMenuBean(
    var bossTalk: String? = null,
    var detailList: List<FoodMenuDetail>? = null,
)

/** One meal of a day: its time (HH:mm:ss), its name, and its dishes. */
data class FoodMenuDetail(
    var time: String? = null,
    var timeDesc: String? = null,
    var calendarDetailList: List<TagBean>? = null,
) {
    /** A dish; id > 0 links a recipe. */
    data class TagBean(
        var id: Long = 0,
        var title: String? = null,
        var image: String? = null,
        var tagList: List<String>? = null,
    )
}

/** A small knowledge entry of the home. */
data class FoodKnow(
    var title: String? = null,
    var iconUrl: String? = null,
    var clientUrl: String? = null,
)

/** A recipe category; isAllItem marks the added "all recipes" entry. */
data class CookBookBean @JvmOverloads constructor(
    var tagName: String? = null,
    var isAllItem: Boolean = false,
    var id: Long = 0,
    var typeImage: String? = null,
)

data class CookBookListResponse(var data: List<CookBookBean>? = null)

/** A page of recommended recipes. */
data class RecipeRecommendListRes(
    var totalNumber: Int? = null,
    var data: List<RecipeRecommendListResItem>? = null,
) {
    data class RecipeRecommendListResItem(
        var id: Long? = null,
        var title: String? = null,
        var subTitle: String? = null,
        var headImages: String? = null,
        var pageview: Long? = null,
        var collection: Long? = null,
        var contentId: String? = null,
        var tags: List<TagRes>? = null,
        var ageTags: List<AgeTagRes>? = null,
        var isCollection: Boolean? = null,
    )
}

/** A page of feed sources (placeholders mixed into the recipe flow at their seq). */
data class PageQueryFeedSourceListRes(
    var totalNumber: Int? = null,
    var data: List<PageQueryFeedSourceListResItem>? = null,
) {
    data class PageQueryFeedSourceListResItem(
        var id: Long? = null,
        var type: Int? = null,
        var name: String? = null,
        var picture: String? = null,
        var url: String? = null,
        var liteUrl: String? = null,
        var wxAppId: String? = null,
        var seq: Int? = null,
    )
}

/** Both pages of one load of the home's flow. */
data class FoodHomeFlowWrapper(
    var recipeRes: RecipeRecommendListRes? = null,
    var pageRes: PageQueryFeedSourceListRes? = null,
)
