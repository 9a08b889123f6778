/*
 * Holds display data for one item: cover, titles, counts kept as strings, node details and a
 * redirect url as public fields, plus article details in private fields read through getters. Four
 * string getters swap a null field for "" and store it, so callers never get null and the field
 * stays non-null afterwards.
 */
package com.dorrotor.base_lib.bean;

public class KnowFoodBean {
	public String frontCover;
	public int bizType;
	public String title;
	public String pageviewNum;
	public String praiseNum;
	public long nodeId;
	public String nodeTitle;
	public int nodeResourceType;
	public String redirectUrl;

	public String requestId;
	public String opsRequestMisc;

	private long articlePublishTime;
	private String articleSource;
	private String sourceHeaderImg;
	private String introduction;
	private String nodeFrontCover;

	/**
	 * No default handling here; an unset time reads 0.
	 */
	public long getArticlePublishTime(){
		return articlePublishTime;
	}

	public String getArticleSource(){
		if(articleSource == null){
			articleSource = "";
		}

		return articleSource;
	}

	public String getSourceHeaderImg(){
		if(sourceHeaderImg == null){
			sourceHeaderImg = "";
		}

		return sourceHeaderImg;
	}

	public String getIntroduction(){
		if(introduction == null){
			introduction = "";
		}

		return introduction;
	}

	public String getNodeFrontCover(){
		if(nodeFrontCover == null){
			nodeFrontCover = "";
		}

		return nodeFrontCover;
	}
}
