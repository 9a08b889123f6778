/*
 * Holds the item id, item title and share method of a share-spread event. The nested Builder
 * collects values through chained calls, and build() hands the Builder to the private constructor,
 * which copies them in through the setters. No field is checked, so any of them may be null.
 */
package com.dorrotor.base_lib.tracker.bean.fission;

public class ShareSpreadDetail {
	private String item_id;
	private String item_title;
	private String share_method;
	
	private ShareSpreadDetail(Builder builder) {
		setItem_id(builder.item_id);
		setItem_title(builder.item_title);
		setShare_method(builder.share_method);
	}

	public String getItem_id() {
		return item_id;
	}

	public void setItem_id(String item_id) {
		this.item_id = item_id;
	}

	public String getItem_title() {
		return item_title;
	}

	public void setItem_title(String item_title) {
		this.item_title = item_title;
	}

	public String getShare_method() {
		return share_method;
	}

	public void setShare_method(String share_method) {
		this.share_method = share_method;
	}


	/**
	 * The public fields let callers set values by direct assignment as well as through the chained
	 * methods, and each chained method returns the same Builder.
	 */
	public static final class Builder {
		public String item_id;
		public String item_title;
		public String share_method;

		public Builder item_id(String val) {
			item_id = val;
			return this;
		}

		public Builder item_title(String val) {
			item_title = val;
			return this;
		}

		public Builder share_method(String val) {
			share_method = val;
			return this;
		}

		public ShareSpreadDetail build() {
			return new ShareSpreadDetail(this);
		}
	}
}
