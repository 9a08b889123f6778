/*
 * Wraps a list of MathSelectItemBean so it can travel as one Parcelable: writeToParcel writes the
 * list with writeList, and the Parcel constructor, reached through CREATOR, reads it back with
 * readArrayList using MathSelectItemBean's class loader. The list starts empty, but
 * setItemBeanList can replace it with any list, including null.
 */
package com.dorrotor.base_lib.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MathLevelSelectBean implements Parcelable {

    private ArrayList<MathSelectItemBean> mItemBeanList = new ArrayList<>();


    public MathLevelSelectBean() {

    }

    protected MathLevelSelectBean(Parcel in) {
        mItemBeanList = in.readArrayList(MathSelectItemBean.class.getClassLoader());
    }


    public ArrayList<MathSelectItemBean> getItemBeanList() {
        return mItemBeanList;
    }

    public void setItemBeanList(ArrayList<MathSelectItemBean> itemBeanList) {
        mItemBeanList = itemBeanList;
    }

    public static final Creator<MathLevelSelectBean> CREATOR = new Creator<MathLevelSelectBean>() {
        @Override
        public MathLevelSelectBean createFromParcel(Parcel in) {
            return new MathLevelSelectBean(in);
        }

        @Override
        public MathLevelSelectBean[] newArray(int size) {
            return new MathLevelSelectBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(mItemBeanList);
    }
}
