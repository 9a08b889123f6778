/*
 * Mutable cache of one course's home data, filled by MathHomeDataManager. The course id stays 0
 * and both lists stay null until their responses arrive.
 */
package com.dorrotor.niangaomama.math.home;

import com.dorrotor.base_lib.bean.BoxCategoryListBean;
import com.dorrotor.base_lib.net.bean.TopicPostListItemBean;

import java.util.List;

public class MathHomeModelItemBean {
    /**
     * Used by MathHomeDataManager to tell whether a topic response still belongs to the cached
     * course.
     */
    private long mCourseId;
    private BoxCategoryListBean mBoxCategoryListBean;
    /**
     * Holds whatever list reference setTopicList received, with no copy.
     */
    private List<TopicPostListItemBean> mTopicList;

    //获取缓存的课程ID
    public long getCourseId(){
        return mCourseId;
    }

    //设置缓存的课程ID
    public void setCourseId(long courseId){
        mCourseId = courseId;
    }

    //获取品类列表
    public BoxCategoryListBean getMathCategoryListBean(){
        return mBoxCategoryListBean;
    }

    //设置品类列表
    public void setMathCategoryListBean(BoxCategoryListBean boxCategoryListBean){
        mBoxCategoryListBean = boxCategoryListBean;
    }

    //获取首页话题列表
    public List<TopicPostListItemBean> getTopicList(){
        return  mTopicList;
    }

    //设置首页话题列表
    public void setTopicList(List<TopicPostListItemBean> topicList){
        mTopicList = topicList;
    }
}
