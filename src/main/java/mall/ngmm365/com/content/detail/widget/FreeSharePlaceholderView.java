/*
 * Placeholder view that differs from PlaceHolderView only by supplying
 * content_widget_placeholder_view_style2 as its layout; its three standard view constructors pass
 * straight through to the parent.
 */
package mall.ngmm365.com.content.detail.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dorrotor.base_lib.widget.placeholder.PlaceHolderView;
import com.ralvavan.nicobox.R;

public class FreeSharePlaceholderView extends PlaceHolderView {
    public FreeSharePlaceholderView(Context context) {
        super(context);
    }

    public FreeSharePlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FreeSharePlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.content_widget_placeholder_view_style2;
    }
}
