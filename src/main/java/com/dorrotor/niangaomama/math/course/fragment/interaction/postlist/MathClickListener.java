package com.dorrotor.niangaomama.math.course.fragment.interaction.postlist;

import java.util.List;

/**
 * Taps in a math topic's post list: the author, the post, a picture, the like button.
 */
public interface MathClickListener {
    void openPersonalPage(long mTeacherId);

    void openPostPage(long postId);

    void setLikePost(long postId, long topicId, int playStatus, boolean b);

    void openPreviewPicturePage(int position, List<String> pictrue);
}
