/*
 * A popup with one change-quality button, sized to fit its text, which dismisses itself three
 * seconds after it is shown. Its width comes from two measured strings plus padding, and its
 * height from a dimension resource. Taps on the button go to the listener passed in at
 * construction. The popup does not take focus and closes on a touch outside it.
 */
package dyp.com.library.nico.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

public class VideoQualityTipDialog extends PopupWindow {

    private final Context context;
    public final OnChangeQualityClickListener listener;

    public VideoQualityTipDialog(Context context,
                                 OnChangeQualityClickListener listener) {
        super();
        this.context = context;
        this.initPopWindowStyle(LayoutInflater.from(context).inflate(R.layout.nico_video_quality_tip_dialog, null));
        // The click handler reads listener when tapped, so assigning it after the setup above
        // still works.
        this.listener = listener;
    }

    private void initPopWindowStyle(View view) {
        setContentView(view);
        TextView tvChange = view.findViewById(R.id.tv_change);
        // Width is both strings measured with tv_change's paint, plus the click padding, plus two
        // side paddings. For example, 120 and 80 px texts with paddings of 10 and 16 give 120 + 80
        // + 10 + 32 = 242 px.
        int px = (int) tvChange.getPaint().measureText(context.getString(R.string.nico_video_tip_pop_str1));
        int px1 = (int) tvChange.getPaint().measureText(context.getString(R.string.nico_video_tip_pop_str2));
        // 加上文字两侧的padding
        px += px1 + context.getResources().getDimensionPixelOffset(R.dimen.nico_video_quality_tip_click_padding_left)
                + context.getResources().getDimensionPixelOffset(R.dimen.nico_video_quality_tip_side_padding) * 2;
        setHeight(context.getResources().getDimensionPixelOffset(R.dimen.nico_video_quality_tip_content_height));
        setWidth(px);
        setFocusable(false);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.nico_video_quantity_tip_style);
        tvChange.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View view) {
                if (listener != null) {
                    listener.onChangeQualityClick();
                }
            }
        });
    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        try {
            // The isShowing check skips a popup already closed by an outside touch. Each show
            // posts its own timer, and an earlier pending timer still dismisses a later showing.
            getContentView().postDelayed(() -> {
                if (isShowing()) dismiss();
            }, 3 * 1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnChangeQualityClickListener {
        void onChangeQualityClick();
    }
}
