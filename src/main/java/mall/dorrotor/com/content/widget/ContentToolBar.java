/*
 * Declares a toolbar type that adds nothing of its own: each of its three constructors passes its
 * arguments straight to BaseToolBar.
 */
package mall.dorrotor.com.content.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dorrotor.base_lib.widget.toolbar.BaseToolBar;

public class ContentToolBar extends BaseToolBar {

    public ContentToolBar(Context context) {
        super(context);
    }

    public ContentToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
