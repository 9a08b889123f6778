/*
 * Lists the kinds of search result rows, each with a distinct integer code from 1 to 13. Because
 * type is a var, a code can be changed at runtime.
 */
package com.dorrotor.niangaomama.search.result.component

enum class AdapterType(var type: Int) {
    TITLE(1),

    /**
     * 加载更多
     */
    LOADMORE(2),
    //精品课
    GOOD(3),
    //育儿宝典
    PARENTING(4),
    //课程
    COURSE(5),
    COURSE_LEAN(6),
    COURSE_MATH(7),
    POST(8),

    /**
     * 加载更多
     */
    GOOD_LOADMORE(9),
    /**
     * 底层填充区域
     */
    FOOT(10),

    //数（算式）理（推理）
    COURSE_MATH_GAME(11),

    //拼搭
    COURSE_PINDA(12),

    //儿童素质
    COURSE_CHILD_EDUCATION_NEW(13),
}
