/*
 * Turns the course detail screen into a photo-content variant that adds nothing of its own to it.
 * Both bought-area view hooks return null and both bind hooks are empty, so the screen shows only
 * what the parent class builds, plus a log entry on creation.
 */
package mall.ngmm365.com.content.detail.photo;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorrotor.base_lib.bean.ColumnGoodsRelationBean;
import com.dorrotor.base_lib.bean.KnowledgeBean;
import com.dorrotor.base_lib.utils.nlog.NLog;

import mall.ngmm365.com.content.detail.course.KnowledgeCourseDetailActivity;

public class KnowledgePhotoDetailActivity extends KnowledgeCourseDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NLog.info("jiaozi_college", "KnowledgePhotoDetailActivity.onCreate()");
    }

    @Override
    public View getBoughtTopView(RelativeLayout boughtTopContainer) {
        // Supplies no view for the bought-state top area. The bottom hook below does the same.
        return null;
    }

    @Override
    public View getBoughtBottomView() {
        return null;
    }

    @Override
    public void onBindSubView(KnowledgeBean bean, long goodsId, long relationId) {

    }

    @Override
    public void onBindSubView(ColumnGoodsRelationBean bean, long goodsId, long relationId) {

    }
}
