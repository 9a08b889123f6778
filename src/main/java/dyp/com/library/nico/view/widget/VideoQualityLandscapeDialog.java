/*
 * Shows video quality levels in a RecyclerView, marks the current one, and on a tap of a different
 * level reports it to a QualitySelectListener and closes. setData stores the current level, the
 * list and the item styling. onCreate builds the list from those values, and show pushes the
 * styling to the adapter, refreshes it and scrolls the current level to the top. In portrait the
 * dialog sits at the bottom at half the screen height; otherwise it docks on the right at full
 * height. System bars are hidden on create, on show and each time the window regains focus.
 */
package dyp.com.library.nico.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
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
import dyp.com.library.nico.view.hierachy.impl.control.landscape.QualityFriendlyDescUtils;
import dyp.com.library.utils.NavigatorUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;

import java.util.List;

public class VideoQualityLandscapeDialog extends Dialog {
    public static String tag = "VideoQualityLandscapeDialog";

    public QualitySelectListener listener;
    /**
     * The level drawn as selected, matched by value against the entries of qualityList.
     */
    private int currentQuality;
    private List<Integer> qualityList;
    private View root;
    private RecyclerView rvQualityList;
    private QualityListAdapter qualityListAdapter;

    private LinearLayoutManager layoutManager;
    private LinearSmoothScroller smoothScroller;

    private int itemBgRes;
    private int defaultItemTextColor;

    /**
     * Fixed at construction. It picks the bottom or right placement and the matching window
     * animation in initWindow.
     */
    private final boolean isPortrait;

    public VideoQualityLandscapeDialog(Context context, boolean portrait) {
        super(context);
        isPortrait = portrait;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getDeviceItemLayoutId());
        NavigatorUtils.hideBar(getWindow(), null, WindowInsetsCompat.Type.systemBars());
        // initView must come first, because initData attaches the adapter to the RecyclerView it
        // finds and initWindow sizes the root view it finds.
        initView();
        initData();
        initWindow();
    }

    protected void initWindow() {
        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (isPortrait) {
                // The content root is sized to full screen width and half the height, so a
                // 1080×2340 screen gives a 1080×1170 panel, and the window wraps that content.
                root.getLayoutParams().width = ScreenUtils.getScreenWidth(getContext());
                root.getLayoutParams().height = ScreenUtils.getScreenHeight(getContext()) / 2;
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.gravity = Gravity.RIGHT;
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            }
            window.setAttributes(layoutParams);
            window.setWindowAnimations(
                    isPortrait
                            ? R.style.nico_bottom_dialog_animation
                            : R.style.nico_right_dialog_animation
            );
        }
    }

    /**
     * Can be called before or after the dialog is created. Before onCreate, the values wait until
     * initData copies them to the adapter. After it, the adapter gets the level and list at once
     * but no refresh, and the styling reaches the adapter only in show.
     */
    public void setData(int currentQuality, List<Integer> qualityList, int itemBgRes, int defaultItemTextColor) {
        this.currentQuality = currentQuality;
        this.qualityList = qualityList;
        this.itemBgRes = itemBgRes;
        this.defaultItemTextColor = defaultItemTextColor;
        if (qualityListAdapter != null) {
            qualityListAdapter.setQualityLevel(currentQuality);
            qualityListAdapter.setQualityValueList(qualityList);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            NavigatorUtils.hideBar(getWindow(), null, WindowInsetsCompat.Type.systemBars());
        }
    }

    private void initView() {
        root = findViewById(R.id.root);
        rvQualityList = findViewById(R.id.rv_video_dialog_quality);

    }

    private void initData() {
        qualityListAdapter = new QualityListAdapter(this);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        QualityAdapterItemDecoration itemDecoration = new QualityAdapterItemDecoration(getContext());
        rvQualityList.addItemDecoration(itemDecoration);
        rvQualityList.setLayoutManager(layoutManager);
        rvQualityList.setAdapter(qualityListAdapter);

        qualityListAdapter.setQualityLevel(currentQuality);
        qualityListAdapter.setQualityValueList(qualityList);
    }

    public void scroll2Position() {
        try {
            // indexOf matches the boxed level by equals. A level that is not in the list gives -1
            // and no scroll, and a null list throws, which the catch absorbs.
            int itemPosition = qualityList.indexOf(currentQuality);
            if (itemPosition != -1) {
                if (smoothScroller == null) {
                    // Created once and reused. It puts the target row at the top of the list, and
                    // 0.03 ms per pixel makes it fast: 1000 px takes about 30 ms.
                    smoothScroller = new LinearSmoothScroller(getContext()) {
                        @Override
                        protected int getVerticalSnapPreference() {
                            return LinearSmoothScroller.SNAP_TO_START;
                        }


                        @Override
                        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                            return .03f;
                        }
                    };
                }
                smoothScroller.setTargetPosition(itemPosition);
                if (layoutManager != null) {
                    layoutManager.startSmoothScroll(smoothScroller);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        try {
            // The window is shown while FLAG_NOT_FOCUSABLE is set, and the flag is cleared only
            // after hideBar and FLAG_FULLSCREEN, so the window does not take focus until the bars
            // are hidden.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            super.show();
            NavigatorUtils.hideBar(getWindow(), null, WindowInsetsCompat.Type.systemBars());
            // Styling from setData is applied here. notifyDataSetChanged then rebinds every row
            // with it and with any level or list set since creation.
            qualityListAdapter.setItemBgRes(itemBgRes);
            qualityListAdapter.setDefaultItemTextColor(defaultItemTextColor);
            qualityListAdapter.notifyDataSetChanged();
            // Scrolls by the dialog's own currentQuality and qualityList, not the adapter's
            // copies.
            scroll2Position();
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setListener(QualitySelectListener listener) {
        this.listener = listener;
    }

    /**
     * A subclass can override this to supply another layout. That layout still needs the root and
     * rv_video_dialog_quality ids that initView looks up.
     */
    public int getDeviceItemLayoutId() {
        return R.layout.ngmm_player_video_dialog_quality;
    }

    private static class QualityListVH extends RecyclerView.ViewHolder {
        public final TextView tvQuality;

        public QualityListVH(@NonNull View itemView) {
            super(itemView);
            tvQuality = itemView.findViewById(R.id.tv_video_dialog_quality);
        }

        /**
         * A row is selected when its level equals the current level. Selected rows use the given
         * text color resource id, and the others use the fixed nico_ffffff color resource.
         */
        public void init(int currentQuality, int qualityLevel, int itemBgRes, int defaultItemTextColor) {
            boolean isSelect = currentQuality == qualityLevel;
            tvQuality.setBackgroundResource(itemBgRes);
            tvQuality.setSelected(isSelect);
            if (isSelect) {
                tvQuality.setTextColor(ContextCompat.getColor(itemView.getContext(), defaultItemTextColor));
            } else {
                tvQuality.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.nico_ffffff));
            }
            tvQuality.setText(QualityFriendlyDescUtils.getQualityFriendlyDesc(qualityLevel));
        }
    }

    private static class QualityListAdapter extends RecyclerView.Adapter<QualityListVH> {
        public final VideoQualityLandscapeDialog dialog;
        public int qualityLevel;
        public List<Integer> qualityValueList;
        /**
         * Holds a color resource id, not a color value; show replaces it with the dialog's value.
         */
        private int defaultItemTextColor = R.color.nico_ffb354;
        private int itemBgRes;

        public QualityListAdapter(VideoQualityLandscapeDialog dialog) {
            this.dialog = dialog;
        }

        @NonNull
        @Override
        public QualityListVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(dialog.getContext())
                    .inflate(R.layout.ngmm_player_video_dialog_quality_item,
                            parent,
                            false);
            return new QualityListVH(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final QualityListVH holder, final int position) {
            holder.init(qualityLevel, qualityValueList.get(position), itemBgRes, defaultItemTextColor);
            holder.itemView.setOnClickListener(new FilterClickListener() {
                @Override
                public void onFilterClick(View view) {
                    // Compares positions, not levels. With list [1, 2, 3] and level 2, tapping
                    // position 0 reports 1 with its shown text and closes, while tapping position
                    // 1 does nothing. If the level is absent, the index is -1 and every tap
                    // reports and closes.
                    int currentIndex = qualityValueList.indexOf(qualityLevel);
                    if (currentIndex != position) {
                        if (dialog.listener != null) {
                            dialog.listener.selectQuality(qualityValueList.get(position), holder.tvQuality.getText().toString());
                        }
                        dialog.dismiss();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return qualityValueList == null ? 0 : qualityValueList.size();
        }

        public void setQualityValueList(List<Integer> qualityValueList) {
            this.qualityValueList = qualityValueList;
        }

        public void setQualityLevel(int qualityLevel) {
            this.qualityLevel = qualityLevel;
        }

        public void setItemBgRes(int itemBgRes) {
            this.itemBgRes = itemBgRes;
        }

        public void setDefaultItemTextColor(int defaultItemTextColor) {
            this.defaultItemTextColor = defaultItemTextColor;
        }
    }

    public interface QualitySelectListener {
        void selectQuality(int level, String qualityDesc);
    }

    /**
     * Gives every row side insets from dimen_24dp and a top inset from dimen_20dp, and only the
     * last row a matching bottom inset. Each gap between rows is therefore one verticalPadding,
     * and the list also ends with one.
     */
    public static class QualityAdapterItemDecoration extends RecyclerView.ItemDecoration {
        private final int sidePadding;
        private final int verticalPadding;

        public QualityAdapterItemDecoration(Context context) {
            sidePadding = context.getResources().getDimensionPixelOffset(R.dimen.dimen_24dp);
            verticalPadding = context.getResources().getDimensionPixelOffset(R.dimen.dimen_20dp);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.left = sidePadding;
            outRect.right = sidePadding;
            outRect.top = verticalPadding;
            int position = parent.getChildAdapterPosition(view);
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (adapter != null) {
                if (position == adapter.getItemCount() - 1) {
                    outRect.bottom = verticalPadding;
                }
            }
        }
    }
}
