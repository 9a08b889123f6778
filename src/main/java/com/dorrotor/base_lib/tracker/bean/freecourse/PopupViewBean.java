/*
 * Carries the fields of a popup-display tracking event and converts itself to JSON. The nested
 * Builder gathers six string fields, build() copies them into a new instance through the setters,
 * and toJSON() hands the finished object to JSONUtils for serialization. Fields that were never
 * set stay null.
 */
package com.dorrotor.base_lib.tracker.bean.freecourse;

import com.dorrotor.base_lib.utils.JSONUtils;

import org.json.JSONObject;

/**
 * 内容详情-弹层展示，object,展示弹层时触发
 * 弹层位置popup_position string 圆形brand_compus  OgmOaBrandCampus_01
 * OgmOaBrandCampus_popular  OgmOaBrandCampus_hot 首页  OgmOaBrandCampus_index
 * 弹层类型popup_type string 订阅NotificationReminder  PopupNotificationReminder
 * 广告ID ad_id string 1231123  PO190010  (首页动态运营位标签检索PO#PO210153)
 * 广告跳转链接ad_link string sharemessage://Eventid=statistics_001&page_title=打开分享消息&label=null&mode=1 strutsjump  相关page类
 * 页面名称page_title string
 * 页面IDmicro_page_id string
 */
public class PopupViewBean {

	private String popup_position;
	private String popup_type;
	private String ad_id;
	private String ad_link;
	private String page_title;
	private String micro_page_id;

	/**
	 * The order of the setter calls makes no difference, because each one only stores its own
	 * field.
	 */
	private PopupViewBean(Builder builder) {
		setPopup_position(builder.popup_position);
		setPopup_type(builder.popup_type);
		setAd_id(builder.ad_id);
		setAd_link(builder.ad_link);
		setMicro_page_id(builder.micro_page_id);
		setPage_title(builder.page_title);
	}

	public String getPopup_position() {
		return popup_position;
	}

	public void setPopup_position(String popup_position) {
		this.popup_position = popup_position;
	}

	public String getPopup_type() {
		return popup_type;
	}

	public void setPopup_type(String popup_type) {
		this.popup_type = popup_type;
	}

	public String getAd_id() {
		return ad_id;
	}

	public void setAd_id(String ad_id) {
		this.ad_id = ad_id;
	}

	public String getAd_link() {
		return ad_link;
	}

	public void setAd_link(String ad_link) {
		this.ad_link = ad_link;
	}

	public String getPage_title() {
		return page_title;
	}

	public void setPage_title(String page_title) {
		this.page_title = page_title;
	}

	public String getMicro_page_id() {
		return micro_page_id;
	}

	public void setMicro_page_id(String micro_page_id) {
		this.micro_page_id = micro_page_id;
	}

	/**
	 * JSONUtils.toJSONObject converts the whole instance, so the JSON produced depends on how that
	 * utility reads this object's fields or getters.
	 */
	public JSONObject toJSON() {
		return JSONUtils.toJSONObject(this);
	}

	/**
	 * page_title and micro_page_id are private here and can be set only through pageTitle and
	 * microPageId. The outer constructor can still read them, because Java lets an enclosing class
	 * reach a nested class's private members. The other four fields are public and can be assigned
	 * directly.
	 */
	public static final class Builder {
		public String popup_position;
		public String popup_type;
		public String ad_id;
		public String ad_link;
		private String page_title;
		private String micro_page_id;

		public Builder popup_position(String val) {
			popup_position = val;
			return this;
		}

		public Builder popup_type(String val) {
			popup_type = val;
			return this;
		}

		public Builder ad_id(String val) {
			ad_id = val;
			return this;
		}

		public Builder ad_link(String val) {
			ad_link = val;
			return this;
		}

		public Builder pageTitle(String page_title) {
			this.page_title = page_title;
			return this;
		}

		public Builder microPageId(String micro_page_id) {
			this.micro_page_id = micro_page_id;
			return this;
		}

        public PopupViewBean build() {
			return new PopupViewBean(this);
		}
	}
}
