/*
 * Binds a list of category beans to horizontally scrolling star items. Each item's star image
 * comes from MathHomeCategoryUtil, keyed by the current level and the item position. A lock
 * overlay is shown or hidden from the buy state, the position and the bean status. A Lottie view
 * is shown only on the first item while it is in status 2. Callers push data through
 * updateStarData and set the buy state and level through the update methods; the list update is
 * what triggers a rebind.
 */
package com.dorrotor.niangaomama.math.home.slide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrotor.base_lib.bean.BoxCategoryListBean.CategoryItemBean;
import com.dorrotor.niangaomama.math.home.slide.data.MathHomeCategoryUtil;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public class MathHomeCategoryAdapter extends RecyclerView.Adapter<MathHomeCategoryViewHolder>{

    private Context mContext;
    private LayoutInflater mLayoutInflater;

    private MathHomeCategoryViewHolder.OnItemClickListener mOnItemClickListener;

    private boolean mIsBuy = false;// 是否购买
    private long mCourseId = -1L;
    /**
     * Passed to MathHomeCategoryUtil on every bind to choose the star image set; it is set through
     * updateLevelType.
     */
    private int mLevelType = -1;

    private List<CategoryItemBean> mCategoryItemBeanList = new ArrayList<CategoryItemBean>();

    public MathHomeCategoryAdapter(Context context, MathHomeCategoryViewHolder.OnItemClickListener onItemClickListener) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MathHomeCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {

        // attachToRoot is false because the RecyclerView attaches item views itself.
        View view = mLayoutInflater.inflate(R.layout.math_home_category_item, parent, false);
        MathHomeCategoryViewHolder holder = new MathHomeCategoryViewHolder(view);

        // Child views are looked up once per holder and cached in its fields, so each bind only
        // sets values.
        holder.mStar = (ImageView) view.findViewById(R.id.math_home_category_category);
        holder.mLockZone = (FrameLayout) view.findViewById(R.id.math_home_star_lock_zone);
        holder.ivLock = (ImageView) view.findViewById(R.id.iv_math_home_star_lock_zone);
        holder.mLottieAnimationView = (LottieAnimationView) view.findViewById(R.id.iv_math_home_star_lottieView);
        // Every holder gets the same listener instance, set once here rather than on each bind.
        holder.setOnItemClickListener(mOnItemClickListener);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MathHomeCategoryViewHolder holder, int position) {

        CategoryItemBean bean = mCategoryItemBeanList.get(position);

        // 提供的非物理position(不会随着滑动而改变)
        int percent = MathHomeCategoryUtil.getInstance().getMathHomeStarResId(mLevelType, position);
        // Positions past 11 wrap around the 12 images. For example, position 13 at level 1 shows
        // the second star of the level 1 list.
        holder.mStar.setImageResource(percent);
        // The holder keeps the category id and position so its click handler can report the item
        // it currently shows.
        holder.categoryId = bean.getCategoryId();
        holder.mPosition = position;

        // When bought, only status 3 hides the lock, whatever the position.
        if(mIsBuy) {

            // 已购买，根据status控制锁区域
            if(bean.getStatus() == 3) {
                holder.mLockZone.setVisibility(View.GONE);
            } else {
                holder.mLockZone.setVisibility(View.VISIBLE);
            }

        } else {

            // When not bought, every item except the first keeps its lock.
            if(position == 0) { // 非购买状态下，只有第一个课程提供学习

                // Status 1 and 2 show the lock and status 3 hides it. Any other status sets
                // nothing, so a recycled view keeps the visibility from its previous bind.
                if(bean.isTryOut()) { // 只有第一个课程的解锁可以被试学或者解锁

                    // 尚未解开资格
                    int status = bean.getStatus();
                    if(status == 1) { // 只有"购买"
                        holder.mLockZone.setVisibility(View.VISIBLE);
                    } else if(status == 2) {// "学习" or "购买" 存在锁

                        holder.mLockZone.setVisibility(View.VISIBLE);

                    } else if(status == 3) {
                        // 此课程已经解锁，不可见锁icon
                        holder.mLockZone.setVisibility(View.GONE);
                    }

                } else {
                    holder.mLockZone.setVisibility(View.VISIBLE);
                }

            } else {
                holder.mLockZone.setVisibility(View.VISIBLE);
            }
        }

        // 解锁动画状态改变，只有第一个星星可以显示
        if(position == 0) {

            // This is decided only by position and status, independent of the buy state. Each
            // branch sets visibility explicitly because holders are reused for other positions.
            if(bean.getStatus() == 2) {
                updateUnlockAnim(true, holder.mLottieAnimationView);
            } else {
                updateUnlockAnim(false, holder.mLottieAnimationView);
            }

        } else {
            updateUnlockAnim(false, holder.mLottieAnimationView);
        }
    }

    /**
     * Only toggles visibility between VISIBLE and GONE. Playback is left to the view's own
     * configuration.
     */
    private void updateUnlockAnim(boolean isAnim, LottieAnimationView lottieAnimationView) {
        if(isAnim) {
            lottieAnimationView.setVisibility(View.VISIBLE);
        } else {
            lottieAnimationView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mCategoryItemBeanList.size();
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not shown. A null or empty argument leaves the list empty, and notifyDataSetChanged
     * rebinds every item.
     */
    public void updateStarData(List<CategoryItemBean> categoryItemBeanList) {
        mCategoryItemBeanList.clear();
        if(categoryItemBeanList != null && categoryItemBeanList.size() >= 1) {
            mCategoryItemBeanList.addAll(categoryItemBeanList);
        }
        notifyDataSetChanged();
    }

    // 更新：是否购买课程Item Bean
    public void updateBuyState(boolean isBuy) {
        // 是否购买
        mIsBuy = isBuy;
    }

    // 更新：课程ID
    public void updateCourseId(long courseId) {
        mCourseId = courseId;
    }

    // 更新：星级说Level
    public void updateLevelType(int levelType) {
        // Neither this nor updateBuyState notifies the adapter. A new level or buy state only
        // appears once items are rebound, for example after the next updateStarData.
        mLevelType = levelType;
    }
}
