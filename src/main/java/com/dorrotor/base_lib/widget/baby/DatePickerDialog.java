/*
 * Holds the chosen date in the year, month and day fields and keeps the wheel lists in step with
 * them through showDate, which rebuilds the day list for the chosen month and clamps the day.
 * Before onCreate the binding is null, so the setters only store values and recompute the days;
 * onCreate then wires the wheels and calls showDate to push everything to the views. Each wheel
 * turn updates one field, re-runs showDate and reports the whole date. Confirm can be tapped on
 * any of three views, and cancel only dismisses.
 */
package com.dorrotor.base_lib.widget.baby;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.dorrotor.base_lib.databinding.BaseDialogDatePickerBinding;
import com.dorrotor.base_lib.widget.wheelpicker.WheelPicker;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Picks a date on three wheels: year, month (1-12) and day. Confirm hands the date to the
 * Listener, which closes the dialog when it accepts it; each turn of a wheel goes to the
 * SelectedListener.
 */
public class DatePickerDialog extends Dialog {

    private BaseDialogDatePickerBinding binding;
    private String titleText;
    private Listener listener;
    private SelectedListener selectedListener;
    /**
     * By default the current year Y gives Y-10 through Y, eleven entries.
     */
    private final List<Integer> years = new ArrayList<>();
    private final List<Integer> months = new ArrayList<>();
    private final List<Integer> days = new ArrayList<>();
    private int year;
    private int month;
    private int day;

    public DatePickerDialog(@NonNull Context context) {
        super(context, R.style.BaseShareDialog);
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        // Calendar months are 0-based, so +1 gives the 1-12 used everywhere else here.
        month = today.get(Calendar.MONTH) + 1;
        day = today.get(Calendar.DAY_OF_MONTH);
        for (int i = year - 10; i <= year; i++) {
            years.add(i);
        }
        for (int i = 1; i <= 12; i++) {
            months.add(i);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BaseDialogDatePickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.tvPickerTitle.setText(titleText);
        binding.wpDatePickerDialogYear.setOnItemSelectedListener(this::onWheelSelected);
        binding.wpDatePickerDialogMonth.setOnItemSelectedListener(this::onWheelSelected);
        binding.wpDatePickerDialogDay.setOnItemSelectedListener(this::onWheelSelected);
        View.OnClickListener confirm = v -> {
            // With no listener, confirm always closes; otherwise the dialog stays open when
            // onDateSet returns false.
            if (listener == null || listener.onDateSet(year, month, day)) {
                dismiss();
            }
        };
        binding.btnDatePickerDialogConfirm.setOnClickListener(confirm);
        binding.tvConfirm.setOnClickListener(confirm);
        binding.imageConfirm.setOnClickListener(confirm);
        binding.imageCancel.setOnClickListener(v -> dismiss());
        showDate();
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        if (binding != null) {
            binding.tvPickerTitle.setText(titleText);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setSelectedListener(SelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    /**
     * The date the wheels open on.
     */
    public void setPreDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        showDate();
    }

    /**
     * The years offered.
     */
    public void setYearDatas(List<Integer> yearDatas) {
        years.clear();
        // The entries are copied into the dialog's own list; once the view exists, a year outside
        // it is replaced by the first entry.
        years.addAll(yearDatas);
        showDate();
    }

    /**
     * Turns the wheels to a date given as "yyyy年MM月dd日" (or with other separators).
     */
    public void resetDate(String date) {
        // The first three digit runs separated by non-digits become year, month and day; a string
        // with fewer than three runs leaves the date unchanged.
        Matcher matcher = Pattern.compile("(\\d+)\\D+(\\d+)\\D+(\\d+)").matcher(date == null ? "" : date);
        if (matcher.find()) {
            setPreDate(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)),
                    Integer.parseInt(matcher.group(3)));
        }
    }

    private void onWheelSelected(WheelPicker picker, Object data, int position) {
        // The picker is matched by identity against the wheels; anything that is neither the year
        // nor the month wheel counts as the day wheel.
        if (picker == binding.wpDatePickerDialogYear) {
            // position indexes the list last passed to that wheel, and showDate keeps that equal
            // to these lists.
            year = years.get(position);
        } else if (picker == binding.wpDatePickerDialogMonth) {
            month = months.get(position);
        } else {
            day = days.get(position);
        }
        // Re-run so that a change of month or year resizes the day list; for example, day 31 in
        // month 1, moved to month 2 of a non-leap year, becomes day 28.
        showDate();
        if (selectedListener != null) {
            selectedListener.onSelected(year, month, day);
        }
    }

    private void showDate() {
        // Checked only once the view exists, so a year set before show is kept as given until
        // onCreate.
        if (binding != null && !years.isEmpty() && !years.contains(year)) {
            year = years.get(0);
        }
        Calendar calendar = Calendar.getInstance();
        // clear drops the time fields, so only the year and month matter; day 1 exists in every
        // month.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // The length of the chosen month, leap years included: month 2 of a leap year gives 29.
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        days.clear();
        for (int i = 1; i <= maxDay; i++) {
            days.add(i);
        }
        // Only lowers the day to fit the month; it is never raised.
        day = Math.min(day, maxDay);
        if (binding == null) {
            return;
        }
        binding.wpDatePickerDialogYear.setData(years);
        // max(0, ...) turns a missing year (indexOf returns -1) into the first position.
        binding.wpDatePickerDialogYear.setSelectedItemPosition(Math.max(0, years.indexOf(year)));
        binding.wpDatePickerDialogMonth.setData(months);
        // month - 1 is the month's index in the 1..12 list.
        binding.wpDatePickerDialogMonth.setSelectedItemPosition(month - 1);
        binding.wpDatePickerDialogDay.setData(days);
        binding.wpDatePickerDialogDay.setSelectedItemPosition(day - 1);
    }

    public interface Listener {
        /**
         * True when the date is taken and the dialog may close.
         */
        boolean onDateSet(int year, int month, int day);
    }

    public interface SelectedListener {
        boolean onSelected(int year, int month, int day);
    }
}
