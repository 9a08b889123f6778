/*
 * Fills one course card from a response item and turns a tap on it into navigation plus click
 * tracking. initView looks up each child view once at construction. initData then sets texts,
 * price, teacher images and theme colors, registers exposure tracking, and installs the click
 * handler that calls goCourseDetailPage. Holders are recycled, so the teacher and motif branches
 * reset their views when that part is absent.
 */
package mall.dorrotor.com.category.fragment.courselist.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.exposure.ExposureTracker;
import com.dorrotor.base_lib.exposure.bean.NativeConvertExSearchBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.CollegeCategoryCourseListRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.ColorsUtils;
import com.dorrotor.base_lib.yieldtrace.node_build.YNKnowledge;
import com.ralvavan.nicobox.R;

public class CollegeCategoryCourseItemViewHolder extends RecyclerView.ViewHolder {
    private final Context mContext;

    private LinearLayout llContainer;
    private TextView tvTitle;
    private TextView tvPrice;
    private TextView tvDesc;
    private TextView tvSubscribe;
    private ImageView ivImageBg;
    private ImageView ivTeacherName;
    private TextView tvTeacherDesc;
    private ImageView ivTeacherBg;
    private ImageView ivTeacherImg;

    public CollegeCategoryCourseItemViewHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.mContext = context;
        initView();
    }

    private void initView() {
        llContainer = itemView.findViewById(R.id.ll_container);
        tvTitle = itemView.findViewById(R.id.tv_college_category_item_title);
        tvPrice = itemView.findViewById(R.id.tv_college_category_item_price);
        tvDesc = itemView.findViewById(R.id.tv_college_category_item_desc);
        tvSubscribe = itemView.findViewById(R.id.tv_college_category_item_subscribersStr);
        ivImageBg = itemView.findViewById(R.id.iv_college_category_item_imgbg);
        ivTeacherName = itemView.findViewById(R.id.iv_college_category_item_name);
        tvTeacherDesc = itemView.findViewById(R.id.tv_college_category_item_teacher_desc);
        ivTeacherBg = itemView.findViewById(R.id.iv_college_category_item_teacher_bg);
        ivTeacherImg = itemView.findViewById(R.id.iv_college_category_item_teacher_img);
    }

    /**
     * name and showTitle come from the adapter's setTrackerName. position is the adapter position,
     * reported as a one-based rank for exposure.
     */
    public void initData(CollegeCategoryCourseListRes recommendResBean, String name, boolean showTitle, int position) {
        tvTitle.setText(recommendResBean.getTitle());
        tvDesc.setText(recommendResBean.getSubTitle());
        tvSubscribe.setText(recommendResBean.getSubscribersStr());

        // Free items skip the amount entirely and show a fixed label.
        if (recommendResBean.isFree()) {
            tvPrice.setText("免费");
        } else {
            try {
                // A zero amount falls back to the original price: amount 0 with originalPrice 1990
                // gives li = 1990, while a nonzero amount such as 990 is used whatever
                // originalPrice is.
                long li = 0 == (recommendResBean.getAmount()) ? recommendResBean.getOriginalPrice() : recommendResBean.getAmount();
                tvPrice.setText(String.format("%s元", AmountUtils.changeF2Y(li)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        CollegeCategoryCourseListRes.TeacherBean teacher = recommendResBean.getTeacher();
        if (null != teacher) {
            Glide.with(mContext).load(teacher.getFancyWordsImg()).into(ivTeacherName);
            tvTeacherDesc.setText(teacher.getSignature());
            Glide.with(mContext).load(teacher.getHead()).into(ivTeacherImg);

        } else {
            // Clearing removes the teacher images and signature a recycled holder may still show
            // from a previous item.
            Glide.with(mContext).clear(ivTeacherName);
            tvTeacherDesc.setText(null);
            Glide.with(mContext).clear(ivTeacherImg);
        }

        CollegeCategoryCourseListRes.MotifBean motif = recommendResBean.getMotif();
        if (null != motif) {
            // Each color is parsed with a second argument equal to the default the no-motif branch
            // applies: white for the name tint and background, 0xFF666666 for the signature.
            ivTeacherName.setColorFilter(ColorsUtils.parseColor(motif.getFancyWordsColor(), 0xFFFFFFFF));
            ivImageBg.setBackgroundColor(ColorsUtils.parseColor(motif.getBackgroundColor(), 0xFFFFFFFF));
            Glide.with(mContext).load(motif.getBackgroundImg()).into(ivTeacherBg);
            tvTeacherDesc.setTextColor(ColorsUtils.parseColor(motif.getSignatureColor(), 0xFF666666));
        } else {
            ivTeacherName.clearColorFilter();
            ivImageBg.setBackgroundColor(0xFFFFFFFF);
            Glide.with(mContext).clear(ivTeacherBg);
            tvTeacherDesc.setTextColor(0xFF666666);
        }

        // The exposure label adds a fixed marker before the name when showTitle is true, and
        // position 0 is reported as rank 1.
        ExposureTracker.newInstance().initExposureNativeView(itemView, 0, new NativeConvertExSearchBean("课程分类页_" + (showTitle ? "推荐_" + name : name), recommendResBean.getTitle(), null, name, position + 1, null));
        // The lambda captures this item, name and showTitle, so each bind registers a handler for
        // the item just bound.
        RxHelper.clickViews(() -> {
            goCourseDetailPage(recommendResBean, name, showTitle);
        }, 1000, llContainer);
    }

    private void goCourseDetailPage(CollegeCategoryCourseListRes recommendResBean, String name, boolean showTitle) {
        // Routing uses bizType, which is distinct from the getCourseType value passed to the
        // content route: 1 opens the content course page, 4 the math course detail, 10
        // skipToReadAfterDetail, and any other value navigates nowhere.
        int courseType = recommendResBean.getBizType();
        long courseId = recommendResBean.getCourseId();
        if (courseType == 1) {
            ARouterEx.Content
                    .skipToCoursePage(recommendResBean.getCourseType(), recommendResBean.getSourceType(), courseId, 0, null)
                    .navigation(itemView.getContext());
        } else if (courseType == 4) {
            ARouterEx.Math.skipToMathCourseDetailActivity(courseId).navigation(itemView.getContext());
        } else if (courseType == 10) {
            ARouterEx.Content.skipToReadAfterDetail(courseId).navigation(itemView.getContext());
        }

        // Tracking runs whether or not a route matched, but only when a tracker name is set. With
        // showTitle true, name "Math" and title "Intro", the element label is the fixed prefix
        // followed by "Math_Intro".
        if (!TextUtils.isEmpty(name)) {
            StringBuilder stringBuilder = new StringBuilder();
            if (showTitle) {
                stringBuilder.append("推荐_");
            }
            stringBuilder.append(name).append("_").append(recommendResBean.getTitle());
            Tracker.Content.knowledgeAppElementClick(stringBuilder.toString(), showTitle ? "推荐" : name, "课程分类页");
            ExposureTracker.newInstance().exViewClick(llContainer);

            String yieldTraceName;
            if (showTitle) {
                yieldTraceName = "推荐";
            } else {
                yieldTraceName = name;
            }
            // Records the same section as the click event: the fixed marker when showTitle is
            // true, otherwise name.
            YNKnowledge.INSTANCE.recordExistNode(yieldTraceName);
        }
    }

}
