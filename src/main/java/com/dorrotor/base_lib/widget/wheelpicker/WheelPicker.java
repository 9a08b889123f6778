package com.dorrotor.base_lib.widget.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of items: the platform's number wheel showing the items' texts.
 */
public class WheelPicker extends NumberPicker {

    private final List<Object> data = new ArrayList<>();
    private OnItemSelectedListener onItemSelectedListener;
    private OnWheelChangeListener onWheelChangeListener;
    private String textSuffix = "";

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onItemSelectedListener != null && newVal < data.size()) {
                onItemSelectedListener.onItemSelected(this, data.get(newVal), newVal);
            }
            if (onWheelChangeListener != null) {
                onWheelChangeListener.onWheelSelected(newVal);
            }
        });
    }

    /**
     * The items shown, by their toString(); the selection is kept when it stays in range.
     */
    public void setData(List<?> items) {
        int position = getCurrentItemPosition();
        data.clear();
        data.addAll(items);
        String[] texts = new String[Math.max(1, data.size())];
        texts[0] = "";
        for (int i = 0; i < data.size(); i++) {
            texts[i] = String.valueOf(data.get(i)) + textSuffix;
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setWrapSelectorWheel(false);
        setValue(Math.min(position, texts.length - 1));
    }

    public List<Object> getData() {
        return data;
    }

    public void setSelectedItemPosition(int position) {
        setValue(Math.max(0, Math.min(position, getMaxValue())));
    }

    public int getCurrentItemPosition() {
        return getValue();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        onWheelChangeListener = listener;
        setOnScrollListener((view, scrollState) -> {
            if (onWheelChangeListener != null) {
                onWheelChangeListener.onWheelScrollStateChanged(scrollState);
            }
        });
    }

    /** Whether the wheel runs round from the last item to the first. */
    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    /** The platform wheel always shows three rows: the selected one between its neighbours. */
    public void setVisibleItemCount(int count) {
    }

    public void setSelectedItemTextColor(int color) {
        setTextColor(color);
    }

    /** The platform wheel draws all rows in the selected row's colour. */
    public void setItemTextColor(int color) {
    }

    /** Text size in pixels. */
    public void setItemTextSize(int size) {
        setTextSize(size);
    }

    /** The platform wheel spaces its rows by its own height. */
    public void setItemSpace(int space) {
    }

    /** The platform wheel has no curtain over the selected row. */
    public void setCurtain(boolean curtain) {
    }

    /** The platform wheel is flat. */
    public void setCurved(boolean curved) {
    }

    public void setDebug(boolean debug) {
    }

    /** Whether lines mark the selected row. */
    public void setIndicator(boolean indicator) {
        if (!indicator) {
            setSelectionDividerHeight(0);
        }
    }

    /** The platform wheel draws its lines in the theme's colour. */
    public void setIndicatorColor(int color) {
    }

    /** Thickness of the lines that mark the selected row, in pixels. */
    public void setIndicatorSize(int size) {
        setSelectionDividerHeight(size);
    }

    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }

    /** The platform wheel has no curtain over the selected row. */
    public void setCurtainColor(int color) {
    }

    /** The platform wheel draws all rows alike. */
    public void setAtmospheric(boolean atmospheric) {
    }

    /** Appended to each item's text. */
    public void setTextSuffix(String suffix) {
        textSuffix = suffix == null ? "" : suffix;
        setData(new ArrayList<>(data));
    }
}
