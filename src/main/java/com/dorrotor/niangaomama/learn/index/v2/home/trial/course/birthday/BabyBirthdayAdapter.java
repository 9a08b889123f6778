/*
 * Provides the one-row section of the delegate list that shows the baby's birthday and trial phase
 * with an edit button. The host sets both texts through updateData and the tap action through
 * setOnEditClickListener. Binding only copies the stored strings into the holder's views.
 */
package com.dorrotor.niangaomama.learn.index.v2.home.trial.course.birthday;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class BabyBirthdayAdapter extends DelegateAdapter.Adapter<BabyBirthdayViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    /**
     * Empty until updateData runs, so a bind before data arrives shows blank text, not null.
     */
    private String mBirthdayStr = "";
    private String mPhaseStr = "";

    public OnEditClickListener mOnEditClickListener;

    public BabyBirthdayAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull BabyBirthdayViewHolder babyBirthdayViewHolder, int i) {
        babyBirthdayViewHolder.mBirthdayText.setText(mBirthdayStr);
        babyBirthdayViewHolder.mPhaseText.setText(mPhaseStr);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A plain linear helper, because this section has only one full-width row.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public BabyBirthdayViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mLayoutInflater.inflate(R.layout.learn_baby_birthday_view, viewGroup,
                false);
        BabyBirthdayViewHolder babyBirthdayViewHolder = new BabyBirthdayViewHolder(view);
        // The listener is attached once per holder, and the field is read at click time, so a
        // listener set after the holder exists still takes effect.
        babyBirthdayViewHolder.mEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnEditClickListener != null) {
                    mOnEditClickListener.onEditClick();
                }
                // The analytics call runs after the callback and runs even when no listener is
                // set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return babyBirthdayViewHolder;
    }

    @Override
    public int getItemCount() {
        // Always one row, whether or not data has arrived.
        return 1;
    }

    public void updateData(String birthday, String phase) {
        mBirthdayStr = birthday;
        mPhaseStr = phase;
        // Rebinds the single row so both new texts appear at once.
        notifyDataSetChanged();
    }

    public void setOnEditClickListener(OnEditClickListener listener) {
        mOnEditClickListener = listener;
    }

    public interface OnEditClickListener {
        void onEditClick();
    }
}
