/*
 * Carries everything a post-release screen is given: business type, images or a video, title and
 * text, mentioned users, goods, topics, course and series-course data, and a callback. Callers
 * create one with Builder, then call post, seriesPost or learnSignPost. Each of these clears
 * PostReleaseContentMgr, stores this object there and navigates with ARouter to the matching
 * screen. List and object fields are shared by reference with the builder and caller; only
 * copyPostImages makes a copy.
 */
package com.dorrotor.base_lib.service.post;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.dorrotor.base_lib.bean.PostGoodsItem;
import com.dorrotor.base_lib.bean.PostImage;
import com.dorrotor.base_lib.bean.PostRelatedCurseBean;
import com.dorrotor.base_lib.bean.PostTopicItem;
import com.dorrotor.base_lib.bean.PostUserItem;
import com.dorrotor.base_lib.bean.PostVideo;
import com.dorrotor.base_lib.bean.YouhaohuoImageTag;
import com.dorrotor.base_lib.bean.YouhaohuoTagInfo;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ARouterUtilsKt;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PostReleaseParams {
    /**
     * Business type code, with meanings in the trailing comment. Like most fields here it is
     * package-private, so classes in this package can read it directly. The constructor turns
     * values <= 0 into 1, but setBizType has no such check.
     */
    int bizType;//1:社区,2:学习,3亲子,4系列课,5 儿教档案
    boolean popSelectPicture;

    //checkin
    long periodId;
    //list photo
    List<PostImage> postImageList;


    //post content
    long postId;
    int postType;//1 post content 2 帖子被屏蔽后重新发帖  -1 新版学习打卡
    String postTitle;
    String ability;
    String courseTitle;
    String postContent;
    PostVideo postVideo;
    List<PostUserItem> userList; //艾特的人
    List<PostGoodsItem> goodsList;//所选商品
    List<PostTopicItem> topicList;//所选话题
    List<PostTopicItem> parentChildTopicList;//亲子单独的话题列表
    long subjectId;
    long courseId;//post from 课程
    PostRelatedCurseBean postRelatedCurseBean;
    int learnSignType; //学习打卡类型(手动 系统)

    private String parentchildTitle;//亲子圈标题
    private PostCallback postCallback;

    //series course
    private PostSeriesCourseParams seriesCourseBean;

    public int getLearnSignType() {
        return learnSignType;
    }

    public void setLearnSignType(int learnSignType) {
        this.learnSignType = learnSignType;
    }


    public int getBizType() {
        return bizType;
    }

    /**
     * Unlike the constructor, this stores the value unchanged, so setBizType(0) leaves every
     * isPost check false.
     */
    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public long getPeriodId() {
        return periodId;
    }

    public void setPeriodId(long periodId) {
        this.periodId = periodId;
    }

    public boolean isPopSelectPicture() {
        return this.popSelectPicture;
    }

    public void setPopSelectPicture(boolean popSelectPicture) {
        this.popSelectPicture = popSelectPicture;
    }

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public String getAbility() {
        return ability;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public String getPostContent() {
        return postContent;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public PostSeriesCourseParams getSeriesCourseBean() {
        return seriesCourseBean;
    }

    public void setSeriesCourseBean(PostSeriesCourseParams seriesCourseBean) {
        this.seriesCourseBean = seriesCourseBean;
    }

    /**
     * Never returns null: a missing list is replaced by a new empty ArrayList stored in the field,
     * so items a caller adds to the returned list become part of this object. The other list
     * getters return their field as is and may return null.
     */
    public List<PostImage> getPostImageList() {
        if (postImageList == null) {
            postImageList = new ArrayList<>();
        }
        return postImageList;
    }

    /**
     * Returns a new ArrayList on each call, empty when there are no images. It is a shallow copy:
     * adding or removing entries leaves postImageList unchanged, but the PostImage objects are
     * shared.
     */
    public ArrayList<PostImage> copyPostImages() {
        ArrayList<PostImage> photoList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(postImageList)) {
            photoList.addAll(postImageList);
        }
        return photoList;
    }

    public void setPostImageList(List<PostImage> postImageList) {
        this.postImageList = postImageList;
    }

    /**
     * Uses the first image as the cover, e.g. images [a, b] give a's OSS URL. Returns null when
     * there are no images, and also when reading the first entry throws, as for a null element;
     * the exception is only printed.
     */
    public String getPostCoverOssUrl() {
        try {
            if (!CollectionUtils.isEmpty(postImageList)) {
                return postImageList.get(0).getOssUrl();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public PostVideo getPostVideo() {
        return postVideo;
    }

    public void setPostVideo(PostVideo postVideo) {
        this.postVideo = postVideo;
    }

    /**
     * Checks only for a non-null video and ignores images, so hasPostVideo and hasPostImage can
     * both be true.
     */
    public boolean hasPostVideo() {
        return postVideo != null;
    }

    /**
     * Unlike getPostImageList, this does not create the list, so calling it has no side effect.
     */
    public boolean hasPostImage() {
        return !CollectionUtils.isEmpty(postImageList);
    }

    public List<PostUserItem> getUserList() {
        return userList;
    }

    public void setUserList(List<PostUserItem> userList) {
        this.userList = userList;
    }

    public List<PostGoodsItem> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<PostGoodsItem> goodsList) {
        this.goodsList = goodsList;
    }

    public List<PostTopicItem> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<PostTopicItem> topicList) {
        this.topicList = topicList;
    }

    public List<PostTopicItem> getParentChildTopicList() {
        return parentChildTopicList;
    }

    public void setParentChildTopicList(List<PostTopicItem> parentChildTopicList) {
        this.parentChildTopicList = parentChildTopicList;
    }

    public long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public PostRelatedCurseBean getPostRelatedCurseBean() {
        return postRelatedCurseBean;
    }

    public void setPostRelatedCurseBean(PostRelatedCurseBean postRelatedCurseBean) {
        this.postRelatedCurseBean = postRelatedCurseBean;
    }

    public String getParentchildTitle() {
        return parentchildTitle;
    }

    public void setParentchildTitle(String parentchildTitle) {
        this.parentchildTitle = parentchildTitle;
    }

    public PostCallback getPostCallback() {
        return postCallback;
    }

    public void setPostCallback(PostCallback postCallback) {
        this.postCallback = postCallback;
    }

    /**
     * Clears and then stores this object in the shared manager before routing to the post release
     * screen. From then on PostReleaseContentMgr.params() returns this object rather than a new
     * community default. Always returns true.
     */
    public boolean post() {
        PostReleaseContentMgr.getInstance().clear();
        PostReleaseContentMgr.getInstance().setPostReleaseParams(PostReleaseParams.this);
        ARouterEx.Post.skipToPostReleaseContentActivity().navigation();
        return true;
    }

    /**
     * Same staging as post, but routes to the series-course post screen.
     */
    public boolean seriesPost() {
        PostReleaseContentMgr.getInstance().clear();
        PostReleaseContentMgr.getInstance().setPostReleaseParams(PostReleaseParams.this);
        ARouterEx.SeriesCourse.skipPost().navigation();
        return true;
    }

    /**
     * Routes through ARouterUtilsKt.navigation with the given Activity and ActivityResultLauncher,
     * so the caller gets the opened screen's result through that launcher.
     */
    public boolean seriesPost(Activity context, ActivityResultLauncher<Intent> launcher) {
        PostReleaseContentMgr.getInstance().clear();
        PostReleaseContentMgr.getInstance().setPostReleaseParams(PostReleaseParams.this);
        ARouterUtilsKt.navigation(ARouterEx.SeriesCourse.skipPost(), context, launcher, null);
        return true;
    }

    /**
     * Same staging as post; the current learnSignType goes into the route, so set it through the
     * builder or setLearnSignType before calling.
     */
    public boolean learnSignPost() {
        PostReleaseContentMgr.getInstance().clear();
        PostReleaseContentMgr.getInstance().setPostReleaseParams(PostReleaseParams.this);
        ARouterEx.Post.skipToLearnSignActivity(getLearnSignType()).navigation();
        return true;
    }

    /**
     * Copies every builder field, sharing lists, video, beans and callback by reference. A bizType
     * <= 0, including 0 when Builder.bizType was never called, becomes 1; e.g. bizType(-3) gives a
     * community post with bizType 1.
     */
    private PostReleaseParams(Builder builder) {
        bizType = builder.bizType;
        if (builder.bizType <= 0) {
            bizType = 1;
        }
        popSelectPicture = builder.popSelectPicture;
        periodId = builder.periodId;
        postId = builder.postId;
        postType = builder.postType;
        postTitle = builder.postTitle;
        postContent = builder.postContent;
        postImageList = builder.postImageList;
        userList = builder.userList;
        goodsList = builder.goodsList;
        topicList = builder.topicList;
        parentChildTopicList = builder.parentChildTopicList;
        subjectId = builder.subjectId;
        courseId = builder.courseId;
        postRelatedCurseBean = builder.postRelatedCurseBean;
        parentchildTitle = builder.parentchildTitle;
        ability = builder.ability;
        courseTitle = builder.courseTitle;
        learnSignType = builder.learnSignType;
        seriesCourseBean = builder.seriesCourseBean;
        postVideo = builder.postVideo;
        postCallback = builder.postCallback;
    }

    /**
     * Each chained setter returns this. popSelectPicture starts false and every other field starts
     * at Java's default of 0 or null. Most fields are public, so they can also be assigned
     * directly.
     */
    public static final class Builder {

        public boolean popSelectPicture = false;

        public int bizType;
        public long periodId;
        public long postId;
        public int postType;//1 post content 2 帖子被屏蔽后重新发帖  -1 新版学习打卡
        public String postTitle;
        public String postContent;
        public List<PostImage> postImageList;//photo
        public PostVideo postVideo;
        public List<PostUserItem> userList;//艾特的人
        public List<PostGoodsItem> goodsList;
        public List<PostTopicItem> topicList;//所选话题
        /**
         * This field, ability, courseTitle, learnSignType and postCallback are package-private, so
         * code outside this package must set them through the chained methods.
         */
        List<PostTopicItem> parentChildTopicList;//亲子圈专属的动态与话题列表
        public long subjectId;
        public long courseId;// post from 课程
        public PostRelatedCurseBean postRelatedCurseBean;
        public String parentchildTitle;//亲子圈标题
        String ability;
        String courseTitle;
        int learnSignType; //学习打卡类型(手动 系统)

        //series course
        public PostSeriesCourseParams seriesCourseBean;// 系列课


        PostCallback postCallback;

        public Builder() {

        }


        /**
         * Values <= 0 are replaced by 1 when build runs.
         */
        public Builder bizType(int val) {
            bizType = val;
            return this;
        }

        public Builder periodId(long val) {
            periodId = val;
            return this;
        }

        public Builder popSelectPicture(boolean val) {
            popSelectPicture = val;
            return this;
        }


        public Builder postId(long val) {
            postId = val;
            return this;
        }

        public Builder postType(int val) {
            postType = val;
            return this;
        }

        public Builder postTitle(String val) {
            postTitle = val;
            return this;
        }

        public Builder postContent(String val) {
            postContent = val;
            return this;
        }

        public Builder postVideo(PostVideo val) {
            postVideo = val;
            return this;
        }

        public Builder postImageList(List<PostImage> val) {
            postImageList = val;
            return this;
        }

        public Builder userList(List<PostUserItem> val) {
            userList = val;
            return this;
        }

        public Builder goodsList(List<PostGoodsItem> val) {
            goodsList = val;
            return this;
        }

        public Builder topicList(List<PostTopicItem> val) {
            topicList = val;
            return this;
        }

        public Builder parentChildTopicList(List<PostTopicItem> val) {
            parentChildTopicList = val;
            return this;
        }

        public Builder subjectId(long val) {
            subjectId = val;
            return this;
        }

        public Builder courseId(long val) {
            courseId = val;
            return this;
        }


        public Builder postRelatedCurseBean(PostRelatedCurseBean val) {
            postRelatedCurseBean = val;
            return this;
        }

        public Builder parentchildTitle(String parentchildTitle) {
            this.parentchildTitle = parentchildTitle;
            return this;
        }

        public Builder ability(String ability) {
            this.ability = ability;
            return this;
        }

        public Builder courseTitle(String courseTitle) {
            this.courseTitle = courseTitle;
            return this;
        }

        public Builder learnSignType(int learnSignType) {
            this.learnSignType = learnSignType;
            return this;
        }

        /**
         * Sets seriesCourseBean; the method name differs from the field name.
         */
        public Builder seriesCourse(PostSeriesCourseParams seriesCourseBean) {
            this.seriesCourseBean = seriesCourseBean;
            return this;
        }

        public Builder postCallback(PostCallback postCallback) {
            this.postCallback = postCallback;
            return this;
        }

        /**
         * Creates a new PostReleaseParams on each call; two objects built from one builder share
         * the same list and object references.
         */
        public PostReleaseParams build() {
            return new PostReleaseParams(this);
        }
    }


    /**
     * Removes every element of postImageList that equals any element of postImages. Does nothing
     * when either list is null or empty. The field holds the very list passed to the builder or
     * setter, so the removal also shows in that list.
     */
    public void deleteImageList(List<PostImage> postImages) {
        if (CollectionUtils.isEmpty(postImages)) {
            return;
        }
        if (CollectionUtils.isEmpty(postImageList)) {
            return;
        }
        postImageList.removeAll(postImages);
    }

    /**
     * The five isPost checks compare bizType with codes 1 to 5 from its field comment. At most one
     * is true, and none is true when bizType lies outside 1 to 5, e.g. 7 set through the builder
     * or 0 through setBizType.
     */
    public boolean isPostLearn() {
        return bizType == 2;
    }

    public boolean isPostCommunity() {
        return bizType == 1;
    }

    public boolean isPostParentChild() {
        return bizType == 3;
    }

    public boolean isPostSeriesCourse() {
        return bizType == 4;
    }

    public boolean isPostChildEducationRecord() {
        return bizType == 5;
    }


    /**
     * Walks images, then each image's tag groups, then each group's tag infos, and adds every tag
     * name to a HashSet so duplicates collapse; e.g. two images tagged A and one tagged B give {A,
     * B}. Images or groups with empty lists are skipped, and no images gives an empty set. If
     * anything throws partway, the exception is printed and the names gathered so far are
     * returned.
     */
    public Set<String> getPostImageTags() {
        Set<String> tags = new HashSet<>();
        try {
            if (CollectionUtils.isEmpty(postImageList)) {
                return tags;
            }
            for (PostImage postImage : postImageList) {
                List<YouhaohuoImageTag> imageTagList = postImage.getImageTag();
                if (CollectionUtils.isEmpty(imageTagList)) {
                    continue;
                }

                for (YouhaohuoImageTag tag : imageTagList) {
                    if (CollectionUtils.isEmpty(tag.getTag())) {
                        continue;
                    }
                    for (YouhaohuoTagInfo youhaohuoTagInfo : tag.getTag()) {
                        tags.add(youhaohuoTagInfo.getTagName());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return tags;
    }
}
