/*
 * Holds a follow-read course header and a nested CategoryDataListBean, and exposes the nested
 * items and total count through null-safe shortcuts. It implements Serializable, so a non-null
 * dataList must itself be serializable for Java serialization to succeed.
 */
package com.dorrotor.base_lib.net.res;

import java.io.Serializable;
import java.util.List;

public class FollowReadCategoryListRes implements Serializable {

	private int courseId;

	private String courseTitle;

	private String courseSubTitle;

	private String courseFrontCover;
	
	private CategoryDataListBean dataList;

	private boolean isbuy;


	public int getCourseId() {
		return courseId;
	}

	public void setCourseId(int courseId) {
		this.courseId = courseId;
	}

	public String getCourseTitle() {
		return courseTitle;
	}

	public void setCourseTitle(String courseTitle) {
		this.courseTitle = courseTitle;
	}

	public String getCourseSubTitle() {
		return courseSubTitle;
	}

	public void setCourseSubTitle(String courseSubTitle) {
		this.courseSubTitle = courseSubTitle;
	}

	public String getCourseFrontCover() {
		return courseFrontCover;
	}

	public void setCourseFrontCover(String courseFrontCover) {
		this.courseFrontCover = courseFrontCover;
	}

	public CategoryDataListBean getDataList() {
		return dataList;
	}

	public boolean isIsbuy() {
		return isbuy;
	}

	public void setIsbuy(boolean isbuy) {
		this.isbuy = isbuy;
	}

	/**
	 * Returns null, not an empty list, when dataList is missing, so callers must null-check before
	 * iterating.
	 */
	public List<ReadcategoryListBean> getData(){
		return dataList == null ? null : dataList.getData();
	}

	public void setDataList(CategoryDataListBean dataList) {
		this.dataList = dataList;
	}

	/**
	 * Reads totalNumber from dataList, giving 12 when the list reports 12, and 0 when dataList is
	 * null.
	 */
	public int getCourseUpdateNum(){
		return dataList != null ? dataList.getTotalNumber() : 0;
	}
	
	/**
	 * isbuy is left out of this text.
	 */
	@Override
	public String toString() {
		return "FollowReadcategoryListRes{" +
				"courseId=" + courseId +
				", courseTitle='" + courseTitle + '\'' +
				", courseSubTitle='" + courseSubTitle + '\'' +
				", courseFrontCover='" + courseFrontCover + '\'' +
				", dataList=" + dataList +
				'}';
	}
}
