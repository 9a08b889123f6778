/*
 * Holds the fields of a free-listen share event as a plain object with getters and setters. The
 * nested Builder gathers values through chained calls, and build() passes the Builder to the
 * private constructor, which copies each field in through the public setters. No field is checked,
 * so fields that the inline comments mark as required can still be null after build(). The public
 * setters also allow any field to be changed after construction.
 */
package com.dorrotor.base_lib.tracker.bean.content;

public class FreelistenShare {

	private String course_id ; //课程id、关联课程，必传
	private String lesson_id ; //	关联课程，非必传
	private String project_id ; //总项目id，必传
	private String share_method ; // 分享方式：wx、pyq（朋友圈）、fa（发送给朋友）、camera（拍摄）、album（从手机相册选择）、qq、qz（空间）、wb（微博）、SMS（短信）、love、comments（评论）、copy_link（复制链接）、xhs、other(其他)
	private String platform ; //	分享内容：聊天、选中内容截图、选中文字、客户端完整截图、视频卡片、文章卡片、海报卡片
	private String userid; //用户id
	private String position; // 分享位置：列表、详情页

	/**
	 * The copy is made once, at build time. Later changes to the Builder do not reach this
	 * instance, so one Builder can produce several independent objects.
	 */
	private FreelistenShare(Builder builder) {
		setCourse_id(builder.course_id);
		setLesson_id(builder.lesson_id);
		setProject_id(builder.project_id);
		setShare_method(builder.share_method);
		setPlatform(builder.platform);
		setUserid(builder.userid);
		setPosition(builder.position);
	}

	public String getCourse_id() {
		return course_id;
	}

	public void setCourse_id(String course_id) {
		this.course_id = course_id;
	}

	public String getLesson_id() {
		return lesson_id;
	}

	public void setLesson_id(String lesson_id) {
		this.lesson_id = lesson_id;
	}

	public String getProject_id() {
		return project_id;
	}

	public void setProject_id(String project_id) {
		this.project_id = project_id;
	}

	public String getShare_method() {
		return share_method;
	}

	public void setShare_method(String share_method) {
		this.share_method = share_method;
	}

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	/**
	 * The Builder's fields are public, so callers can assign them directly instead of using the
	 * chained methods, and build() reads whatever they hold at that moment.
	 */
	public static final class Builder {
		public String course_id;
		public String lesson_id;
		public String project_id;
		public String share_method;
		public String platform;
		public String userid;
		public String position;
		
		public Builder course_id(String val) {
			course_id = val;
			return this;
		}

		public Builder lesson_id(String val) {
			lesson_id = val;
			return this;
		}

		public Builder project_id(String val) {
			project_id = val;
			return this;
		}

		public Builder share_method(String val) {
			share_method = val;
			return this;
		}

		public Builder platform(String val) {
			platform = val;
			return this;
		}
		public Builder userid(String val) {
			userid = val;
			return this;
		}
		public Builder position(String val) {
			position = val;
			return this;
		}

		/**
		 * Each call creates a new instance from the Builder's current state.
		 */
		public FreelistenShare build() {
			return new FreelistenShare(this);
		}
	}
}
