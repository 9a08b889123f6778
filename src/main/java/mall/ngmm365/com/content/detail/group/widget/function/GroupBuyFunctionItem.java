package mall.ngmm365.com.content.detail.group.widget.function;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrotor.base_lib.event.EventBusX;

import mall.dorrotor.com.content.detail.group.widget.base.BaseBottomItem;

/**
 * One button of the group-buy bottom bar: inflates its item layout (not attached to the parent)
 * and posts its click event on the event bus, which the group-buy page handles.
 */
public abstract class GroupBuyFunctionItem {
    protected final View view;

    GroupBuyFunctionItem(Context context, ViewGroup parent, int layoutId, Object clickEvent) {
        view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        ((BaseBottomItem) view).setBottomItemClickListener(() -> EventBusX.post(clickEvent));
    }

    public View getView() {
        return view;
    }
}
