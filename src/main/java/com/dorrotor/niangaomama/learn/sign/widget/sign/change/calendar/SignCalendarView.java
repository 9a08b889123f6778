/*
 * Draws a one-month sign-in calendar as a custom View: a row of weekday labels from Sunday to
 * Saturday, then one cell per day placed by its weekday column and week row. Each draw walks the
 * days, picks a row-band shape from the day's place in its row and a cell style from the view
 * type, the task period, today and the completion list, then paints both and records the cell
 * bounds in dayRectMap. onTouchEvent hit-tests those recorded bounds, so taps work only after a
 * draw. Callers set the month with updateTime or updateToday, the period with updatePeriod,
 * completion data with updateCalendarBeanList and the style set with updateTheme.
 */
package com.dorrotor.niangaomama.learn.sign.widget.sign.change.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dorrotor.base_lib.net.res.learn.MissionCalendarBean;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.niangaomama.learn.sign.widget.sign.SignCalendarSummaryViewUtil;
import com.dorrotor.niangaomama.learn.sign.widget.sign.bean.DayBean;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * <h1>日历</h1>
 */
public class SignCalendarView extends View {
    private static final String LOG_TAG = "SignCalendarView";

    /**
     * Any instant inside the month being shown; initData, drawCells and getColumnIndex use only
     * its year and month, and drawn cells keep its time of day in their millis keys.
     */
    private long calendarTimeInMillis = System.currentTimeMillis();

    private static final int MAX_COLUMN = 7;

    /**
     * Completion records for the shown month, matched to cells by getDay() alone; the view keeps
     * its own copy, filled by updateCalendarBeanList.
     */
    private final List<MissionCalendarBean> mCalendarBeanList = new ArrayList<>();

    /**
     * One paint per drawn element; initPaint creates and styles all but the two tag paints, which
     * drawSignTodoTag makes on first use.
     */
    private Paint mRowBgPaint;

    private Paint mCellNumberPaint;

    private Paint mCellTwoWordTextPaint;
    private Paint mCellCirclePaint;
    private Paint mCellSignNumberPaint;
    private Paint mCellToSupplementNumberPaint;
    private Paint mCellOneWordTextPaint;
    private Paint mCellTodoTagPaint;
    private Paint mCellTodoBgPaint;

    private Paint mCellTwoWordRingPaint;

    /**
     * Colour and size settings for the current view type; initPaint copies them into the paints,
     * so a new value needs a following initPaint, as updateTheme does.
     */
    private SignCalendarCellBean mSignCalendarCellBean;

    /**
     * Task period ends from updatePeriod, possibly null; if either is null every non-type-1 cell
     * is a plain number and taps send nothing.
     */
    private DayBean mStartDayBean;
    /**
     * Created in the constructor and changed in place by updateToday; its getValue() is compared
     * with the yyyymmdd marks built in drawCells and onTouchEvent.
     */
    private final DayBean mTodayBean;
    private DayBean mEndDayBean;

    /**
     * 单元格信息
     */
    private static final int CELL_STYLE_NUMBER = 1;
    /**
     * Style codes chosen in drawCells and rendered by drawSignCellType; 6 and 7 both draw a faded
     * start ring, 7 adding the supplement tag.
     */
    private static final int CELL_STYLE_START_SIGN = 2;
    private static final int CELL_STYLE_SIGN = 3;
    private static final int CELL_STYLE_SUPPLEMENT_TO_SIGN = 4;
    private static final int CELL_STYLE_SUPPLEMENT_SIGN = 5;
    private static final int CELL_STYLE_START_ING = 6;
    private static final int CELL_STYLE_START_SUPPLEMENT_TO_SIGN = 7;

    private static final int COLOR_MARKER_WEEK = 0xFF999999;
    private static final int SIGNED_TEXT_COLOR = 0xFFFFFFFF;
    /**
     * Spacing and cell size in dp, converted to px once by initDpData.
     */
    private static final int VERTICAL_SPACE_DP = 15;
    private static final int HORIZONTAL_SPACE_DP = 16;
    private static final int CELL_SIZE_DP = 27;

    private static final int MARKER_TEXT_SIZE_DP = 14;

    //星期标记
    private Paint mWeekMarkerPaint;

    /**
     * Labels start at Sunday, the same order getColumnIndex gives the columns.
     */
    private static final String[] WEEK_MARK = new String[]{"日", "一", "二", "三", "四", "五", "六"};

    private int verticalSpace;
    private int horizontalSpace;
    private int cellSize;

    /**
     * Days in the shown month and how many of them fill the first row; initData recomputes both,
     * and they drive the day loop and getRowIndex.
     */
    private int sumDayOfMonth;
    private int daysOfFirstWeek;

    /**
     * markerTextY is the vertical centre of the weekday row; the two deltas turn a centre y into a
     * text baseline for the marker paint and the number paint.
     */
    private int markerTextY;
    private int deltaTextMarkerY;
    private int deltaTextCellY;

    /**
     * Height of the weekday row, added above every cell row.
     */
    private int verticalCellTop;
    /**
     * Bounds of each drawn day keyed by that day's millis; refilled on every draw and read by
     * onTouchEvent.
     */
    private Map<Long, RectF> dayRectMap = new HashMap<>();

    /**
     * From the learn_viewType attribute (default 1) or updateTheme; 1 shows only completed days,
     * any other value uses the period logic, and only 2 and 3 report taps.
     */
    private int mType;

    public SignCalendarView(Context context) {
        this(context, null);
    }

    public SignCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Reads the view type from XML with fallback 1; the array is recycled right after reading,
        // as TypedArray requires.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, new int[]{R.attr.learn_viewType});
        mType = typedArray.getInt(0, 1);
        typedArray.recycle();

        NLog.info(LOG_TAG, "mType = " + mType);
        // Must be set before initPaint below, which reads every colour and size from it.
        mSignCalendarCellBean = SignCalendarSummaryViewUtil.getSignResBean(mType);

        mTodayBean = new DayBean();
        Calendar todayCalendar = newCalendarInstance(System.currentTimeMillis());
        mTodayBean.setYear(todayCalendar.get(Calendar.YEAR));
        // Calendar months are 0-based, so +1 stores 1-12, the form used by every date mark here.
        mTodayBean.setMonth(todayCalendar.get(Calendar.MONTH) + 1);
        mTodayBean.setDay(todayCalendar.get(Calendar.DAY_OF_MONTH));

        // Order matters: initPaint needs cellSize from initDpData for the marker row and cell top
        // offset, and initData fills the month fields drawCells reads.
        initDpData();
        initPaint();
        initData();
    }

    public void updateCalendarBeanList(List<MissionCalendarBean> list) {
        // Copies rather than keeping the caller's list; null or empty input leaves no completed
        // days, and invalidate redraws the new states.
        mCalendarBeanList.clear();
        if (list != null && list.size() > 0) {
            mCalendarBeanList.addAll(list);
        }
        invalidate();
    }

    /**
     * 初始化 px单位的数据
     */
    private void initDpData() {
        verticalSpace = ScreenUtils.dp2px(getContext(), VERTICAL_SPACE_DP);
        horizontalSpace = ScreenUtils.dp2px(getContext(), HORIZONTAL_SPACE_DP);
        cellSize = ScreenUtils.dp2px(getContext(), CELL_SIZE_DP);
    }

    /**
     * Paints are built once with their fixed flags, while colours and sizes from
     * mSignCalendarCellBean are reapplied on every call, so updateTheme can restyle the same
     * objects.
     */
    private void initPaint() {
        int markerTextSize = ScreenUtils.dp2px(getContext(), MARKER_TEXT_SIZE_DP);

        if (mWeekMarkerPaint == null) {
            mWeekMarkerPaint = new Paint();
        }
        mWeekMarkerPaint.setAntiAlias(true);
        mWeekMarkerPaint.setColor(COLOR_MARKER_WEEK);
        mWeekMarkerPaint.setTextSize(markerTextSize);
        mWeekMarkerPaint.setTextAlign(Paint.Align.CENTER);

        if (mRowBgPaint == null) {
            mRowBgPaint = new Paint();
            mRowBgPaint.setAntiAlias(true);
            mRowBgPaint.setStyle(Paint.Style.FILL);
        }
        mRowBgPaint.setColor(mSignCalendarCellBean.getRowBg());
        mRowBgPaint.setStrokeWidth(ScreenUtils.dp2px(getContext(), 1));

        if (mCellNumberPaint == null) {
            mCellNumberPaint = new Paint();
            mCellNumberPaint.setAntiAlias(true);
            mCellNumberPaint.setTextAlign(Paint.Align.CENTER);
        }
        mCellNumberPaint.setColor(mSignCalendarCellBean.getCellNumberColor());
        mCellNumberPaint.setTextSize(ScreenUtils.dp2px(getContext(), mSignCalendarCellBean.getCellNumberSize()));

        if (mCellTwoWordRingPaint == null) {
            mCellTwoWordRingPaint = new Paint();
            mCellTwoWordRingPaint.setAntiAlias(true);
            mCellTwoWordRingPaint.setStyle(Paint.Style.STROKE);
        }
        mCellTwoWordRingPaint.setColor(mSignCalendarCellBean.getCellRingColor());
        mCellTwoWordRingPaint.setStrokeWidth(ScreenUtils.dp2px(getContext(), mSignCalendarCellBean.getCellRingWidth()));
        if (mCellTwoWordTextPaint == null) {
            mCellTwoWordTextPaint = new Paint();
            mCellTwoWordTextPaint.setAntiAlias(true);
            mCellTwoWordTextPaint.setStyle(Paint.Style.FILL);
            mCellTwoWordTextPaint.setTextAlign(Paint.Align.CENTER);
        }
        mCellTwoWordTextPaint.setTextSize(ScreenUtils.dp2px(getContext(), mSignCalendarCellBean.getCellTwoWordSize()));
        mCellTwoWordTextPaint.setColor(mSignCalendarCellBean.getCellTwoWordColor());

        if (mCellCirclePaint == null) {
            mCellCirclePaint = new Paint();
            mCellCirclePaint.setAntiAlias(true);
            mCellCirclePaint.setStyle(Paint.Style.FILL);
        }
        mCellCirclePaint.setColor(mSignCalendarCellBean.getCellCircleColor());

        if (mCellSignNumberPaint == null) {
            mCellSignNumberPaint = new Paint();
            mCellSignNumberPaint.setAntiAlias(true);
            mCellSignNumberPaint.setStyle(Paint.Style.FILL);
            mCellSignNumberPaint.setTextAlign(Paint.Align.CENTER);
        }
        mCellSignNumberPaint.setColor(mSignCalendarCellBean.getCellSignedNumberColor());
        mCellSignNumberPaint.setTextSize(ScreenUtils.dp2px(getContext(), mSignCalendarCellBean.getCellSignedNumberSize()));

        if (mCellToSupplementNumberPaint == null) {
            mCellToSupplementNumberPaint = new Paint();
            mCellToSupplementNumberPaint.setAntiAlias(true);
            mCellToSupplementNumberPaint.setTextAlign(Paint.Align.CENTER);
        }
        mCellToSupplementNumberPaint.setColor(mSignCalendarCellBean.getCellToSupplementNumberColor());
        mCellToSupplementNumberPaint.setTextSize(ScreenUtils.dp2px(getContext(), mSignCalendarCellBean.getCellToSupplementNumberSize()));

        if (mCellOneWordTextPaint == null) {
            mCellOneWordTextPaint = new Paint();
            mCellOneWordTextPaint.setAntiAlias(true);
            mCellOneWordTextPaint.setTextAlign(Paint.Align.CENTER);
        }
        mCellOneWordTextPaint.setColor(mSignCalendarCellBean.getCellOneWordColor());
        mCellOneWordTextPaint.setTextSize(ScreenUtils.dp2px(getContext(), mSignCalendarCellBean.getCellOneWordSize()));

        Paint.FontMetricsInt fontMetricsMarkerInt = mWeekMarkerPaint.getFontMetricsInt();
        // Baseline offset that centres text on a y: with top −30 and bottom 8 it is −19 + 30 − 1 =
        // 10, so drawing at y + 10 places the 38 px text box from y − 20 to y + 18.
        deltaTextMarkerY = -(fontMetricsMarkerInt.bottom - fontMetricsMarkerInt.top) / 2 - fontMetricsMarkerInt.top - 1;
        // Weekday labels are centred in the first cellSize-high band.
        markerTextY = cellSize / 2;

        Paint.FontMetricsInt fontMetricsCellInt = mCellNumberPaint.getFontMetricsInt();
        deltaTextCellY = -(fontMetricsCellInt.bottom - fontMetricsCellInt.top) / 2 - fontMetricsCellInt.top - 1;

        //verticalCellTop 本来就是一个cell的行距
        verticalCellTop = cellSize;
    }

    private void initData() {
        // Despite the name this holds the shown month's instant, which need not be today.
        Calendar todayCalendar = newCalendarInstance(calendarTimeInMillis);
        sumDayOfMonth = todayCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        Calendar day1Calendar = (Calendar) todayCalendar.clone();
        day1Calendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday); if day 1 is a Wednesday (4) the first row
        // holds 7 − 4 + 1 = 4 days.
        daysOfFirstWeek = MAX_COLUMN - day1Calendar.get(Calendar.DAY_OF_WEEK) + 1;

        // A fresh map drops the old month's bounds so taps cannot hit days no longer drawn; the
        // next draw refills it.
        dayRectMap = new HashMap<>();
    }

    /**
     * Shows the month containing timeInMills and redraws; period and completion list are kept
     * unchanged.
     */
    public void updateTime(long timeInMills) {
        this.calendarTimeInMillis = timeInMills;
        initData();
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // super.draw paints the background first, so the calendar lands on top of it.
        super.draw(canvas);
        drawWeekMark(canvas);
        drawCells(canvas);
    }

    /**
     * 绘制星期标记
     */
    private void drawWeekMark(Canvas canvas) {
        int y = markerTextY + deltaTextMarkerY;
        for (int i = 0; i < WEEK_MARK.length; i++) {
            // Same x formula as drawCellItem so each label sits over its column: half a gap of
            // margin, then a cell plus a gap per column; with 16 px gaps and 27 px cells column 1
            // centres at 8 + 43 + 13 = 64.
            int x = horizontalSpace / 2 + (horizontalSpace + cellSize) * i + cellSize / 2;
            canvas.drawText(WEEK_MARK[i], x, y, mWeekMarkerPaint);
        }
    }

    /**
     * 绘制单元格
     */
    private void drawCells(Canvas canvas) {
        Calendar todayCalendar = newCalendarInstance(calendarTimeInMillis);
        // yyyymm00 mark of the shown month; adding the day gives a yyyymmdd integer whose numeric
        // order is date order, which the period and today checks below rely on.
        int timeMark = todayCalendar.get(Calendar.YEAR) * 100 * 100 + (todayCalendar.get(Calendar.MONTH) + 1) * 100;
        for (int day = 1; day <= sumDayOfMonth; day++) {
            // The same Calendar is moved to each day; its millis become the dayRectMap key and the
            // source of the day number in drawSignCellType.
            todayCalendar.set(Calendar.DAY_OF_MONTH, day);
            int week = todayCalendar.get(Calendar.DAY_OF_WEEK);

            //单元格的背景形状
            int sign = 0;
            //单元格的样式
            int styleNum = 0;

            //边框
            {
                // 第一天和最后一天
                if (day == 1) {
                    // Band shape: -1 rounds the left end, 1 the right end, 2 is a lone circle and
                    // 0 a straight strip; the month's first and last days cap the band, and the
                    // row-edge checks below override this.
                    sign = -1;
                } else if (day == sumDayOfMonth) {
                    sign = 1;
                }

                // 行首尾
                if (week == 1) {
                    //每一周的首
                    if (day == sumDayOfMonth) {
                        // A Sunday that is also the last day is alone in its row, so it becomes a
                        // circle.
                        sign = 2;
                    } else {
                        sign = -1;
                    }
                } else if (week == 7) {
                    // Saturday closes a row; a Saturday day 1 is the only day in the first row, so
                    // it is a circle.
                    if (day == 1) {
                        sign = 2;
                    } else {
                        sign = 1;
                    }
                }
            }

            //样式设置
            {
                // Type 1 ignores the period: a day becomes a filled circle when any record for
                // that day reports isComplete(), otherwise it stays a number.
                if (mType == 1) { // 固定样式的日历
                    styleNum = CELL_STYLE_NUMBER;
                    if (mCalendarBeanList != null && mCalendarBeanList.size() > 0) {
                        for (MissionCalendarBean item : mCalendarBeanList) {
                            if (item.getDay() == day && item.isComplete()) {
                                styleNum = CELL_STYLE_SIGN;
                            }
                        }
                    }
                } else {
                    // Without both period ends every cell stays a plain number.
                    if (mStartDayBean != null && mEndDayBean != null) {
                        if (mStartDayBean.getValue() <= (timeMark + day) && (timeMark + day) <= mEndDayBean.getValue()) {
                            if (mStartDayBean.getValue() == (timeMark + day)) {
                                //开始任务日
                                if (mTodayBean.getValue() == (timeMark + day)) {
                                    // Start day that is today: faded start ring, replaced by the
                                    // solid ring once a record for the day has isComplete 1.
                                    styleNum = CELL_STYLE_START_ING;
                                    if (mCalendarBeanList != null && mCalendarBeanList.size() > 0) {
                                        for (MissionCalendarBean item : mCalendarBeanList) {
                                            if (item.getDay() == day) {
                                                if (item.getIsComplete() == 1) {
                                                    styleNum = CELL_STYLE_START_SIGN;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Start day that is not today: faded ring with the supplement
                                    // tag, replaced by the '补' circle if the record is complete
                                    // and compensated, or by the solid ring if complete without
                                    // compensation.
                                    styleNum = CELL_STYLE_START_SUPPLEMENT_TO_SIGN;
                                    if (mCalendarBeanList != null && mCalendarBeanList.size() > 0) {
                                        for (MissionCalendarBean item : mCalendarBeanList) {
                                            if (item.getDay() == day) {
                                                if (item.getIsComplete() == 1) {
                                                    if (item.getIsCompensate() == 1) {
                                                        //已补签
                                                        styleNum = CELL_STYLE_SUPPLEMENT_SIGN;
                                                    } else {
                                                        //开始任务日且已完成
                                                        styleNum = CELL_STYLE_START_SIGN;
                                                    }
                                                } else {
                                                    styleNum = CELL_STYLE_START_SUPPLEMENT_TO_SIGN;
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if ((timeMark + day) <= mTodayBean.getValue()) {
                                //开始任务日之后的某天
                                styleNum = CELL_STYLE_NUMBER;
                                //判断开始任务之后的某天(是否今天)
                                if ((timeMark + day) != mTodayBean.getValue()) {
                                    // Later days up to today: today shows its number, earlier days
                                    // get the supplement tag; a completed record overrides either
                                    // with the '补' circle if compensated or the filled circle
                                    // otherwise.
                                    styleNum = CELL_STYLE_SUPPLEMENT_TO_SIGN;
                                }
                                if (mCalendarBeanList != null && mCalendarBeanList.size() > 0) {
                                    // If several records share a day, a later completed one wins;
                                    // incomplete records keep the style chosen above.
                                    for (MissionCalendarBean item : mCalendarBeanList) {
                                        if (item.getDay() == day) {
                                            if (item.isComplete()) {
                                                if (item.getIsCompensate() == 1) {//已补签
                                                    styleNum = CELL_STYLE_SUPPLEMENT_SIGN;
                                                } else {
                                                    styleNum = CELL_STYLE_SIGN;
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                //未到的日子
                                styleNum = CELL_STYLE_NUMBER;
                            }
                        } else {
                            // Days outside the period are plain numbers, like the future days in
                            // the branch above.
                            styleNum = CELL_STYLE_NUMBER;
                        }
                    } else {
                        styleNum = CELL_STYLE_NUMBER;
                    }
                }
            }
            // Column comes from the weekday, row from daysOfFirstWeek; see getRowIndex.
            int column = getColumnIndex(day);
            int row = getRowIndex(day);
            drawCellItem(canvas, todayCalendar.getTimeInMillis(), column, row, sign, styleNum);
        }
    }

    private void drawCellItem(Canvas canvas, long millis, int column, int row, int sign, int type) {
        // Cell centre: with 16 px gaps, 27 px cells and 15 px vertical gaps, column 0 row 1 gives
        // cx = 8 + 13 = 21 and cy = 27 + 30 + 27 + 13 = 97.
        int cx = horizontalSpace / 2 + (horizontalSpace + cellSize) * column + cellSize / 2;
        int cy = verticalCellTop + verticalSpace * (row + 1) + cellSize * row + cellSize / 2;
        // Rounds up, so an odd 27 px cell gets a 28 px square; the square is both the tap area and
        // the arc bounds for the band ends.
        int padding = (cellSize + 1) / 2;
        RectF rect = new RectF(cx - padding, cy - padding, cx + padding, cy + padding);
        dayRectMap.put(millis, rect);
        drawSignCellBg(canvas, rect, cx, cy, sign);
        drawSignCellType(canvas, cx, cy, millis, type);
    }

    /**
     * Draws this day's piece of the row band in mRowBgPaint, shaped by the sign picked in
     * drawCells.
     */
    private void drawSignCellBg(Canvas canvas, RectF rect, int cx, int cy, int sign) {
        if (sign == -1) {
            //从左往右 行首开始
            Path path = new Path();
            path.moveTo(cx, cy - cellSize / 2f);
            // The strip reaches half a gap plus 1 px past the cell, so neighbouring pieces overlap
            // by 2 px and no seam shows between cells.
            path.lineTo(cx + cellSize / 2f + horizontalSpace / 2f + 1, cy - cellSize / 2f);
            path.lineTo(cx + cellSize / 2f + horizontalSpace / 2f + 1, cy + cellSize / 2f);
            path.lineTo(cx, cy + cellSize / 2f);
            // Left half of the cell circle, 90° through 180° to 270°, rounds the start of the
            // band.
            path.addArc(rect, 90, 180);
            path.close();
            canvas.drawPath(path, mRowBgPaint);
        } else if (sign == 1) {
            //从右往左 行尾开始
            Path path = new Path();
            path.moveTo(cx, cy + cellSize / 2f);
            path.lineTo(cx - cellSize / 2f - horizontalSpace / 2f - 1, cy + cellSize / 2f);
            path.lineTo(cx - cellSize / 2f - horizontalSpace / 2f - 1, cy - cellSize / 2f);
            path.lineTo(cx, cy - cellSize / 2f);
            // Right half, 270° through 0° to 90°, rounds the end of the band.
            path.addArc(rect, 270, 180);
            path.close();
            canvas.drawPath(path, mRowBgPaint);
        } else if (sign == 2) {
            //占满一行 只有一个天
            canvas.drawCircle(cx, cy, cellSize / 2f, mRowBgPaint);
        } else {
            //包含横跨一行的两头
            Path path = new Path();
            // Middle days: a rectangle covering the cell plus half the gap on each side.
            path.moveTo(cx - cellSize / 2f - horizontalSpace / 2f - 1, cy - cellSize / 2f);
            path.lineTo(cx + cellSize / 2f + horizontalSpace / 2f + 1, cy - cellSize / 2f);
            path.lineTo(cx + cellSize / 2f + horizontalSpace / 2f + 1, cy + cellSize / 2f);
            path.lineTo(cx - cellSize / 2f - horizontalSpace / 2f - 1, cy + cellSize / 2f);
            path.close();
            canvas.drawPath(path, mRowBgPaint);
        }
    }

    /**
     * Reads the day number back from millis and draws the content for the chosen style; a code
     * matching no branch draws nothing.
     */
    private void drawSignCellType(Canvas canvas, int cx, int cy, long millis, int styleType) {
        Calendar todayCalendar = newCalendarInstance(millis);
        int day = todayCalendar.get(Calendar.DAY_OF_MONTH);
        if (styleType == CELL_STYLE_NUMBER) {
            canvas.drawText(String.valueOf(day), cx, cy + deltaTextCellY, mCellNumberPaint);
        } else if (styleType == CELL_STYLE_START_SIGN) {
            Paint.FontMetrics fontMetrics = mCellTwoWordTextPaint.getFontMetrics();
            // Float form of the baseline centring in initPaint, computed for the two-word paint.
            float deltaTextCellDayY = -(fontMetrics.bottom - fontMetrics.top) / 2f - fontMetrics.top - 1;
            canvas.drawText("开始", cx, cy + deltaTextCellDayY, mCellTwoWordTextPaint);
            canvas.drawCircle(cx, cy, cellSize / 2f, mCellTwoWordRingPaint);
        } else if (styleType == CELL_STYLE_SIGN) {
            canvas.drawCircle(cx, cy, cellSize / 2f, mCellCirclePaint);
            canvas.drawText(String.valueOf(day), cx, cy + deltaTextCellY, mCellSignNumberPaint);
        } else if (styleType == CELL_STYLE_SUPPLEMENT_TO_SIGN) {
            canvas.drawText(String.valueOf(day), cx, cy + deltaTextCellY, mCellToSupplementNumberPaint);
            drawSignTodoTag(canvas, cx, cy);
        } else if (styleType == CELL_STYLE_SUPPLEMENT_SIGN) {
            canvas.drawCircle(cx, cy, cellSize / 2f, mCellCirclePaint);
            canvas.drawText("补", cx, cy + deltaTextCellY, mCellOneWordTextPaint);
        } else if (styleType == CELL_STYLE_START_ING) {
            Paint.FontMetrics fontMetrics = mCellTwoWordTextPaint.getFontMetrics();
            float deltaTextCellDayY = -(fontMetrics.bottom - fontMetrics.top) / 2f - fontMetrics.top - 1;
            // Fades text and ring to 0x4D alpha for this cell only; the paints are shared by all
            // cells, so full alpha is restored right after, or later start cells would also draw
            // faded.
            mCellTwoWordTextPaint.setAlpha(0x4D);
            mCellTwoWordRingPaint.setAlpha(0x4d);
            canvas.drawText("开始", cx, cy + deltaTextCellDayY, mCellTwoWordTextPaint);
            canvas.drawCircle(cx, cy, cellSize / 2f, mCellTwoWordRingPaint);
            mCellTwoWordTextPaint.setAlpha(0xFF);
            mCellTwoWordRingPaint.setAlpha(255);

        } else if (styleType == CELL_STYLE_START_SUPPLEMENT_TO_SIGN) {
            Paint.FontMetrics fontMetrics = mCellTwoWordTextPaint.getFontMetrics();
            float deltaTextCellDayY = -(fontMetrics.bottom - fontMetrics.top) / 2f - fontMetrics.top - 1;
            mCellTwoWordTextPaint.setAlpha(0x4D);
            mCellTwoWordRingPaint.setAlpha(0x4d);
            canvas.drawText("开始", cx, cy + deltaTextCellDayY, mCellTwoWordTextPaint);
            canvas.drawCircle(cx, cy, cellSize / 2f, mCellTwoWordRingPaint);
            // The tag uses its own paints, so the faded alpha does not reach it.
            drawSignTodoTag(canvas, cx, cy);
            mCellTwoWordTextPaint.setAlpha(0xFF);
            mCellTwoWordRingPaint.setAlpha(255);
        }
    }

    /**
     * 绘制补签标记
     */
    private void drawSignTodoTag(Canvas canvas, int cx, int cy) {
        // Both tag paints are created on first use and kept for later cells.
        if (mCellTodoBgPaint == null) {
            //#FFFFB54D
            mCellTodoBgPaint = new Paint();
            mCellTodoBgPaint.setColor(COLOR_YELLOW);
        }
        if (mCellTodoTagPaint == null) {
            mCellTodoTagPaint = new Paint();
            int textSize = ScreenUtils.dp2px(getContext(), 9);
            mCellTodoTagPaint.setTextSize(textSize);
            mCellTodoTagPaint.setColor(Color.WHITE);
            mCellTodoTagPaint.setAntiAlias(true);
            mCellTodoTagPaint.setTextAlign(Paint.Align.CENTER);
        }

        Paint.FontMetrics fontMetrics = mCellTodoTagPaint.getFontMetrics();
        float deltaTextCellDayY = -(fontMetrics.bottom - fontMetrics.top) / 2f - fontMetrics.top - 1;

        // The tag is a square reaching 7 dp each way from the cell's top-right corner; tl* is its
        // lower-left point, bl* upper-left, br* upper-right and tr* lower-right.
        int delta = ScreenUtils.dp2px(getContext(), 7);
        int tlX = cx + cellSize / 2 - delta;
        int tlY = cy - cellSize / 2 + delta;
        int blX = cx + cellSize / 2 - delta;
        int blY = cy - cellSize / 2 - delta;
        int brX = cx + cellSize / 2 + delta;
        int brY = cy - cellSize / 2 - delta;
        int trX = cx + cellSize / 2 + delta;
        int trY = cy - cellSize / 2 + delta;
        int radius = ScreenUtils.dp2px(getContext(), 4);
        Path path = new Path();
        path.moveTo(tlX, tlY);
        path.lineTo(blX, blY - radius);
        // Arcs of radius 4 dp round the upper-left, upper-right and lower-right corners; the
        // lower-left corner, facing the cell, stays square.
        path.arcTo(new RectF(blX, blY, blX + radius * 2, blY + radius * 2), 180, 90);
        path.lineTo(brX - radius, brY);
        path.arcTo(new RectF(brX - radius * 2, brY, brX, brY + radius * 2), 270, 90);
        path.lineTo(trX, trY - radius);
        path.arcTo(new RectF(trX - radius * 2, trY - radius * 2, trX, trY), 0, 90);
        path.lineTo(tlX, tlY);
        path.close();
        canvas.drawPath(path, mCellTodoBgPaint);
        // '补' is centred on the corner point with the same baseline formula.
        canvas.drawText("补", cx + cellSize / 2f, cy - cellSize / 2f + deltaTextCellDayY, mCellTodoTagPaint);
    }

    /**
     * Calendar.getInstance() uses the default time zone and locale, so all day and week math here
     * follows them.
     */
    public Calendar newCalendarInstance(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    /**
     * 获取单元格所在的列(0~6)
     *
     * @param day 1 ~ 31
     */
    private int getColumnIndex(int day) {
        // Day of week 1 (Sunday) to 7 (Saturday) maps to columns 0 to 6.
        Calendar calendar = newCalendarInstance(calendarTimeInMillis);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * 获取单元格所在的行
     * @param day 1 ~ 31
     */
    private int getRowIndex(int day) {
        // With daysOfFirstWeek 4: days 1 to 4 give ceil of −3/7 to 0, so row 0 (abs turns −0.0
        // into 0); day 5 gives ceil(1/7) = 1, day 11 gives 1, day 12 gives ceil(8/7) = 2.
        return (int) Math.abs(Math.ceil((day - daysOfFirstWeek) / 7f));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is handled, but returning true for every action keeps the rest of the
        // gesture, ACTION_UP included, coming to this view.
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            float x = event.getX();
            float y = event.getY();
            for (Map.Entry<Long, RectF> entry : dayRectMap.entrySet()) {
                RectF rect = entry.getValue();
                // Edges count as inside; the first matching cell ends the search even when no
                // click is sent.
                boolean isIn = x >= rect.left && y >= rect.top && x <= rect.right && y <= rect.bottom;
                if (isIn) {
                    if (mType == 2 || mType == 3) {
                        Long millis = entry.getKey();
                        Calendar tempCalendar = Calendar.getInstance();
                        tempCalendar.setTimeInMillis(millis);
                        int year = tempCalendar.get(Calendar.YEAR);
                        int month = tempCalendar.get(Calendar.MONTH) + 1;
                        int day = tempCalendar.get(Calendar.DAY_OF_MONTH);
                        int curTimeMark = year * 100 * 100 + month * 100 + day;
                        // Rebuilds the yyyymmdd mark from the key and reports only days inside the
                        // period and strictly before today; today, later days and days outside the
                        // period send nothing.
                        if (mStartDayBean != null && mEndDayBean != null
                                && mStartDayBean.getValue() <= curTimeMark && curTimeMark <= mEndDayBean.getValue()) {

                            if (curTimeMark < mTodayBean.getValue()) {
                                if (mCellClickListener != null) {
                                    NLog.info(LOG_TAG, "onCustomClick ->" + year + " -> "+month+" -> "+day);
                                    //过去的某天
                                    mCellClickListener.onClick(year, month, day);
                                }
                            }
                        }
                    }
                    break;
                }
            }
        }
        return true;
    }

    /**
     * Only a changed type reloads the style set and reapplies it to the existing paints; passing
     * the current type does nothing.
     */
    public void updateTheme(int type) {
        NLog.info(LOG_TAG, "updateTheme( " + type + " )");
        NLog.info(LOG_TAG, "mType =  " + mType);
        if (type != mType) {
            mType = type;
            mSignCalendarCellBean = SignCalendarSummaryViewUtil.getSignResBean(mType);
            initPaint();
            invalidate();
        }
    }

    /**
     * Only stores the period; nothing redraws here, so it shows at the next draw, such as after
     * updateCalendarBeanList or updateTime.
     */
    public void updatePeriod(DayBean startDayBean, DayBean endDayBean) {
        mStartDayBean = startDayBean;
        mEndDayBean = endDayBean;
    }

    /**
     * Gets year, month 1-12 and day of a tapped past day inside the period.
     */
    public interface OnCellClickListener {
        void onClick(int yearData, int monthData, int clickCellDayData);
    }

    private OnCellClickListener mCellClickListener;

    public void setCellClickListener(OnCellClickListener cellClickListener) {
        mCellClickListener = cellClickListener;
    }

    /**
     * Acts only when millis falls on a different date than mTodayBean: it moves today, shows that
     * date's month and redraws unless the type is 2 without both period ends.
     */
    public void updateToday(long millis) {
        Calendar calendarInstance = Calendar.getInstance();
        calendarInstance.setTimeInMillis(millis);
        int curYear = calendarInstance.get(Calendar.YEAR);
        int curMonth = calendarInstance.get(Calendar.MONTH) + 1;
        int curDay = calendarInstance.get(Calendar.DAY_OF_MONTH);
        if (curYear != mTodayBean.getYear() || curMonth != mTodayBean.getMonth() || curDay != mTodayBean.getDay()) {
            mTodayBean.setYear(curYear);
            mTodayBean.setMonth(curMonth);
            mTodayBean.setDay(curDay);
            // The shown month follows the new today, replacing any month set by updateTime.
            this.calendarTimeInMillis = millis;
            initData();
            boolean isNeedRefresh = mType != 2 || (mStartDayBean != null && mEndDayBean != null);
            if (isNeedRefresh) {
                invalidate();
            }
        }
    }

    //颜色设置
    private static final int COLOR_YELLOW = 0xFFFFB54D;
}
