/*
 * Carries the fields of a popup-click tracking event, which adds element_id and element_name to
 * the popup, ad and page fields. Values are gathered in the nested Builder, and build() creates a
 * new instance whose private constructor copies every Builder field once. After that the object
 * lives apart from the Builder, and its setters can still change fields. Nothing is required
 * before build(), so unset fields stay null.
 */
package com.dorrotor.base_lib.tracker.bean.freecourse;

/**
 * 内容详情-弹层点击，object,点击弹层时触发
 * 弹层位置popup_position string 圆形brand_compus  OgmOaBrandCampus_01
 * OgmOaBrandCampus_popular  OgmOaBrandCampus_hot 首页  OgmOaBrandCampus_index
 * 弹层类型popup_type string 订阅NotificationReminder  PopupNotificationReminder
 * 点击元素ID element_id string 周记周文_并订阅DiaryInteractiveElements_02  AdList_colorLeft_01
 * 点击元素名称element_name string 点击立即使用ClickToUseImmediately  PopUpClose  DismissBubble  ClickToView  ClickJump
 * 广告ID ad_id string 1231123  PO190010  《首页动态运营位标签检索PO#PO210153》
 * 广告跳转链接ad_link string sharemessage://Eventid=statistics_001&page_title=打开分享消息&label=null&mode=1 strutsjump  相关page类
 * 页面名称page_title string
 * 页面IDmicro_page_id string
 */
public class PopupClickBean {

	private String popup_position;
	private String popup_type;
	private String element_id;
	private String element_name;
	private String ad_id;
	private String ad_link;
	private String page_title;
	private String micro_page_id;


	/**
	 * The constructor assigns page_title directly and sends the other fields through their
	 * setters. The two ways have the same effect, because each setter here only stores its
	 * argument.
	 */
	private PopupClickBean(Builder builder) {
		setPopup_position(builder.popup_position);
		setPopup_type(builder.popup_type);
		setElement_id(builder.element_id);
		setElement_name(builder.element_name);
		setAd_id(builder.ad_id);
		setAd_link(builder.ad_link);
		page_title = builder.page_title;
		setMicro_page_id(builder.micro_page_id);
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

	public String getElement_id() {
		return element_id;
	}

	public void setElement_id(String element_id) {
		this.element_id = element_id;
	}

	public String getElement_name() {
		return element_name;
	}

	public void setElement_name(String element_name) {
		this.element_name = element_name;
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

	public void setMicro_page_id(String micro_page_id) {
		this.micro_page_id = micro_page_id;
	}

    /**
     * Each chained method overwrites its field and returns the same Builder, so repeated calls
     * keep the last value. The fields are public and can also be assigned directly.
     */
    public static final class Builder {
		public String popup_position;
		public String popup_type;
		public String element_id;
		public String element_name;
		public String ad_id;
		public String ad_link;
		public String page_title;
		public String micro_page_id;

		public Builder popup_position(String val) {
			popup_position = val;
			return this;
		}

		public Builder popup_type(String val) {
			popup_type = val;
			return this;
		}

		public Builder element_id(String val) {
			element_id = val;
			return this;
		}

		public Builder element_name(String val) {
			element_name = val;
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

		public Builder page_title(String val) {
			page_title = val;
			return this;
		}

		public Builder micro_page_id(String val) {
			micro_page_id = val;
			return this;
		}


        /**
         * Each call builds a separate instance from the Builder's current values, so one Builder
         * can be reused.
         */
        public PopupClickBean build() {
			return new PopupClickBean(this);
		}
	}
}
