package mall.ngmm365.com.home.post.comment.model;

/**
 * Which list of the comment screen a row belongs to: hot comments (0) or the newest (1).
 */
public enum CommentType {
    HOT_COMMENT(0),
    NEW_COMMENT(1);

    private final int value;

    CommentType(int value) {
        this.value = value;
    }

    public int toValue() {
        return value;
    }
}
