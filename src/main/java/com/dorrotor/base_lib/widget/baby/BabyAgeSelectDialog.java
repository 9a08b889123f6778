/*
 * Shows a dialog pinned to the bottom of the screen with a vertical, height-capped list of age
 * strings, highlights the current age and passes taps to a listener set by the caller. The caller
 * supplies the list and current value through setData and the listener through
 * setBabyAgeSelectListener. Nothing reaches the screen until onStart copies that state into the
 * adapter. A row tap goes from the view holder through the adapter's listener to the dialog's
 * listener as switchAgeCategory, while the change-age text calls changeBabyAge directly.
 */
package com.dorrotor.base_lib.widget.baby;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class BabyAgeSelectDialog extends Dialog {
    public static final String tag = "BabyAgeSelectDialog";
    private RecyclerView recyclerView;
    private PagerSnapHelper linearSnapHelper;
    private AgeCategoryAdapter ageCategoryAdapter;
    private List<String> ageList;
    /**
     * Current value; its position in ageList picks the highlighted row and the initial scroll
     * position.
     */
    private String age;
    private TextView tvBabyAge;
    public AgeCategoryListener babyAgeSelectListener;


    public BabyAgeSelectDialog(@NonNull Context context) {
        super(context, R.style.BaseShareDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_widget_dialog_baby_age_select);
        Log.i(tag, "BabyAgeSelectDialog");
        initWindow();
        setCanceledOnTouchOutside(true);
        recyclerView = findViewById(R.id.rv_widget_baby_select_age);
        tvBabyAge = findViewById(R.id.tv_change_baby_age);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvBabyAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (babyAgeSelectListener != null) {
                    babyAgeSelectListener.changeBabyAge();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        MaxHeightLayoutManager manager = new MaxHeightLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        // The adapter forwards to the listener as it stands at the time of each tap, so
        // setBabyAgeSelectListener may be called before or after the dialog is shown.
        ageCategoryAdapter = new AgeCategoryAdapter(getContext(), new AgeCategoryListener() {
            @Override
            public void switchAgeCategory(String age) {
                if (babyAgeSelectListener != null) {
                    babyAgeSelectListener.switchAgeCategory(age);
                }
            }

            @Override
            public void changeBabyAge() {
                if (babyAgeSelectListener != null) {
                    babyAgeSelectListener.changeBabyAge();
                }
            }
        });

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(ageCategoryAdapter);
    }

    /**
     * Pins the window to the bottom edge at full width and sets the fullscreen flag; the changed
     * attributes only apply once written back with setAttributes. Does nothing when the dialog has
     * no window.
     */
    private void initWindow() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setAttributes(lp);
        }
    }

    /**
     * Runs on every show, so the list reflects the latest setData call even when the same dialog
     * is shown again; a setData call while it is already showing appears only at the next show.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // When the list is empty or unset the adapter is left untouched, so on a first show the
        // list stays blank.
        if (!CollectionUtils.isEmpty(ageList) && null != ageCategoryAdapter) {
            // indexOf gives -1 when the current age is not in the list, and since no row has
            // position -1, no row is highlighted; with duplicates the first match wins.
            int index = ageList.indexOf(age);
            ageCategoryAdapter.setSelectIndex(index);
            ageCategoryAdapter.setData(ageList);
            ageCategoryAdapter.notifyDataSetChanged();
            if (null != recyclerView) {
                recyclerView.scrollToPosition(index);
            }
        }
        // Re-checked on each show: the change-age text is hidden while the application holds no
        // baby info.
        BabyInfo babyInfo = BaseApplication.get().getShareInfo().getBabyInfo().getValue();
        if (null == babyInfo) {
            tvBabyAge.setVisibility(View.GONE);
        } else {
            tvBabyAge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only stores the values, which reach the screen at the next onStart, so call this before
     * show(). The list is kept by reference and later handed to the adapter as is.
     */
    public void setData(final List<String> ageList, String age) {
        NLog.d(ageList + "," + age);
        this.age = age;
        this.ageList = ageList;
    }

    public void setBabyAgeSelectListener(AgeCategoryListener babyAgeSelectListener) {
        this.babyAgeSelectListener = babyAgeSelectListener;
    }

    public interface AgeCategoryListener {
        void switchAgeCategory(String age);

        void changeBabyAge();
    }

    public static class AgeCategoryAdapter extends RecyclerView.Adapter<AgeCategoryViewHolder> {
        private Context context;
        private List<String> data;
        /**
         * Position of the highlighted row; it starts at 0 until setSelectIndex is called.
         */
        private int index;
        private AgeCategoryListener listener;

        public AgeCategoryAdapter(Context context, AgeCategoryListener listener) {
            this.context = context;
            this.listener = listener;
        }

        @NonNull
        @Override
        public AgeCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).
                    inflate(R.layout.base_widget_dialog_select_age_item, parent, false);
            AgeCategoryViewHolder holder = new AgeCategoryViewHolder(view, listener);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull AgeCategoryViewHolder holder, int position) {
            // The highlight is decided per bind, so after setSelectIndex the whole list must be
            // rebound (onStart uses notifyDataSetChanged) for the old highlight to clear.
            holder.init(data.get(position), index == position ? true : false);
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so the adapter can be attached before any data is
            // set.
            return null == data ? 0 : data.size();
        }

        public void setData(List<String> data) {
            this.data = data;
        }

        public void setSelectIndex(int index) {
            this.index = index;
        }
    }

    public static class AgeCategoryViewHolder extends RecyclerView.ViewHolder {
        public AgeCategoryListener listener;
        private final TextView tvAge;

        public AgeCategoryViewHolder(View itemView, AgeCategoryListener listener) {
            super(itemView);
            this.listener = listener;
            tvAge = itemView.findViewById(R.id.tv_age);
        }

        /**
         * The click listener is replaced on each bind, so a recycled view reports the item it now
         * shows rather than the one it was first bound to.
         */
        public void init(final String firstCategoryItem, boolean isSelect) {
            tvAge.setText(firstCategoryItem);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.switchAgeCategory(firstCategoryItem);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The color is set on every bind because a recycled view keeps whatever color it had
            // before.
            tvAge.setTextColor(Color.parseColor(isSelect ? "#3ACDDE" : "#222222"));
        }
    }

    /**
     * Vertical linear layout that measures like the default but never reports a height above 440
     * pixels, so a long list scrolls inside a bounded box.
     */
    public static class MaxHeightLayoutManager extends LinearLayoutManager {

        public MaxHeightLayoutManager(Context context) {
            super(context);
        }

        @Override
        public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
            int maxHeight = 440;
            int width = childrenBounds.width() + getPaddingLeft() + getPaddingRight();
            int height = childrenBounds.height() + getPaddingTop() + getPaddingBottom();
            // chooseSize follows the spec: EXACTLY takes the spec size, AT_MOST the wanted size
            // clamped to the spec, UNSPECIFIED the wanted size, each at least the minimum.
            int widthSize = chooseSize(wSpec, width, getMinimumWidth());
            int heightSize = chooseSize(hSpec, height, getMinimumHeight());
            // The cap is applied after the spec, so it overrides even an exact height. For
            // example, 600 wanted under UNSPECIFIED becomes 440 while 300 stays 300. The value is
            // in pixels, so the on-screen size varies with density.
            if (heightSize > maxHeight) {
                heightSize = maxHeight;
            }
            setMeasuredDimension(widthSize, heightSize);
        }
    }
}
