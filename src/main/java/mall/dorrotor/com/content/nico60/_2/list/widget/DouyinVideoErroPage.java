/*
 * An error page view that inflates its layout into itself and lets callers attach a click handler
 * to the reload text.
 */
package mall.dorrotor.com.content.nico60._2.list.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvavan.nicobox.R;

public class DouyinVideoErroPage extends RelativeLayout {

    private TextView tvReload;


    public DouyinVideoErroPage(@NonNull Context context) {
        this(context, null);
    }

    public DouyinVideoErroPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DouyinVideoErroPage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated before the lookup below; otherwise tv_reload is not found
        // and setReloadListener would fail.
        inflate(context, R.layout.content_video_list_error_page, this);
        tvReload = findViewById(R.id.tv_reload);

    }

    /**
     * Replaces any earlier click listener on the reload text; passing null removes it.
     */
    public void setReloadListener(View.OnClickListener listener) {
        tvReload.setOnClickListener(listener);
    }

}
