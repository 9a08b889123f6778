package mall.ngmm365.com.content.component.detail.course;

import com.dorrotor.base_lib.bean.KnowledgeConciseBean;

/**
 * Taps on a lesson row of a course directory.
 */
public interface CCourseListener {

    /** A lesson tapped; playCurrent when the user has bought the course. */
    void clickItem(KnowledgeConciseBean conciseBean, boolean playCurrent);

    /** The free-share button of a lesson tapped. */
    void OpenFreeShareLearnDialog(KnowledgeConciseBean conciseBean);
}
