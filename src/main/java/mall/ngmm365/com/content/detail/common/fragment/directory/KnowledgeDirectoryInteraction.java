package mall.ngmm365.com.content.detail.common.fragment.directory;

/**
 * What the directory tab asks of its page: open a lesson.
 */
public interface KnowledgeDirectoryInteraction {

    void openCoursePage(long sourceId, long detailId, int sourceType, int buyStatus);
}
