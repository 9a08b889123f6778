/*
 * Shows a dialog listing five fixed playback speeds and reports the tapped one through
 * OnSpeedSelectListener. The caller stores the current speed and row styling with updatePlaySpeed
 * before calling show, which hands that styling to the adapter, rebinds every row and
 * smooth-scrolls to the row whose speed value matches. The adapter reads the dialog's
 * videoPlaySpeed field directly to mark the selected row. A tap on any other row notifies the
 * listener, stores the new speed and dismisses. The window docks to the bottom edge in portrait or
 * to the right edge otherwise, and system bars are hidden on create, on show and whenever focus
 * returns.
 */
package dyp.com.library.nico.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;
import dyp.com.library.utils.NavigatorUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoSpeedLandscapeDialog extends Dialog {
    /**
     * Defaults to 1.0X until updatePlaySpeed or a row tap replaces it; the adapter compares each
     * row against this field when binding.
     */
    protected VideoPlaySpeedConstant videoPlaySpeed = VideoPlaySpeedConstant.SPEED100;
    /**
     * Fixed at construction; initWindow uses it to choose size, gravity and animation.
     */
    private final boolean isPortrait;

    private View root;
    private SpeedListAdapter speedListAdapter;
    /**
     * Stored by updatePlaySpeed and only handed to the adapter in show, so new values appear at
     * the next show. itemTextColor is a color resource id, resolved with ContextCompat.getColor
     * when a selected row is bound.
     */
    private int itemBgRes, itemTextColor;
    private List<SpeedItem> list;
    private LinearLayoutManager layoutManager;
    private LinearSmoothScroller smoothScroller;
    /**
     * May be null; the adapter checks it before calling onSelect.
     */
    public final OnSpeedSelectListener selectListener;

    public VideoSpeedLandscapeDialog(@NonNull Context context, boolean isPortrait, OnSpeedSelectListener selectListener) {
        super(context);
        this.isPortrait = isPortrait;
        this.selectListener = selectListener;
        // A tap outside dismisses without calling the listener, so the speed stays unchanged.
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nico_player_video_dialog_speed_list);
        NavigatorUtils.hideBar(getWindow(), null, WindowInsetsCompat.Type.systemBars());
        initView();
        // Must follow initView, because initWindow resizes root, which initView looks up.
        initWindow();
    }


    /**
     * Only stores values; nothing is redrawn here, so calling this while the dialog is open has no
     * visible effect until show runs again.
     */
    public void updatePlaySpeed(VideoPlaySpeedConstant speed, int itemBgRes, int itemTextColor) {
        this.videoPlaySpeed = speed;
        this.itemBgRes = itemBgRes;
        this.itemTextColor = itemTextColor;
    }

    private void initView() {
        root = findViewById(R.id.root);
        RecyclerView rvSpeed = findViewById(R.id.rv_video_dialog_speed);
        speedListAdapter = new SpeedListAdapter(this);
        // Reuses the row spacing from the quality dialog so both lists look alike.
        rvSpeed.addItemDecoration(new VideoQualityLandscapeDialog.QualityAdapterItemDecoration(getContext()));
        rvSpeed.setLayoutManager(layoutManager = new LinearLayoutManager(getContext()));

        rvSpeed.setAdapter(speedListAdapter);
        speedListAdapter.setSpeedList(getSpeedList());
    }

    /**
     * Built on first use and cached, fastest first. The capacity of 4 is only an initial size; the
     * list grows to hold all five items.
     */
    private List<SpeedItem> getSpeedList() {
        if (list == null) {
            list = new ArrayList<>(4);
            list.add(new SpeedItem("2.0X", VideoPlaySpeedConstant.SPEED200));
            list.add(new SpeedItem("1.5X", VideoPlaySpeedConstant.SPEED150));
            list.add(new SpeedItem("1.25X", VideoPlaySpeedConstant.SPEED125));
            list.add(new SpeedItem("1.0X", VideoPlaySpeedConstant.SPEED100));
            list.add(new SpeedItem("0.75X", VideoPlaySpeedConstant.SPEED075));
        }

        return list;
    }

    /**
     * Scrolls to the first row whose speed value equals videoPlaySpeed, snapping it to the top of
     * the list. With no match, nothing scrolls; any exception is printed and ignored.
     */
    private void scroll2Position() {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (videoPlaySpeed.getSpeedValue() == list.get(i).speedConstant.getSpeedValue()) {
                    try {
                        // Created once and reused; only its target position changes on each call.
                        if (smoothScroller == null) {
                            smoothScroller = new LinearSmoothScroller(getContext()) {
                                @Override
                                protected int getVerticalSnapPreference() {
                                    return SNAP_TO_START;
                                }

                                @Override
                                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                                    return 0.03f;
                                }
                            };
                        }
                        smoothScroller.setTargetPosition(i);
                        if (layoutManager != null) {
                            layoutManager.startSmoothScroll(smoothScroller);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
                }
            }
        }
    }

    protected void initWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams lp = window.getAttributes();
            // In portrait, root spans the full screen width and half its height, for example 1080
            // × 2340 gives 1080 × 1170, and the window wraps it at the bottom. Otherwise the
            // window is a full-height strip on the right whose width comes from the layout.
            if (isPortrait) {
                root.getLayoutParams().width = ScreenUtils.getScreenWidth(getContext());
                root.getLayoutParams().height = ScreenUtils.getScreenHeight(getContext()) / 2;
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                lp.gravity = Gravity.RIGHT;
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            }


            window.setAttributes(lp);
            // Clears the decor view's default padding so root reaches the window edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setWindowAnimations(isPortrait ? R.style.nico_bottom_dialog_animation : R.style.nico_right_dialog_animation);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            NavigatorUtils.hideBar(getWindow(), null, WindowInsetsCompat.Type.systemBars());
        }
    }

    @Override
    public void show() {
        try {
            // The window is shown while not focusable, bars are hidden and fullscreen is set, and
            // only then is focus allowed again. This keeps the dialog from taking focus before the
            // bars are hidden.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            super.show();
            NavigatorUtils.hideBar(getWindow(), null, WindowInsetsCompat.Type.systemBars());
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            // The first show runs onCreate inside super.show, so the adapter exists by this point.
            // The full rebind makes the highlighted row match the current videoPlaySpeed.
            speedListAdapter.setItemBgRes(itemBgRes);
            speedListAdapter.setItemTextColor(itemTextColor);
            speedListAdapter.notifyDataSetChanged();
            scroll2Position();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Keeps the dialog to read its context, current speed and listener.
     */
    private static class SpeedListAdapter extends RecyclerView.Adapter<SpeedListVH> {
        public final VideoSpeedLandscapeDialog dialog;
        private List<SpeedItem> speedList;
        /**
         * Set only while binding, to the position of the row that matched the current speed; stays
         * -1 until such a row is bound.
         */
        public int selectPos = -1;

        private int itemBgRes, itemTextColor;

        public SpeedListAdapter(VideoSpeedLandscapeDialog dialog) {
            this.dialog = dialog;
        }
        public void setSpeedList(List<SpeedItem> fitList) {
            this.speedList = fitList;
        }

        @NonNull
        @Override
        public SpeedListVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SpeedListVH(LayoutInflater.from(dialog.getContext()).inflate(R.layout.ngmm_player_video_dialog_quality_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final SpeedListVH holder, final int position) {
            final SpeedItem speedItem = speedList.get(position);
            //速率
            boolean selected = dialog.videoPlaySpeed.getSpeedValue() == speedItem.speedConstant.getSpeedValue();
            holder.tvQuality.setBackgroundResource(itemBgRes);
            holder.tvQuality.setSelected(selected);
            if (selected) {
                selectPos = position;
                holder.tvQuality.setTextColor(ContextCompat.getColor(dialog.getContext(), itemTextColor));
            } else {
                holder.tvQuality.setTextColor(ContextCompat.getColor(dialog.getContext(), R.color.nico_ffffff));
            }
            holder.tvQuality.setText(speedItem.speedText);
            holder.itemView.setOnClickListener(new FilterClickListener() {
                @Override
                public void onFilterClick(View v) {
                    // Tapping the row already marked selected does nothing. Otherwise the listener
                    // sees the new speed before the field is updated, and the next show rebinds
                    // with it.
                    if (position != selectPos) {
                        if (dialog.selectListener != null) {
                            dialog.selectListener.onSelect(speedItem.speedConstant);
                        }
                        dialog.videoPlaySpeed = speedItem.speedConstant;
                        dialog.dismiss();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Zero rows until setSpeedList has supplied a list.
            return speedList == null ? 0 : speedList.size();
        }

        public void setItemBgRes(int bg) {
            this.itemBgRes = bg;
        }

        public void setItemTextColor(int color) {
            this.itemTextColor = color;
        }
    }

    /**
     * Pairs the label shown in a row with the speed constant it selects.
     */
    private static class SpeedItem {
        public String speedText;
        public VideoPlaySpeedConstant speedConstant;

        public SpeedItem(String speedText, VideoPlaySpeedConstant speedConstant) {
            this.speedText = speedText;
            this.speedConstant = speedConstant;
        }

        public String getSpeedText() {
            return speedText;
        }

        public void setSpeedText(String speedText) {
            this.speedText = speedText;
        }

        public VideoPlaySpeedConstant getSpeedConstant() {
            return speedConstant;
        }

        public void setSpeedConstant(VideoPlaySpeedConstant speedConstant) {
            this.speedConstant = speedConstant;
        }
    }

    private static class SpeedListVH extends RecyclerView.ViewHolder {
        public final TextView tvQuality;

        public SpeedListVH(View itemView) {
            super(itemView);
            tvQuality = itemView.findViewById(R.id.tv_video_dialog_quality);
        }
    }

    public interface OnSpeedSelectListener {
        void onSelect(VideoPlaySpeedConstant videoPlaySpeed);
    }

    /**
     * Does nothing on select.
     */
    public static class SimpleSpeedSelectListener implements OnSpeedSelectListener {
        @Override
        public void onSelect(VideoPlaySpeedConstant videoPlaySpeed) {

        }
    }
}
