/*
 * Supplies a single placeholder row for the topic posts list when it has no items. The row is laid
 * out linearly inside a DelegateAdapter, and its edit-post button clicks go to the given listener
 * through EmptyViewHolder.
 */
package mall.dorrotor.com.home.topic.detail.posts.empty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ralvavan.nicobox.R;

public class EmptyAdapter extends DelegateAdapter.Adapter<EmptyViewHolder> {

    private Context context;
    private EmptyTopicListener listener;

    private boolean isEmpty;

    public EmptyAdapter(Context context, EmptyTopicListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper emptyLayoutHelper = new LinearLayoutHelper();
        return emptyLayoutHelper;
    }

    @Override
    public EmptyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.base_pager_empty, parent, false);
        return new EmptyViewHolder(view, listener);
    }

    /**
     * Nothing to bind: the placeholder layout is static and its listener is set when the holder is
     * created.
     */
    @Override
    public void onBindViewHolder(EmptyViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // setEmpty only stores the flag, so the list shows the change once the adapter is
        // notified.
        if (isEmpty) {
            return 1;
        } else {
            return 0;
        }
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }
}
