/*
 * Supplies book-shelf rows to a vlayout DelegateAdapter as a single linear section. updateBookList
 * replaces the stored course id and CategoryListBean list. onBindViewHolder passes both to the
 * view holder for its click navigation, then fills the BookshelfItemView with the cover, name,
 * pre-release tag or listen button, subtitle and update date.
 */
package mall.dorrotor.com.freecourse.books.shelf.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.net.res.freecourse.WeekBookListRes;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public class BookshelfAdapter extends DelegateAdapter.Adapter<BookshelfViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private long mCourseId;

    /**
     * The adapter owns this list: updateBookList clears it and copies in the new items, so later
     * changes to the caller's list do not alter the rows.
     */
    private List<WeekBookListRes.CategoryListBean> mWeekBookList = new ArrayList<>();

    public BookshelfAdapter(Context context) {
        // Only the application context is kept, so the adapter holds no reference to the activity
        // that created it.
        mContext = context.getApplicationContext();
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public BookshelfViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout's root must be a BookshelfItemView, otherwise this cast throws.
        BookshelfItemView content = (BookshelfItemView)mLayoutInflater.inflate(R.layout.content_book_shelf_item,
                parent, false);

        return new BookshelfViewHolder(content);
    }

    @Override
    public void onBindViewHolder(BookshelfViewHolder holder, int position) {
        BookshelfItemView content = (BookshelfItemView)holder.itemView;
        WeekBookListRes.CategoryListBean weekBookListRes = mWeekBookList.get(position);

        // The holder's click handlers navigate using this course id and bean.
        holder.updateData(mCourseId, weekBookListRes);

        String path = weekBookListRes.getCategoryFrontCover();
        // An empty or null cover path falls back to a fixed placeholder image.
        content.setIconUrl(TextUtils.isEmpty(path) ?  "https://staticimg.example/a9da295fbf514b12d8e4576290356b2f-w177_h240.png"  : path);
        content.setName(weekBookListRes.getCategoryName());

        // A preStatus of 1 shows the tag and hides the listen button. Any other value, for example
        // 0, hides the tag and shows the listen button.
        boolean isPre = weekBookListRes.getPreStatus() == 1;
        content.setTagVisible(isPre);
        content.setListenVisible(!isPre);
        content.setDesc(weekBookListRes.getCategorySubName());

        // Only positive online times are formatted. A value of 0 or below sets empty text, which
        // also clears stale text left on a recycled view.
        if (weekBookListRes.getOnLineTime() > 0) {
            content.setUpdateTime(String.format(mContext.getResources().getString(R.string.content_week_book_update_time),
                    TimeFormatterUtils.formatToYYMMDD(weekBookListRes.getOnLineTime())));
        } else {
            content.setUpdateTime("");
        }
    }

    @Override
    public int getItemCount() {
        return mWeekBookList.size();
    }

    /**
     * This method does not notify observers, so the rows change only after the caller refreshes
     * the adapter.
     */
    public void updateBookList(long courseId, List<WeekBookListRes.CategoryListBean> bookList) {
        this.mCourseId = courseId;
        this.mWeekBookList.clear();
        // A null list leaves the adapter with no items.
        if (bookList != null) {
            mWeekBookList.addAll(bookList);
        }
    }
}
