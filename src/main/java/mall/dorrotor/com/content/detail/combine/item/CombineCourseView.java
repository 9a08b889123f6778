/*
 * A frame layout that shows a heading with the number of courses in a bundle, followed by a
 * horizontal list of those courses that snaps into place. Its child views are found in
 * onFinishInflate, so it must be inflated from a layout that contains them before update is
 * called. Each update sets the count text, puts a new adapter over the given list and attaches a
 * snap helper.
 */
package mall.dorrotor.com.content.detail.combine.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.bean.CombineGoodsBean;
import com.dorrotor.base_lib.utils.micropage.MicroSnapHelper;
import com.ralvavan.nicobox.R;

import java.util.List;

public class CombineCourseView extends FrameLayout  {

    /**
     * Stays null until onFinishInflate runs, so update depends on inflation having finished first.
     */
    private RecyclerView rvCombineRecycler;
    private TextView tvCombineCourse;
    private Context mContext;
    private CombineCourseView mCombineCourseView;
    private List<CombineGoodsBean> mCombineGoodsBeanList;
    public CombineCourseView(@NonNull Context context) {
        this(context, null);
    }

    public CombineCourseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CombineCourseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tvCombineCourse = findViewById(R.id.tv_combine_course);
        rvCombineRecycler = findViewById(R.id.rv_combine_recyclerview);
        // A horizontal LinearLayoutManager lays the course cards out side by side, and the snap
        // helper works against it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvCombineRecycler.setLayoutManager(linearLayoutManager);
    }

    /**
     * The list must be non-null, because size() is called on it directly. With three entries the
     * heading reads "内含3个课程".
     */
    public void update(List<CombineGoodsBean> combineGoodsBeanList) {
        mCombineGoodsBeanList = combineGoodsBeanList;
        tvCombineCourse.setText("内含" + combineGoodsBeanList.size() + "个课程");
        // A fresh adapter is built on each call, so the RecyclerView rebinds everything from the
        // new list instead of reusing the old adapter.
        CombineCourseRecyclerAdapter combineCourseRecyclerAdapter = new CombineCourseRecyclerAdapter(mContext, mCombineGoodsBeanList);
        rvCombineRecycler.setAdapter(combineCourseRecyclerAdapter);
        // The fling listener is cleared first so the new snap helper can attach on repeated
        // updates. The androidx SnapHelper refuses to attach while an earlier helper's fling
        // listener is still set.
        rvCombineRecycler.setOnFlingListener(null);
        new MicroSnapHelper().attachToRecyclerView(rvCombineRecycler);

    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {

    }

    public interface OnViewClickListener{
        void onClick();
    }

}
