/*
 * Carries one math level choice (level, course, course node, topic, background URL, two display
 * flags, order number, biz type and a give flag) between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the ten fields in exactly the same order
 * and with the same widths, because parcel data carries no field names. CREATOR routes
 * unparcelling through that constructor, and each boolean travels as a single byte.
 */
package com.dorrotor.base_lib.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MathSelectItemBean implements Parcelable {
    private int mLevel;

    private long mCourseId;

    private long mCourseNodeId;

    private long mTopicId;

    private String mBgUrl;

    private boolean mShowAddress;
    private boolean mShowGiftPackage;

    private long orderNo;

    private int mBizType;

    private boolean mMathGive;

    public MathSelectItemBean() {

    }

    public int getLevel() {
        return mLevel;
    }

    public void setLevel(int level) {
        mLevel = level;
    }

    public long getCourseId() {
        return mCourseId;
    }

    public void setCourseId(long courseId) {
        mCourseId = courseId;
    }

    public long getCourseNodeId() {
        return mCourseNodeId;
    }

    public void setCourseNodeId(long courseNodeId) {
        mCourseNodeId = courseNodeId;
    }

    public long getTopicId() {
        return mTopicId;
    }

    public void setTopicId(long topicId) {
        mTopicId = topicId;
    }

    public String getBgUrl() {
        return mBgUrl;
    }

    public void setBgUrl(String bgUrl) {
        mBgUrl = bgUrl;
    }

    public boolean isShowAddress() {
        return mShowAddress;
    }

    public void setShowAddress(boolean showAddress) {
        mShowAddress = showAddress;
    }

    public boolean isShowGiftPackage() {
        return mShowGiftPackage;
    }

    public void setShowGiftPackage(boolean showGiftPackage) {
        mShowGiftPackage = showGiftPackage;
    }

    public long getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(long orderNo) {
        this.orderNo = orderNo;
    }

    public int getBizType() {
        return mBizType;
    }

    public void setBizType(int bizType) {
        mBizType = bizType;
    }

    public boolean isMathGive() {
        return mMathGive;
    }

    public void setMathGive(boolean mathGive) {
        mMathGive = mathGive;
    }

    /**
     * Reads in the order writeToParcel writes: int, three longs, string, two bytes, long, int,
     * byte. A new field must be inserted at the same position in both methods, or every later
     * value is read from the wrong offset.
     */
    protected MathSelectItemBean(Parcel in) {
        mLevel = in.readInt();
        mCourseId = in.readLong();
        mCourseNodeId = in.readLong();
        mTopicId = in.readLong();
        mBgUrl = in.readString();
        // A byte of 1 becomes true and 0 becomes false; any other nonzero byte would also read as
        // true.
        mShowAddress = in.readByte() != 0;
        mShowGiftPackage = in.readByte() != 0;
        orderNo = in.readLong();
        mBizType = in.readInt();
        mMathGive = in.readByte()!=0;
    }

    public static final Creator<MathSelectItemBean> CREATOR = new Creator<MathSelectItemBean>() {
        @Override
        public MathSelectItemBean createFromParcel(Parcel in) {
            return new MathSelectItemBean(in);
        }

        @Override
        public MathSelectItemBean[] newArray(int size) {
            return new MathSelectItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mLevel);
        dest.writeLong(mCourseId);
        dest.writeLong(mCourseNodeId);
        dest.writeLong(mTopicId);
        // writeString accepts null and readString gives null back, so a missing background URL
        // survives the round trip as null.
        dest.writeString(mBgUrl);
        dest.writeByte((byte) (mShowAddress ? 1 : 0));
        dest.writeByte((byte) (mShowGiftPackage ? 1 : 0));
        dest.writeLong(orderNo);
        dest.writeInt(mBizType);
        dest.writeByte((byte) (mMathGive ? 1 : 0));
    }
}
