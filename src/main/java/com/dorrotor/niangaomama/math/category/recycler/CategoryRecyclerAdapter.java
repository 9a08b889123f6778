/*
 * Binds a category's lesson cards into a RecyclerView. When a next category with a nonzero id
 * exists, it appends one extra card for opening that category. setData supplies the bean, the
 * lesson list and a position used for the star image; it does not notify the adapter, so the
 * caller must refresh afterwards. Each bind passes the bean to the holder and shows either the
 * lesson layout or the next-category layout. For lesson cards it picks a button style from the
 * purchase, tryout and status flags, then registers the holder's click data so taps act on the
 * style that was drawn.
 */
package com.dorrotor.niangaomama.math.category.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.net.bean.CategoryCourseBean;
import com.dorrotor.base_lib.net.bean.MathCategoryDataListBean;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.niangaomama.math.home.slide.data.MathHomeCategoryUtil;
import com.ralvavan.nicobox.R;

import java.util.List;

public class CategoryRecyclerAdapter extends RecyclerView.Adapter<CategoryRecyclerViewHolder>{

    private Context context;
    private CategoryCourseBean categoryCourseBean;
    private List<MathCategoryDataListBean> mathCategoryDataList;
    private CategoryRecyclerItemListener categoryRecyclerItemListener;
    /**
     * Set by setData and used only to pick the unlocked star image, as this value plus one. The
     * bind-time position parameter shadows it inside onBindViewHolder.
     */
    private int position;

    public CategoryRecyclerAdapter(Context context, CategoryRecyclerItemListener categoryRecyclerItemListener) {
        this.context = context;
        this.categoryRecyclerItemListener = categoryRecyclerItemListener;
    }

    @Override
    public CategoryRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.math_category_recycler_item, parent, false);
        return new CategoryRecyclerViewHolder(root, categoryRecyclerItemListener);
    }

    @Override
    public void onBindViewHolder(CategoryRecyclerViewHolder holder, int position) {
        // The holder needs the bean for its click handling, so it receives the bean before any
        // branch runs, including on the extra card.
        if (categoryCourseBean != null){
            holder.setDataList(categoryCourseBean);
        }
        if (!CollectionUtils.isEmpty(mathCategoryDataList)){
            // Positions past the lesson list belong to the trailing card. With 4 lessons and a
            // next category, getItemCount is 5 and position 4 lands here.
            if (position >= mathCategoryDataList.size()){
                holder.rlContainer.setVisibility(View.GONE);
                holder.llNextCategory.setVisibility(View.VISIBLE);
                initOpenImage(holder);
                return;
            }
            holder.rlContainer.setVisibility(View.VISIBLE);
            holder.llNextCategory.setVisibility(View.GONE);
            initDataList(holder, mathCategoryDataList.get(position));
        } else {
            // An empty lesson list with a next category gives a count of 1, so position 0 reaches
            // this branch and shows only the open card.
            if (categoryCourseBean != null && categoryCourseBean.getNextCategory() != null){
                holder.rlContainer.setVisibility(View.GONE);
                holder.llNextCategory.setVisibility(View.VISIBLE);
                initOpenImage(holder);
            }

        }
    }

    private void initOpenImage(CategoryRecyclerViewHolder holder){
        // Fewer learned lessons than lessons means the category is unfinished: the card is drawn
        // locked and status 0 goes to the holder. With 3 of 5 learned, this branch is taken
        // whatever the next category's status is.
        if (categoryCourseBean.getLearnedCount() < categoryCourseBean.getDataList().size()){
            //类目未完成，需学习并完成
            setLockStyle(holder, true, false);
            holder.setOnImageClick(0);
            return;
        }
        if (categoryCourseBean.getNextCategory() != null){
            //类目完成
            int status = categoryCourseBean.getNextCategory().getStatus();
            // Statuses 1 and 2 fall through to the same locked look. A status outside 1 to 3
            // leaves the images as they were, but is still passed on below.
            switch (status){
                case 1:
                    //建设中
                case 2:
                    //可解锁
                    setLockStyle(holder,true,true);
                    break;
                case 3:
                    //已解锁
                    setLockStyle(holder,false,false);
                    break;
            }
            // The raw status goes to the holder, which picks the tap message from it.
            holder.setOnImageClick(status);
        } else {
            //最后一个类目
            holder.setOnImageClick(0);
        }
    }

    private void setLockStyle(CategoryRecyclerViewHolder holder, boolean isHasLock, boolean isCanOpen){
        //星球图片
        if (isHasLock){
            holder.ivNextCategory.setImageResource(R.drawable.math_need_open_category);
        }else {
            // The star image comes from the level type and the adapter's position plus one, so
            // with position 0 the second argument is 1.
            int resRes=MathHomeCategoryUtil.getInstance().getMathHomeStarResId(categoryCourseBean.getLevelType(), position+1);
            holder.ivNextCategory.setImageResource(resRes);
        }
        //右边文字
        holder.ivNextText.setImageResource(isHasLock ? R.drawable.math_need_open_text : R.drawable.math_has_open_text);
    }

    private void initDataList(CategoryRecyclerViewHolder holder, MathCategoryDataListBean mathCategoryDataListBean){
        //封面样式
        String cover = "";
        // A null cover is replaced before it reaches the size-limiting helper, whose width limit
        // is 163dp converted to pixels.
        if (mathCategoryDataListBean.getFrontCover() != null){
            cover = mathCategoryDataListBean.getFrontCover();
        }
        //Glide
        Glide.with(context).load(AliOssPhotoUtils.limitWidthSize(cover, ScreenUtils.dp2px(163)))
                .apply(GlideHelper.getNormalOptions(context))
                .into(holder.ivImage);
        //标题
        holder.tvTitle.setText(mathCategoryDataListBean.getTitle());
        //副标题
        holder.tvSubTitle.setText(mathCategoryDataListBean.getSubTitle());
        // For cards that are not bought, a tryout lesson gets style 1 for status 1, style 5 for
        // status 3 and style 2 otherwise. A non-tryout lesson gets style 3 whatever its status.
        if (!categoryCourseBean.isBuy()){
            if (mathCategoryDataListBean.isTryOut()){
                //可试学
                if (mathCategoryDataListBean.getStatus() == 1){
                    //已解锁
                    categoryButtonStyle(mathCategoryDataListBean, holder,1, false);
                } else if (mathCategoryDataListBean.getStatus() == 3){
                    categoryButtonStyle(mathCategoryDataListBean, holder,5, false);
                } else {
                    categoryButtonStyle(mathCategoryDataListBean, holder,2, false);
                }
            } else {
                //需购买
                categoryButtonStyle(mathCategoryDataListBean, holder,3, false);
            }
        } else {
            // Bought cards map status 1 to style 1, status 2 to style 4 and status 3 to style 5.
            // Any other status makes no style call.
            if (mathCategoryDataListBean.getStatus() == 1){
                //已解锁
                categoryButtonStyle(mathCategoryDataListBean, holder,1, true);
            } else if (mathCategoryDataListBean.getStatus() == 2) {
                //可解锁
                categoryButtonStyle(mathCategoryDataListBean, holder,4, true);
            } else if (mathCategoryDataListBean.getStatus() == 3) {
                categoryButtonStyle(mathCategoryDataListBean, holder,5, true);
            }
        }
    }

    /**
     * 类目样式改变
     * @param mathCategoryDataListBean
     * @param holder
     * @param learnStyle
     * @param isBuy   true 已购买，false 未购买
     */
    private void categoryButtonStyle(MathCategoryDataListBean mathCategoryDataListBean, CategoryRecyclerViewHolder holder,int learnStyle, boolean isBuy){
        // Bought and not-bought cards share the numbers 1 and 5, but style 1 uses the yellow tick
        // and open background when bought and the blue tick and blue background otherwise. Style 4
        // exists only for bought cards, and styles 2 and 3 only for the others.
        if (isBuy) {
            if (learnStyle == 1) {
                //已学完
                holder.tvLearn.setVisibility(View.GONE);
                holder.ivLearn.setVisibility(View.VISIBLE);
                holder.ivLearn.setImageResource(R.drawable.math_category_has_learn_yellow_tick);
                holder.flLearn.setBackground(context.getResources().getDrawable(R.drawable.math_category_learn_open_bg));
                holder.coverBg.setVisibility(View.GONE);
            } else if (learnStyle == 4) {
                //已购买未学习/可学习
                holder.tvLearn.setVisibility(View.VISIBLE);
                holder.ivLearn.setVisibility(View.GONE);
                holder.tvLearn.setText("进入学习");
                holder.tvLearn.setTextColor(context.getResources().getColor(R.color.base_ffa14c0d));
                holder.flLearn.setBackground(context.getResources().getDrawable(R.drawable.math_category_learn_open_bg));
                holder.coverBg.setVisibility(View.GONE);
            } else if (learnStyle == 5) {
                //尚未开课
                holder.tvLearn.setVisibility(View.VISIBLE);
                holder.ivLearn.setVisibility(View.GONE);
                holder.tvLearn.setText("尚未开课");
                holder.tvLearn.setTextColor(context.getResources().getColor(R.color.base_999999));
                holder.flLearn.setBackground(context.getResources().getDrawable(R.drawable.math_category_learn_unopen_bg));
                // coverBg is shown for style 5 here and for styles 3 and 5 below, and hidden for
                // every other style.
                holder.coverBg.setVisibility(View.VISIBLE);
            }
        } else {
            if (learnStyle == 1) {
                //已学完
                holder.tvLearn.setVisibility(View.GONE);
                holder.ivLearn.setVisibility(View.VISIBLE);
                holder.ivLearn.setImageResource(R.drawable.math_category_has_learn_blue_tick);
                holder.flLearn.setBackground(context.getResources().getDrawable(R.drawable.math_category_learn_open_blue_bg));
                holder.coverBg.setVisibility(View.GONE);
            } else if (learnStyle == 2) {
                //可试学/可学习
                holder.tvLearn.setVisibility(View.VISIBLE);
                holder.ivLearn.setVisibility(View.GONE);
                holder.tvLearn.setText("试学");
                holder.tvLearn.setTextColor(context.getResources().getColor(R.color.base_whiteFFF));
                holder.flLearn.setBackground(context.getResources().getDrawable(R.drawable.math_category_learn_open_blue_bg));
                holder.coverBg.setVisibility(View.GONE);
            } else if (learnStyle == 3) {
                //立即购买
                holder.tvLearn.setVisibility(View.VISIBLE);
                holder.ivLearn.setVisibility(View.GONE);
                holder.tvLearn.setText("立即购买");
                holder.tvLearn.setTextColor(context.getResources().getColor(R.color.base_ffa14c0d));
                holder.flLearn.setBackground(context.getResources().getDrawable(R.drawable.math_category_learn_open_bg));
                holder.coverBg.setVisibility(View.VISIBLE);
            } else if (learnStyle == 5) {
                //尚未开课
                holder.tvLearn.setVisibility(View.VISIBLE);
                holder.ivLearn.setVisibility(View.GONE);
                holder.tvLearn.setText("尚未开课");
                holder.tvLearn.setTextColor(context.getResources().getColor(R.color.base_999999));
                holder.flLearn.setBackground(context.getResources().getDrawable(R.drawable.math_category_learn_unopen_bg));
                holder.coverBg.setVisibility(View.VISIBLE);
            }
        }
        // Runs for every drawn style, including 5, so the holder always stores the style just
        // drawn along with the course and category ids from the bean.
        holder.setOnLearnClick(mathCategoryDataListBean, categoryCourseBean.getCourseId(), categoryCourseBean.getCategoryId(), learnStyle);
    }

    @Override
    public int getItemCount() {
        // Before setData the list is null and the count is 0, which also keeps the bean from being
        // read while it is still null.
        if (mathCategoryDataList == null){
            return 0;
        }
        // A next category whose id is 0 counts as none, so no extra card is added.
        if (categoryCourseBean.getNextCategory() != null && categoryCourseBean.getNextCategory().getCategoryId() != 0){
            return mathCategoryDataList.size() + 1;
        }
        return mathCategoryDataList.size();
    }

    public void setData(CategoryCourseBean categoryCourseBean, int position){
        this.categoryCourseBean = categoryCourseBean;
        this.position=position;
        // The list is taken straight from the bean. If the bean's list is null, getItemCount
        // returns 0 even when a next category exists.
        this.mathCategoryDataList = categoryCourseBean.getDataList();
    }
}
