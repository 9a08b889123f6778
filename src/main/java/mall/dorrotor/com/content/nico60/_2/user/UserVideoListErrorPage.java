/*
 * An error page for the user video list that inflates a shared error layout into itself and lets
 * callers attach a reload click handler to its reload view.
 */
package mall.dorrotor.com.content.nico60._2.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvavan.nicobox.R;

public class UserVideoListErrorPage extends RelativeLayout {

    /**
     * Held as a plain View because only click handling is needed.
     */
    private View tvReload;


    public UserVideoListErrorPage(@NonNull Context context) {
        this(context, null);
    }

    public UserVideoListErrorPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public UserVideoListErrorPage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.base_multi_page_style1_error, this);
        tvReload = findViewById(R.id.tv_reload);

    }

    /**
     * Relies on the inflated layout containing tv_reload; if it does not, tvReload is null and
     * this call throws.
     */
    public void setReloadListener(View.OnClickListener listener) {
        tvReload.setOnClickListener(listener);
    }


}
