package mall.ngmm365.com.home.find.edit.listener;

/**
 * Taps in the featured topics of the find feed.
 */
public interface EditListener {

    void openArticlePageFromEdit(int position);

    void openMoreFeatures();
}
