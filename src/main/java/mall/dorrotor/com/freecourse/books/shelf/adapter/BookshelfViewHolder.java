/*
 * Holds the course id and book bean for one row and turns the item view's two tap targets into
 * navigation to the book detail screen through ARouterEx. The handlers are created once in the
 * constructor, so updateData must run on every bind for them to use the current row's data.
 */
package mall.dorrotor.com.freecourse.books.shelf.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.res.freecourse.WeekBookListRes;
import com.dorrotor.base_lib.utils.ARouterEx;

public class BookshelfViewHolder extends RecyclerView.ViewHolder {
    public long mCourseId;
    public WeekBookListRes.CategoryListBean mWeekBook;

    public BookshelfViewHolder(View itemView) {
        super(itemView);
        // The item view must be a BookshelfItemView, otherwise this cast throws.
        BookshelfItemView itemView1 = (BookshelfItemView)itemView;

        itemView1.setClickListener(new BookshelfItemView.OnItemClickListener() {
            @Override
            public void onClick() {
                // A tap before the first bind does nothing, because mWeekBook is still null.
                if(mWeekBook != null) {
                    ARouterEx.Content.skipToBookDetail(mCourseId, mWeekBook.getCategoryId()).navigation();
                }
            }

            @Override
            public void onListenerClick() {
                if(mWeekBook != null) {
                    // The listen tap opens the same detail screen as a body tap but adds autoPlay
                    // set to true.
                    ARouterEx.Content.skipToBookDetail(mCourseId, mWeekBook.getCategoryId())
                            .withBoolean("autoPlay", true)
                            .navigation();
                }
            }
        });
    }

    public void updateData(long courseId, WeekBookListRes.CategoryListBean categoryListBean){
        this.mCourseId = courseId;
        this.mWeekBook = categoryListBean;
    }
}
