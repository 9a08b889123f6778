/*
 * Pairs a post's id, which defaults to 0, with its nullable contentBak text.
 */
package com.dorrotor.base_lib.bean

data class PostContentBean(
        var contentBak: String?,
        var postId: Long = 0
)
