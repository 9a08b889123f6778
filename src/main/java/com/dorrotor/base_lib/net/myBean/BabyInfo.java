/*
 * Carries one baby's profile, which Android components pass through Parcelable, Java can store
 * through Serializable, and JSONUtils converts to and from JSON. The Parcel constructor and
 * writeToParcel must read and write the same fields in the same order, because a Parcel stores no
 * field names. babyId doubles as a status code: 0 and -1 mean no baby and -999 marks the
 * BIRTH_STATUS_TO_BABY_ID entry. getBirthStatus, isAvailable and getLocalBabyAvatar each branch on
 * these codes. getLocalBabyAvatar checks phase first, falls back to babyId, and returns an
 * android.resource URI for a drawable.
 */
package com.dorrotor.base_lib.net.myBean;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorrotor.base_lib.utils.JSONUtils;
import com.ralvavan.nicobox.R;

import java.io.Serializable;
import java.util.Objects;

public class BabyInfo implements Parcelable, Serializable {
    /**
     * These are special babyId values, not real identifiers. getBirthStatus maps -999 to
     * BABY_STATUS_UNKNOWN and isAvailable accepts it. getBirthStatus treats -1000 like any other
     * id and returns BABY_STATUS_BORN, while isAvailable returns false for it because it is
     * neither positive nor -999.
     */
    public static final long BIRTH_STATUS_TO_BABY_ID = -999;
    public static final long BIRTH_STATUS_LOCAL_BABY_ID = -1000;
    /**
     * Status codes for getBirthStatus, which returns only BABY_STATUS_UNKNOWN, BABY_STATUS_BORN or
     * null; getLocalBabyAvatar also compares phase against BABY_STATUS_BORN.
     */
    public static final int BABY_STATUS_UNKNOWN = 0;
    public static final int BABY_STATUS_BORN = 1;
    public static final int BABY_STATUS_PREGNANCY = 2;
    public static final int BABY_STATUS_PLAN_PREGNANCY = 3;

    //基本资料
    private long babyId;
    private long userId;
    private String babyName;
    private String babyBirthday;  //宝宝生日
    private String menstrualDate;
    private int pregnancyTime;     //怀孕时长  多少周
    private int age; //月龄
    private String ageDesc;
    private int isUnderSix;//是否未满六个月
    private String dueDate;//预产期

    //展示使用
    private String sexName;
    private String babyDp; // 年龄的中文显示  例子： 0.7岁   5.2岁
    private int sexId = 1;  // 1 bb   2 mm   0 未知
    private int isDefault;//0 是非默认的宝宝 1是默认的宝宝
    private boolean isGuest = false;//表示是否是虚拟宝宝
    /**
     * Boxed so it can hold null. It starts at -1, which matches neither phase branch in
     * getLocalBabyAvatar, so the avatar then depends on babyId.
     */
    private Integer phase = -1;

    /**
     * 阶段
     */
    private int monthPhase;

    public BabyInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field in one without the other shifts every later value. isDefault is not in the stream,
     * so a copy made here has isDefault 0 and isSelected returns false.
     */
    protected BabyInfo(Parcel in) {
        babyId = in.readLong();
        userId = in.readLong();
        babyName = in.readString();
        menstrualDate = in.readString();
        pregnancyTime = in.readInt();
        babyBirthday = in.readString();
        age = in.readInt();
        phase = in.readInt();
        sexId = in.readInt();
        sexName = in.readString();
        babyDp = in.readString();
        ageDesc = in.readString();
        isUnderSix = in.readInt();
        dueDate = in.readString();
        // The boolean travels as an int, and any value other than 1 reads back as false.
        isGuest = in.readInt() == 1;
        monthPhase = in.readInt();
    }

    /**
     * Lets Android rebuild single instances and typed arrays from a Parcel; createFromParcel goes
     * straight to the Parcel constructor and newArray just allocates.
     */
    public static final Creator<BabyInfo> CREATOR = new Creator<BabyInfo>() {
        @Override
        public BabyInfo createFromParcel(Parcel in) {
            return new BabyInfo(in);
        }

        @Override
        public BabyInfo[] newArray(int size) {
            return new BabyInfo[size];
        }
    };

    public long getBabyId() {
        return babyId;
    }

    public void setBabyId(long babyId) {
        this.babyId = babyId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getBabyName() {
        return babyName;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public String getMenstrualDate() {
        return menstrualDate;
    }

    public void setMenstrualDate(String menstrualDate) {
        this.menstrualDate = menstrualDate;
    }

    public int getPregnancyTime() {
        return pregnancyTime;
    }

    public void setPregnancyTime(int pregnancyTime) {
        this.pregnancyTime = pregnancyTime;
    }

    public String getBabyBirthday() {
        return babyBirthday;
    }

    public void setBabyBirthday(String babyBirthday) {
        this.babyBirthday = babyBirthday;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public Integer getPhase() {
        return phase;
    }

    public void setPhase(Integer phase) {
        this.phase = phase;
    }


    public int getSexId() {
        return sexId;
    }

    public void setSexId(int sexId) {
        this.sexId = sexId;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public String getBabyDp() {
        return babyDp;
    }

    public void setBabyDp(String babyDp) {
        this.babyDp = babyDp;
    }

    public String getAgeDesc() {
        return ageDesc;
    }

    public void setAgeDesc(String ageDesc) {
        this.ageDesc = ageDesc;
    }

    public int getIsUnderSix() {
        return isUnderSix;
    }

    public void setIsUnderSix(int isUnderSix) {
        this.isUnderSix = isUnderSix;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public boolean isGuest() {
        return isGuest;
    }

    public void setGuest(boolean guest) {
        isGuest = guest;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * Example: babyId 0 or -1 gives null (no baby), -999 gives 0 (BABY_STATUS_UNKNOWN), and any
     * other value, such as 42 or -1000, gives 1 (BABY_STATUS_BORN). Callers must handle the null
     * result.
     */
    public Integer getBirthStatus() {
        if (babyId == 0 || babyId == -1) {
            return null;
        }
        if (babyId == BIRTH_STATUS_TO_BABY_ID) {
            return BABY_STATUS_UNKNOWN;
        }
        return BABY_STATUS_BORN;
    }

    @Override
    public String toString() {
        return "BabyInfo{" +
                "babyId=" + babyId +
                ", userId=" + userId +
                ", babyName='" + babyName + '\'' +
                ", menstrualDate='" + menstrualDate + '\'' +
                ", pregnancyTime=" + pregnancyTime +
                ", babyBirthday='" + babyBirthday + '\'' +
                ", age=" + age +
                ", phase=" + phase +
                ", sexId=" + sexId +
                ", sexName='" + sexName + '\'' +
                ", babyDp='" + babyDp + '\'' +
                ", ageDesc='" + ageDesc + '\'' +
                ", isUnderSix='" + isUnderSix + '\'' +
                ", dueDate='" + dueDate + '\'' +
                ", isGuest='" + isGuest + '\'' +
                '}';
    }

    /**
     * fromJson uses the same JSONUtils helper, so one library handles both directions.
     */
    public String toJsonString() {
        return JSONUtils.toJSONString(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the format the Parcel constructor reads back, so keep the two lists
     * in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(babyId);
        dest.writeLong(userId);
        dest.writeString(babyName);
        dest.writeString(menstrualDate);
        dest.writeInt(pregnancyTime);
        dest.writeString(babyBirthday);
        dest.writeInt(age);
        dest.writeInt(phase);
        dest.writeInt(sexId);
        dest.writeString(sexName);
        dest.writeString(babyDp);
        dest.writeString(ageDesc);
        dest.writeInt(isUnderSix);
        dest.writeString(dueDate);
        // Stored as 1 or 0 because the reader compares against 1.
        dest.writeInt(isGuest ? 1 : 0);
        dest.writeInt(monthPhase);
    }

    /**
     * True for any positive id and for -999; 0, -1, -1000 and every other negative id return
     * false. This differs from getBirthStatus, which returns a status for -1000.
     */
    public boolean isAvailable() {
        return babyId > 0 || babyId == BIRTH_STATUS_TO_BABY_ID;
    }

    /**
     * Compares every field except isDefault, so the same baby marked default and not default
     * counts as equal. hashCode mixes exactly the same fields, which keeps the two consistent for
     * hash-based collections.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BabyInfo babyInfo = (BabyInfo) o;

        if (babyId != babyInfo.babyId) return false;
        if (userId != babyInfo.userId) return false;
        if (pregnancyTime != babyInfo.pregnancyTime) return false;
        if (age != babyInfo.age) return false;
        if (sexId != babyInfo.sexId) return false;
        if (isUnderSix != babyInfo.isUnderSix) return false;
        if (isGuest != babyInfo.isGuest) return false;
        if (monthPhase != babyInfo.monthPhase) return false;
        if (!Objects.equals(babyName, babyInfo.babyName)) return false;
        if (!Objects.equals(menstrualDate, babyInfo.menstrualDate))
            return false;
        if (!Objects.equals(babyBirthday, babyInfo.babyBirthday))
            return false;
        if (!Objects.equals(phase, babyInfo.phase)) return false;
        if (!Objects.equals(sexName, babyInfo.sexName)) return false;
        if (!Objects.equals(babyDp, babyInfo.babyDp)) return false;
        if (!Objects.equals(ageDesc, babyInfo.ageDesc)) return false;
        return Objects.equals(dueDate, babyInfo.dueDate);
    }

    /**
     * Uses the usual 31-multiplier hash. Each long is folded to an int by XOR of its high and low
     * 32 bits, as in babyId ^ (babyId >>> 32), and a null string contributes 0.
     */
    @Override
    public int hashCode() {
        int result = (int) (babyId ^ (babyId >>> 32));
        result = 31 * result + (int) (userId ^ (userId >>> 32));
        result = 31 * result + (babyName != null ? babyName.hashCode() : 0);
        result = 31 * result + (menstrualDate != null ? menstrualDate.hashCode() : 0);
        result = 31 * result + pregnancyTime;
        result = 31 * result + (babyBirthday != null ? babyBirthday.hashCode() : 0);
        result = 31 * result + age;
        result = 31 * result + (phase != null ? phase.hashCode() : 0);
        result = 31 * result + sexId;
        result = 31 * result + (sexName != null ? sexName.hashCode() : 0);
        result = 31 * result + (babyDp != null ? babyDp.hashCode() : 0);
        result = 31 * result + (ageDesc != null ? ageDesc.hashCode() : 0);
        result = 31 * result + isUnderSix;
        result = 31 * result + (dueDate != null ? dueDate.hashCode() : 0);
        result = 31 * result + (isGuest ? 1 : 0);
        result = 31 * result + monthPhase;
        return result;
    }

    /**
     * Selection comes from isDefault and is true only when it is 1.
     */
    public boolean isSelected() {
        return isDefault == 1;
    }

    /**
     * Neither reads nor changes this instance; it returns a new object parsed from json, so
     * callers must use the return value.
     */
    public BabyInfo fromJson(String json) {
        return JSONUtils.parseObject(json, BabyInfo.class);
    }

    /**
     * The order of checks matters. phase 0 gives base_birth_status_pregument and phase 1 gives
     * base_birth_status_born_unkonw. Only when phase is null or any other value, such as the
     * default -1, does babyId decide: -999 gives base_birth_status_to and anything else gives the
     * born drawable.
     */
    public Uri getLocalBabyAvatar(Context context) {
        Integer phase = getPhase();
        if (phase != null) {
            if (phase == 0) {
                return getContentUri(context, R.drawable.base_birth_status_pregument);
            }
            if (phase == BabyInfo.BABY_STATUS_BORN) {
                return getContentUri(context, R.drawable.base_birth_status_born_unkonw);
            }
        }
        if (getBabyId() == BabyInfo.BIRTH_STATUS_TO_BABY_ID) {
            return getContentUri(context, R.drawable.base_birth_status_to);
        } else {
            return getContentUri(context, R.drawable.base_birth_status_born_unkonw);
        }

    }

    private Uri getContentUri(Context context, int drawableId) {
        Resources resources = context.getResources();
        Uri parse = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + resources.getResourcePackageName(drawableId) + '/'
                + resources.getResourceTypeName(drawableId) + '/'
                + resources.getResourceEntryName(drawableId));
        return parse;
    }
}
