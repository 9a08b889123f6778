package mall.ngmm365.com.home.post.article.body.contract;

import com.dorrotor.base_lib.base.BaseContextView;

/**
 * Contract for the body of a post: shown natively (text with topic, goods and mention links) or,
 * for an article, as a web page.
 */
public interface PostBodyContract {

    interface View extends BaseContextView {
        /**
         * Back was pressed with no page left to go back to in the web body.
         */
        void closeArticlePage();
    }
}
