/*
 * Carries five values between Android components through Parcel: writeToParcel writes them, and
 * the Parcel constructor, reached through CREATOR, reads them back in the same order. The
 * remaining methods are plain getters and setters.
 */
package com.dorrotor.base_lib.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserFissionBean implements Parcelable {

    private String head;
    private String qrcode;
    private String baseImage;
    private int scanNum;
    private boolean isFinish;

    public UserFissionBean() {
    }

    /**
     * Reads must follow writeToParcel's exact order and types; a field added to one method but not
     * the other shifts every later read.
     */
    protected UserFissionBean(Parcel in) {
        head = in.readString();
        qrcode = in.readString();
        baseImage = in.readString();
        scanNum = in.readInt();
        // The boolean travels as one byte, and any nonzero byte reads back as true.
        isFinish = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild single instances and arrays of this
     * type from a Parcel.
     */
    public static final Creator<UserFissionBean> CREATOR = new Creator<UserFissionBean>() {
        @Override
        public UserFissionBean createFromParcel(Parcel in) {
            return new UserFissionBean(in);
        }

        @Override
        public UserFissionBean[] newArray(int size) {
            return new UserFissionBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(head);
        parcel.writeString(qrcode);
        parcel.writeString(baseImage);
        parcel.writeInt(scanNum);
        // Writes 1 for true and 0 for false, matching the read in the constructor.
        parcel.writeByte((byte) (isFinish ? 1 : 0));
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getBaseImage() {
        return baseImage;
    }

    public void setBaseImage(String baseImage) {
        this.baseImage = baseImage;
    }

    public int getScanNum() {
        return scanNum;
    }

    public void setScanNum(int scanNum) {
        this.scanNum = scanNum;
    }

    public boolean getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(boolean finish) {
        isFinish = finish;
    }

    @Override
    public String toString() {
        return "UserFissionBean{" +
                "head='" + head + '\'' +
                ", qrcode='" + qrcode + '\'' +
                ", baseImage='" + baseImage + '\'' +
                ", scanNum=" + scanNum +
                ", isFinish=" + isFinish +
                '}';
    }
}
