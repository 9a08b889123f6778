/*
 * A form view in which the user picks a boy, a girl or a pregnancy, and then one date: a birth
 * date, or a due date entered directly or worked out from a last menstrual period start. Tapping
 * an option calls selectBaby, which swaps the option images, tells the listener and clears any
 * picked date. Tapping the date row opens one of three date dialogs. Each dialog's listener checks
 * the pick and writes it into tvBirthday as unpadded "year-month-day" text. tvBirthday is the only
 * store of the date: getSelectBirthday reads it back, and checkDate validates it, returning an
 * empty string when it is valid.
 */
package com.dorrotor.base_lib.widget.baby;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.DateUtil;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BabySelectView extends LinearLayout implements View.OnClickListener {

    public static String CONFIRM_BIRTHDAY = "麻麻，确定我的生日是今天吗？填写真实的宝宝生日，系统会为你精选当前最合适的育儿知识。";
    public static String CONFIRM_PREGNANCY = "麻麻，确定我的预产期是这天吗？";

    /**
     * The three INDEX values address the parallel arrays imageSelecteds, imageUnselecteds, items
     * and ImageViews, so the order of entries in all four must stay the same.
     */
    public static final int INDEX_BOY = 0;
    public static final int INDEX_GIRL = 1;
    public static final int INDEX_PREGNANCY = 2;
    /***********
     * Data
     ***********/
    private final int [] imageSelecteds = new int []{
            R.drawable.base_baby_boys_choose, //0
            R.drawable.base_baby_girls_choose, //1
            R.drawable.base_baby_pregnancy_choose //2-孕期
    };

    private final int [] imageUnselecteds = new int []{
            R.drawable.base_baby_boys_unchoose, //0
            R.drawable.base_baby_girls_unchoose, //1
            R.drawable.base_baby_pregnancy_unchoose //2-孕期
    };

    /**
     * Called from selectBaby with the new index each time the choice actually changes; it may be
     * null.
     */
    private OnSelectedChangeListener mOnSelectedChangeListener;

    /**
     * True only while the date shown was derived from a menstrual start date; it decides whether
     * checkDate applies the 266-day or the 280-day limit, and whether choiceMenses reopens on the
     * stored start date.
     */
    boolean isSelectMenses = false;
    /**
     * Start date last accepted in choiceMenses (month 1-based); clearPickedDate resets all three
     * to -1.
     */
    private int mensesYearPicked;
    private int mensesMonthPicked;
    private int mensesDayPicked;

    /**
     * -1 means nothing is chosen yet; otherwise one of the INDEX constants.
     */
    private int selectIndex = -1;

    /***********
     * View
     ***********/
    private TextView tvTitle;
    private TextView tvBirthday;
    private TextView tvSummary;
    private TextView tvUnknownDueDate;

    private LinearLayout llBoys;
    private LinearLayout llGirls;
    private LinearLayout llPregnancy;
    private LinearLayout llBirthday;

    private ImageView[] ImageViews;
    private LinearLayout[] items;

    public BabySelectView(Context context) {
        super(context);
        init(context);
    }

    public BabySelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BabySelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Returns an empty string when the shown date suits the current choice, otherwise a message to
     * display. With no option chosen (index -1), only the parse is checked, so any well-formed
     * date passes.
     */
    public String checkDate() {
        String errorMsg;
        String progressTip;
        boolean isValid;

        if (isPregnancySelected()) {
            errorMsg = "请选择宝宝预产期";
        } else {
            errorMsg = "请选择宝宝生日";
        }

        // The text is split on "-"; a value with fewer than three parts or a non-number throws,
        // and the catch turns that into the generic "please choose" message.
        String time = getSelectBirthday();
        if (TextUtils.isEmpty(time)) {
            return errorMsg;
        }

        int year;
        int month;
        int day;
        try {
            String[] t = time.split("-");
            year = Integer.parseInt(t[0]);
            month = Integer.parseInt(t[1]);
            day = Integer.parseInt(t[2]);
        } catch (Exception e) {
            e.printStackTrace();
            return errorMsg;
        }

        // For a boy or girl the date must not be after today.
        if (isBabySelected()) {
            if (DateUtil.afterToday(year, month, day)) {
                return "所选日期不能超过今日";
            }
        } else if (isPregnancySelected()) {
            boolean afterToday = DateUtil.afterToday(year, month, day);
            if (!afterToday) {
                return "预产期最早为明天";
            }

            if (!isSelectMenses) {
                isValid = TimeFormatterUtils.isXDaysBehindToday(time, 266);
                if (!isValid) {
                    progressTip = TimeFormatterUtils.getXDaysAfterSpecialDay(new Date(), 266);
                    return "预产期不能超过" + progressTip;
                }
            } else {
                isValid = TimeFormatterUtils.isXDaysBehindToday(time, 280);
                if (!isValid) {
                    progressTip = TimeFormatterUtils.getXDaysAfterSpecialDay(new Date(), 280);
                    return "预产期不能超过" + progressTip;
                }
            }

        }
        return "";
    }

    /**
     * 初始化
     * @param context
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.base_widget_view_baby_select, this);

        initView();
        initData();
        initListener();
    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_baby_title);
        tvSummary = (TextView) findViewById(R.id.tv_baby_summary);

        ImageView ivBoy = (ImageView) findViewById(R.id.civ_person_add_baby_boy);
        ImageView ivGirl = (ImageView) findViewById(R.id.civ_person_add_baby_girl);
        ImageView ivPregnancy = (ImageView) findViewById(R.id.civ_person_add_baby_pregnancy);

        llBoys = (LinearLayout) findViewById(R.id.ll_person_add_baby_boy);
        llGirls = (LinearLayout) findViewById(R.id.ll_person_add_baby_girl);
        llPregnancy = (LinearLayout) findViewById(R.id.ll_person_add_baby_pregnancy);

        llBirthday = (LinearLayout) findViewById(R.id.ll_person_add_baby_babybirthday);
        tvBirthday = (TextView) findViewById(R.id.tv_person_add_baby_babybirthday);
        tvUnknownDueDate = (TextView) findViewById(R.id.tv_person_add_baby_unknow_duedate);

        // Built in INDEX order so that items[i] and ImageViews[i] match imageSelecteds[i] and
        // imageUnselecteds[i].
        items = new LinearLayout[]{
                llBoys,
                llGirls,
                llPregnancy
        };

        ImageViews = new ImageView[]{
                ivBoy,
                ivGirl,
                ivPregnancy
        };
    }

    private void initData() {
        tvBirthday.setHint("请选择宝宝生日");
    }

    /**
     * Marks one option row selected or unselected and loads the matching drawable into its image.
     * An index out of range, such as -1 on the first selection, does nothing. The row's selected
     * state is set even when ActivityUtils reports the context destroyed; only the Glide image
     * load is skipped then.
     */
    private void onItemSelected(boolean selected, int index) {
        if (index < 0 || index >= items.length) {
            return;
        }
        items[index].setSelected(selected);

        final int resId;
        if (selected) {
            resId = imageSelecteds[index];
        } else {
            resId = imageUnselecteds[index];
        }

        if (ActivityUtils.isDestroy(getContext())) {
            return;
        }

        Glide.with(getContext()).load(resId).into(ImageViews[index]);
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        llBoys.setOnClickListener(this);
        llGirls.setOnClickListener(this);
        llPregnancy.setOnClickListener(this);

        llBirthday.setOnClickListener(this);
        tvUnknownDueDate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The three option rows change the choice. The date row opens the due-date picker when the
        // pregnancy option (index 2) is chosen, and the birth-date picker otherwise. The
        // unknown-due-date text opens the menstrual-start picker.
        if (v.getId() == R.id.ll_person_add_baby_boy) {
            selectBaby(INDEX_BOY);
        } else if (v.getId() == R.id.ll_person_add_baby_girl) {
            selectBaby(INDEX_GIRL);
        } else if (v.getId() == R.id.ll_person_add_baby_pregnancy) {
            selectBaby(INDEX_PREGNANCY);
        } else if (v.getId() == R.id.ll_person_add_baby_babybirthday) {
            if (selectIndex == 2) {
                choiceDateDue();
            } else {
                choiceBabyBirthday();
            }
        } else if (v.getId() == R.id.tv_person_add_baby_unknow_duedate) {
            choiceMenses();
        }
        // Every click is passed to the analytics click tracker after it has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Choosing the option already chosen returns early and keeps the entered date. Any other
     * choice unselects the old row, selects the new one and notifies the listener before the date
     * text, hint and menstrual state are reset. A listener that reads the date during the callback
     * therefore still sees the old value.
     */
    public void selectBaby(int selectedIndex) {
        if (selectedIndex == selectIndex) {
            return;
        }

        int lastIndex = selectIndex;
        selectIndex = selectedIndex;

        //更新选中状态
        onItemSelected(false, lastIndex);
        onItemSelected(true, selectIndex);

        //通知外部
        if (mOnSelectedChangeListener != null) {
            mOnSelectedChangeListener.onSelected(selectIndex);
        }

        // INVISIBLE rather than GONE keeps the link's space in the layout, so nothing around it
        // moves when the option changes.
        tvUnknownDueDate.setVisibility(isPregnancySelected() ? VISIBLE : INVISIBLE);
        tvBirthday.setHint(isPregnancySelected() ? "请选择预产期" : "请选择宝宝出生日期");
        tvBirthday.setText("");

        clearPickedDate();
    }

    private void clearPickedDate() {
        isSelectMenses = false;
        mensesYearPicked = -1;
        mensesMonthPicked = -1;
        mensesDayPicked = -1;
    }

    /**
     * Opens a date dialog for the birth date. It starts on the date already shown, or on today,
     * and offers years from 2010 to the current year. A date after today only shows a toast and
     * leaves the field unchanged.
     */
    private void choiceBabyBirthday() {
        // 出生日期
        Context context = getContext();
        if (context == null) {
            return;
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(context);
        datePickerDialog.setTitleText("选择宝宝出生日期");
        datePickerDialog.setListener((year, month, day) -> {
            if (DateUtil.afterToday(year, month, day)) {
                ToastUtils.toast("所选日期不能超过今日");
                return true;
            }
            isSelectMenses = false;
            // String.format with %d gives no zero padding: year y, month 3, day 5 becomes "y-3-5",
            // which is the form getCalendarBySelectBirthday and checkDate split on "-".
            String time = String.format(Locale.CHINA, "%d-%d-%d", year, month, day);
            tvBirthday.setText(time);
            return true;
        });

        Calendar calendar = Calendar.getInstance();
        int todayDay = calendar.get(Calendar.DATE);
        int todayMonth = calendar.get(Calendar.MONTH) + 1;
        int todayYear = calendar.get(Calendar.YEAR);

        Calendar preDate = getCalendarBySelectBirthday(getSelectBirthday());
        if (preDate != null) {
            datePickerDialog.setPreDate(preDate.get(Calendar.YEAR), preDate.get(Calendar.MONTH) + 1, preDate.get(Calendar.DAY_OF_MONTH));
        } else {
            datePickerDialog.setPreDate(todayYear, todayMonth, todayDay);
        }

        ArrayList<Integer> years = new ArrayList<>();
        for (int i = 2010; i <= todayYear; i++) {
            years.add(i);
        }
        datePickerDialog.setYearDatas(years);


        datePickerDialog.show();
    }

    /**
     * Opens a date dialog for the start of the last menstrual period. It offers years from last
     * year to 99 years ahead, and it starts on the last accepted start date only while
     * isSelectMenses is set. A start date is accepted only if it is not after today and passes
     * checkInvalidDateDue. The due date, start plus 280 days, is then shown, and the start date is
     * kept for reopening.
     */
    private void choiceMenses() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(context);
        datePickerDialog.setTitleText("选择末次月经开始日期");
        datePickerDialog.setListener((year, month, day) -> {
            if (DateUtil.afterToday(year, month, day)) {
                ToastUtils.toast("所选日期不能超过今天", ToastUtils.NO_BOTTOM_TAB);
                return true;
            }

            if (!checkInvalidDateDue(year, month, day)) {
                ToastUtils.toast("所选日期不能在280天之前", ToastUtils.NO_BOTTOM_TAB);
                return true;
            }

            isSelectMenses = true;
            String dateDue = calculateDateDue(year, month, day);
            mensesYearPicked = year;
            mensesMonthPicked = month;
            mensesDayPicked = day;
            tvBirthday.setText(dateDue);
            return true;
        });

        Calendar calendar = Calendar.getInstance();
        int todayDay = calendar.get(Calendar.DATE);
        int todayMonth = calendar.get(Calendar.MONTH) + 1;
        int todayYear = calendar.get(Calendar.YEAR);

        if (isSelectMenses) {
            datePickerDialog.setPreDate(mensesYearPicked, mensesMonthPicked, mensesDayPicked);
        } else {
            datePickerDialog.setPreDate(todayYear, todayMonth, todayDay);
        }

        ArrayList<Integer> years = new ArrayList<>();
        for (int i = todayYear - 1; i <= todayYear + 99; i++) {
            years.add(i);
        }
        datePickerDialog.setYearDatas(years);


        datePickerDialog.show();
    }

    /**
     * Opens a date dialog for a due date that starts on the date already shown or on tomorrow,
     * offering 100 years from tomorrow's year. The pick must be after today and pass the 266-day
     * check. Accepting it clears isSelectMenses, so checkDate later applies the 266-day rule.
     */
    private void choiceDateDue() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(context);
        datePickerDialog.setTitleText("选择宝宝预产期");
        datePickerDialog.setListener((year, month, day) -> {
            if (!DateUtil.afterToday(year, month, day)) {
                ToastUtils.toast("预产期最早为明天",ToastUtils.NO_BOTTOM_TAB);
                return true;
            }
            boolean isValid = TimeFormatterUtils.isXDaysBehindToday(year + "-" + month + "-" + day, 266);
            if (!isValid) {
                String progressTip = TimeFormatterUtils.getXDaysAfterSpecialDay(new Date(), 266);
                ToastUtils.toast("预产期不能超过" + progressTip, ToastUtils.NO_BOTTOM_TAB);
                return true;
            }

            isSelectMenses = false;
            String dateDue = String.format(Locale.CHINA, "%d-%d-%d", year, month, day);
            tvBirthday.setText(dateDue);
            return true;
        });

        Calendar calendar = Calendar.getInstance();
        // The default date and year range start from tomorrow, matching the rule that the earliest
        // due date is tomorrow; near the year's end, tomorrow's year is the next year.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        int todayDay = calendar.get(Calendar.DATE);
        int todayMonth = calendar.get(Calendar.MONTH) + 1;
        int todayYear = calendar.get(Calendar.YEAR);
        Calendar preDate = getCalendarBySelectBirthday(getSelectBirthday());
        if (preDate != null) {
            datePickerDialog.setPreDate(preDate.get(Calendar.YEAR), preDate.get(Calendar.MONTH) + 1, preDate.get(Calendar.DAY_OF_MONTH));
        } else {
            datePickerDialog.setPreDate(todayYear, todayMonth, todayDay);
        }

        ArrayList<Integer> years = new ArrayList<>();
        for (int i = todayYear; i < todayYear + 100; i++) {
            years.add(i);
        }
        datePickerDialog.setYearDatas(years);


        datePickerDialog.show();
    }

    /**
     * Parses "year-month-day" into a Calendar, or returns null for empty or malformed text. The
     * month is reduced by one because Calendar months start at 0. The time of day stays at the
     * current moment, and the default lenient Calendar rolls an out-of-range day over into the
     * next month.
     */
    private Calendar getCalendarBySelectBirthday(String time) {
        try {
            if (TextUtils.isEmpty(time)) {
                return null;
            }
            String[] t = time.split("-");

            int year = Integer.parseInt(t[0]);
            int month = Integer.parseInt(t[1]);
            int day = Integer.parseInt(t[2]);

            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month - 1, day);
            return calendar;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Parses "year-month-day" text and reports whether it is today's date; empty or malformed text
     * gives false, not an exception.
     */
    public static boolean isSelectToday(String time) {
        if (TextUtils.isEmpty(time)) {
            return false;
        }

        int year;
        int month;
        int day;
        try {
            String[] t = time.split("-");
            year = Integer.parseInt(t[0]);
            month = Integer.parseInt(t[1]);
            day = Integer.parseInt(t[2]);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return isToday(year, month, day);
    }

    /**
     * Same parsing as isSelectToday, but compared against tomorrow.
     */
    public static boolean isSelectTomorrow(String time) {
        if (TextUtils.isEmpty(time)) {
            return false;
        }

        int year;
        int month;
        int day;
        try {
            String[] t = time.split("-");
            year = Integer.parseInt(t[0]);
            month = Integer.parseInt(t[1]);
            day = Integer.parseInt(t[2]);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return isTomorrow(year, month, day);
    }

    /**
     * month is 1-based here, so it is reduced by one before comparing with Calendar.MONTH; for
     * example, month 3 matches MONTH value 2.
     */
    public static boolean isToday(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();

        int todayDay = calendar.get(Calendar.DATE);
        int todayMonth = calendar.get(Calendar.MONTH);
        int todayYear = calendar.get(Calendar.YEAR);

        return (year == todayYear && month - 1 == todayMonth && day == todayDay);
    }

    /**
     * Adding one day through Calendar carries over month and year ends, so on the last day of a
     * year tomorrow has the next year's number and January.
     */
    public static boolean isTomorrow(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();

        calendar.add(Calendar.DAY_OF_MONTH,  1);
        int todayDay = calendar.get(Calendar.DATE);
        int todayMonth = calendar.get(Calendar.MONTH);
        int todayYear = calendar.get(Calendar.YEAR);

        return (year == todayYear && month - 1 == todayMonth && day == todayDay);
    }

    /**
     * Adds 280 days to the given 1-based date and returns it as unpadded "year-month-day". It
     * builds "year:month:day" and parses it with the matching pattern, so a single-digit month or
     * day such as "y:3:5" is still read. If parsing fails, an empty string is returned, and that
     * empty value would be written into the date field.
     */
    private String calculateDateDue(int year, int month, int day) {
        String time = year + ":" + month + ":" + day;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy:MM:dd", Locale.CHINA);
        try {
            Date date = sdf.parse(time);
            Calendar calender = Calendar.getInstance();
            // If parse returned null, the Calendar keeps the current moment, so the result would
            // be today plus 280 days.
            if (date != null) {
                calender.setTime(date);
            }
            calender.add(Calendar.DAY_OF_MONTH, 280);
            calender.setTime(calender.getTime());

            return calender.get(Calendar.YEAR) + "-" + (calender.get(Calendar.MONTH) + 1) + "-" + calender.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns true when the start date plus 280 days is not before the current moment. The parsed
     * date has a time of 00:00, so a start date exactly 280 days ago lands before now and is
     * refused.
     */
    private boolean checkInvalidDateDue(int year, int month, int day) {
        String time = year + ":" + month + ":" + day;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy:MM:dd", Locale.CHINA);
        try {
            Date date = sdf.parse(time);
            Calendar calender = Calendar.getInstance();
            if (date != null) {
                calender.setTime(date);
            }
            calender.add(Calendar.DAY_OF_MONTH, 280);
            if (calender.before(Calendar.getInstance())) {
                return false;
            }
            return !calender.equals(Calendar.getInstance());
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /***********
     * API
     **********/
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setSummary(CharSequence summary) {
        tvSummary.setText(summary);
    }

    /**
     * Writes the text straight into the date field with no checks; checkDate and the dialogs
     * expect it in the "year-month-day" form.
     */
    public void setBirthDay(CharSequence birthDay) {
        tvBirthday.setText(birthDay);
    }

    public void setOnSelectedChangeListener(OnSelectedChangeListener onSelectedChangeListener) {
        this.mOnSelectedChangeListener = onSelectedChangeListener;
    }

    /**
     * The date text shown, trimmed. It is empty until a date is picked or set, and again after
     * every change of option.
     */
    public String getSelectBirthday() {
        return tvBirthday.getText().toString().trim();
    }

    /**
     * False while nothing is chosen, so checkDate then skips both date rules.
     */
    public boolean isBabySelected() {
        return selectIndex == INDEX_BOY || selectIndex == INDEX_GIRL;
    }

    public boolean isBoySelected() {
        return selectIndex == INDEX_BOY;
    }

    public boolean isGirlSelected() {
        return selectIndex == INDEX_GIRL;
    }

    public boolean isPregnancySelected() {
        return selectIndex == INDEX_PREGNANCY;
    }

    /*********
     * 内部接口
     *********/
    public interface OnSelectedChangeListener {
        void onSelected(int selectIndex);
    }
}
