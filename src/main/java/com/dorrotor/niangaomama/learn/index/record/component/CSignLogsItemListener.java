package com.dorrotor.niangaomama.learn.index.record.component;

import java.util.List;

/**
 * Clicks on a sign-log row: author, comments, share, pictures and the like button.
 */
public interface CSignLogsItemListener {

    void openPersonalPage(long userId);

    void openPostPageAndComment(long postId);

    void setLikePost(long userId, long postId, int postType, boolean isNotLiked);

    void shareSignLogs(long postId, long postUserId, String shareTitle, String shareCover);

    void openPreviewPicturePage(int position, List<String> images);
}
