/*
 * Holds eighteen int values for drawing one sign calendar cell: colors, text sizes, a ring width
 * and a row background, grouped for plain day numbers, one- and two-word labels, supplement
 * numbers and tags, and signed numbers. It is a mutable holder with one getter and one setter per
 * field and no other logic. Every field starts at zero until a caller sets it, and setters store
 * whatever they receive without range or sign checks, so code that reads a value must have set it
 * first.
 */
package com.dorrotor.niangaomama.learn.sign.widget.sign.change.calendar;

/**
 * Instances carry no defaults and no validation, so a zero read back from any getter may just mean
 * the value was never set.
 */
public class SignCalendarCellBean {

    /**
     * Row background value; like the other color fields it is kept as a raw int, with no check
     * that it is a valid color.
     */
    private int mRowBg;
    private int mCellNumberColor;
    private int mCellNumberSize;
    private int mCellTwoWordColor;
    private int mCellTwoWordSize;
    private int mCellRingColor;
    private int mCellRingWidth;
    private int mCellCircleColor;
    private int mCellOneWordColor;
    private int mCellOneWordSize;
    /**
     * The supplement number pair is set and read apart from the plain number pair, so a cell of
     * that kind can use a different size and color.
     */
    private int mCellToSupplementNumberSize;
    private int mCellToSupplementNumberColor;

    /**
     * Four values for the supplement tag: its own size and background, plus a separate size and
     * color for the text inside it.
     */
    private int mCellToSupplementTagSize;
    private int mCellToSupplementTagBgColor;
    private int mCellToSupplementTagTextSize;
    private int mCellToSupplementTagTextColor;

    /**
     * Size and color for the number on a signed cell, kept apart from the plain and supplement
     * number values.
     */
    private int mCellSignedNumberSize;
    private int mCellSignedNumberColor;

    public int getRowBg() {
        return mRowBg;
    }

    public void setRowBg(int mRowBg) {
        this.mRowBg = mRowBg;
    }

    public int getCellNumberColor() {
        return mCellNumberColor;
    }

    public void setCellNumberColor(int mCellNumberColor) {
        this.mCellNumberColor = mCellNumberColor;
    }

    public int getCellNumberSize() {
        return mCellNumberSize;
    }

    public void setCellNumberSize(int mCellNumberSize) {
        this.mCellNumberSize = mCellNumberSize;
    }

    public int getCellTwoWordColor() {
        return mCellTwoWordColor;
    }

    public void setCellTwoWordColor(int mCellTwoWordColor) {
        this.mCellTwoWordColor = mCellTwoWordColor;
    }

    public int getCellTwoWordSize() {
        return mCellTwoWordSize;
    }

    public void setCellTwoWordSize(int mCellTwoWordSize) {
        this.mCellTwoWordSize = mCellTwoWordSize;
    }

    public int getCellRingColor() {
        return mCellRingColor;
    }

    public void setCellRingColor(int mCellRingColor) {
        this.mCellRingColor = mCellRingColor;
    }

    public int getCellRingWidth() {
        return mCellRingWidth;
    }

    /**
     * Stores the ring width as given; zero, the default, is kept like any other value.
     */
    public void setCellRingWidth(int mCellRingWidth) {
        this.mCellRingWidth = mCellRingWidth;
    }

    public int getCellCircleColor() {
        return mCellCircleColor;
    }

    public void setCellCircleColor(int mCellCircleColor) {
        this.mCellCircleColor = mCellCircleColor;
    }

    public int getCellOneWordColor() {
        return mCellOneWordColor;
    }

    public void setCellOneWordColor(int mCellOneWordColor) {
        this.mCellOneWordColor = mCellOneWordColor;
    }

    public int getCellOneWordSize() {
        return mCellOneWordSize;
    }

    public void setCellOneWordSize(int mCellOneWordSize) {
        this.mCellOneWordSize = mCellOneWordSize;
    }

    public int getCellToSupplementNumberSize() {
        return mCellToSupplementNumberSize;
    }

    public void setCellToSupplementNumberSize(int mCellToSupplementNumberSize) {
        this.mCellToSupplementNumberSize = mCellToSupplementNumberSize;
    }

    public int getCellToSupplementNumberColor() {
        return mCellToSupplementNumberColor;
    }

    public void setCellToSupplementNumberColor(int mCellToSupplementNumberColor) {
        this.mCellToSupplementNumberColor = mCellToSupplementNumberColor;
    }

    public int getCellToSupplementTagSize() {
        return mCellToSupplementTagSize;
    }

    public void setCellToSupplementTagSize(int mCellToSupplementTagSize) {
        this.mCellToSupplementTagSize = mCellToSupplementTagSize;
    }

    public int getCellToSupplementTagBgColor() {
        return mCellToSupplementTagBgColor;
    }

    public void setCellToSupplementTagBgColor(int mCellToSupplementTagBgColor) {
        this.mCellToSupplementTagBgColor = mCellToSupplementTagBgColor;
    }

    public int getCellToSupplementTagTextSize() {
        return mCellToSupplementTagTextSize;
    }

    public void setCellToSupplementTagTextSize(int mCellToSupplementTagTextSize) {
        this.mCellToSupplementTagTextSize = mCellToSupplementTagTextSize;
    }

    public int getCellToSupplementTagTextColor() {
        return mCellToSupplementTagTextColor;
    }

    public void setCellToSupplementTagTextColor(int mCellToSupplementTagTextColor) {
        this.mCellToSupplementTagTextColor = mCellToSupplementTagTextColor;
    }

    public int getCellSignedNumberSize() {
        return mCellSignedNumberSize;
    }

    public void setCellSignedNumberSize(int mCellSignedNumberSize) {
        this.mCellSignedNumberSize = mCellSignedNumberSize;
    }

    public int getCellSignedNumberColor() {
        return mCellSignedNumberColor;
    }

    public void setCellSignedNumberColor(int mCellSignedNumberColor) {
        this.mCellSignedNumberColor = mCellSignedNumberColor;
    }
}
