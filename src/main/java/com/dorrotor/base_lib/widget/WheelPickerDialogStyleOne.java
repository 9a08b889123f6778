/*
 * A dialog that shows one non-cyclic wheel of strings with a title, a notice line and cancel and
 * confirm zones. The constructor inflates the layout, hooks the wheel's selection callback, sets
 * the click handlers and styles the wheel. Callers then supply the items through
 * setWheelPickerDataList. The chosen index lives in mSelectPosition, which wheel scrolling and the
 * setters both write. On confirm that index is looked up in mWheelItems before the listener is
 * told and the dialog dismisses.
 */
package com.dorrotor.base_lib.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.wheelpicker.WheelPicker;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.List;

/**
 * Desc: 自定义版本的Wheel Picker  - 样式一
 */
public class WheelPickerDialogStyleOne extends Dialog {
    public OnSureClickListener mOnSureClickListener;
    /**
     * Kept beside the wheel's own copy so confirm can look up the text for mSelectPosition;
     * setWheelPickerDataList assigns both together.
     */
    public List<String> mWheelItems;
    /**
     * Confirm reports this value. It starts at 0 and is updated by wheel selection, by
     * setWheelPickerDataList and by setWheelPickerDefaultItem.
     */
    public int mSelectPosition = DEFAULT_POSITION;

    private WheelPicker mWheelPicker;
    private View mSelect;
    private View mCancel;
    private TextView mTitle;
    private TextView mNotice;

    private static final String LOG_TAG = WheelPickerDialogStyleOne.class.getSimpleName();
    private static final int DEFAULT_POSITION = 0;

    /**
     * 默认使用BasicWheelPickerDialogStyleOne主题样式
     *
     * @param context 上下文
     */
    public WheelPickerDialogStyleOne(@NonNull Context context) {
        this(context, R.style.BasicWheelPickerDialogStyleOne);
    }

    /**
     * The content view must be set before initView, because initView finds every child by id in
     * this layout.
     */
    public WheelPickerDialogStyleOne(@NonNull Context context, int styleRes) {
        super(context, styleRes);
        setContentView(R.layout.base_layout_wheel_picker_style_one);
        initView();
    }

    private void initView() {
        mCancel = findViewById(R.id.base_layout_wheel_picker_style_one_operate_cancel_zone);
        mTitle = ((TextView) findViewById(R.id.base_layout_wheel_picker_style_one_operate_title));
        mNotice = ((TextView) findViewById(R.id.base_layout_wheel_picker_style_one_operate_notice));
        mSelect = findViewById(R.id.base_layout_wheel_picker_style_one_operate_select_zone);
        mWheelPicker = ((WheelPicker) findViewById(R.id.base_layout_wheel_picker_style_one_wheel_picker));
        mWheelPicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {

            @Override
            public void onWheelScrolled(int offset) {
            }

            @Override
            public void onWheelSelected(int position) {
                // Scrolling overwrites any position a setter stored, so confirm reports the last
                // item the user settled on.
                mSelectPosition = position;
                NLog.info(LOG_TAG, "滚动选择的Item Position为" + position);
            }

            @Override
            public void onWheelScrollStateChanged(int state) {
            }
        });

        // Click handlers are attached first and the wheel is styled afterwards; at this point
        // mSelectPosition is still 0, so the wheel starts on the first item until a setter moves
        // it.
        initClick();
        initWheelPicker();
    }

    /**
     * 初始化WheelPicker
     */
    private void initWheelPicker() {
        mWheelPicker.setCyclic(false);
        mWheelPicker.setVisibleItemCount(3);
        mWheelPicker.setSelectedItemTextColor(ContextCompat.getColor(getContext(), R.color.base_222222));
        mWheelPicker.setItemTextColor(ContextCompat.getColor(getContext(), R.color.base_222222));
        mWheelPicker.setItemTextSize(ScreenUtils.dp2px(getContext(), 16));
        mWheelPicker.setItemSpace(120);
        mWheelPicker.setCurtain(true);
        mWheelPicker.setCurved(false);
        mWheelPicker.setDebug(false);
        mWheelPicker.setIndicator(true);
        mWheelPicker.setIndicatorColor(ContextCompat.getColor(getContext(), R.color.base_E8E8E8));
        mWheelPicker.setIndicatorSize(3);
        mWheelPicker.setSelectedItemPosition(mSelectPosition);
    }


    /**
     * 初始化取消确定点击事件
     */
    private void initClick() {
        mCancel.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                dismiss();
            }
        });

        mSelect.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                // With no listener the click only dismisses, and the lookup and log are skipped.
                if (mOnSureClickListener != null) {
                    String wheelItemTitle;

                    // A null or empty list, or any position outside the list, gives an empty
                    // description while the raw position is still passed on; for example, with
                    // items ["A", "B"] and position 2 the listener receives (2, "").
                    if (mWheelItems == null || mWheelItems.size() < 1 || mSelectPosition < DEFAULT_POSITION || mSelectPosition > (mWheelItems.size() - 1)) {
                        wheelItemTitle = "";
                    } else {
                        wheelItemTitle = mWheelItems.get(mSelectPosition);
                    }

                    NLog.info(LOG_TAG, "选中的位置为：" + mSelectPosition + " 描述为：" + wheelItemTitle);
                    mOnSureClickListener.onItemSelected(mSelectPosition, wheelItemTitle);
                }
                // Dismissal comes after the callback, so the listener runs while the dialog is
                // still showing.
                dismiss();
            }
        });
    }

    /**
     * 设置标题文本
     *
     * @param title 标题文本
     */
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * 设置标题注意的文本信息
     *
     * @param notice 注意的文本信息
     */
    public void setNotice(String notice) {
        mNotice.setText(notice);
    }

    /**
     * Overrides Dialog.setTitle without calling super, so the text goes into the layout's title
     * view and not the window title.
     */
    @Override
    public void setTitle(@StringRes int titleId) {
        mTitle.setText(titleId);
    }

    /**
     * 设置标题注意的文本信息
     *
     * @param noticeId 注意的文本信息Id
     */
    public void setNotice(@StringRes int noticeId) {
        mNotice.setText(noticeId);
    }

    /**
     * 隐藏提醒Notice
     */
    public void hideTitleNotice() {
        // Only the notice is hidden, and GONE lets the layout reclaim its space.
        mNotice.setVisibility(View.GONE);
    }

    /**
     * 设置滚轮数据
     * <p>
     * 注意：Wheel Picker Item Position起始从0开始，
     *
     * @param defaultSelectedPosition 默认选中的Item Position
     * @param data                    滚轮数据
     */
    public void setWheelPickerDataList(int defaultSelectedPosition, List<String> data) {
        // Storing the data and position here, and not only in the wheel, lets confirm resolve the
        // text even if the user never scrolls. The position is kept exactly as given, and
        // confirm's bounds check turns one outside the list into an empty description.
        mWheelItems = data;
        mWheelPicker.setData(data);
        mSelectPosition = defaultSelectedPosition;
        mWheelPicker.setSelectedItemPosition(defaultSelectedPosition);
    }

    /**
     * 设置滚轮默认展示位置
     *
     * @param order 对应到数据从零开始
     */
    public void setWheelPickerDefaultItem(int order) {
        // Like setWheelPickerDataList, this stores the position so that confirming without
        // scrolling reports it.
        mSelectPosition = order;
        mWheelPicker.setSelectedItemPosition(order);
    }

    /**
     * 设置确定事件监听器
     *
     * @param onSureClickListener 确定点击监听器
     */
    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        // Replaces any earlier listener; with null, confirm only dismisses.
        mOnSureClickListener = onSureClickListener;
    }

    /**
     * 确定事件监听器
     */
    public interface OnSureClickListener {
        /**
         * 项目已经选中
         *
         * @param selectedPosition selected Item position
         * @param selectedDesc     selected Item's description
         */
        void onItemSelected(int selectedPosition, String selectedDesc);
    }

}
