/*
 * Describes one card in a feed stream. It holds server fields such as id, serverType, sort and the
 * card title, and one payload field for each kind of content. It also holds client-side fields
 * that track read status and where an auto-playing card was scrolled away. Only getters and
 * setters are defined, and nothing here ties serverType or resourceType to a payload field, so
 * callers must match them.
 */
package com.dorrotor.base_lib.net.feedstream.bean;

import com.dorrotor.base_lib.net.feedstream.bean.baike.MicroFeedChildRearingBean;
import com.dorrotor.base_lib.net.feedstream.bean.banner.MicroFeedBannerBean;
import com.dorrotor.base_lib.net.feedstream.bean.course.MicroFeedCourseBean;
import com.dorrotor.base_lib.net.feedstream.bean.fushi.article.MicroFeedFuShiArticleBean;
import com.dorrotor.base_lib.net.feedstream.bean.fushi.recipe.MicroFeedFuShiRecipeBean;
import com.dorrotor.base_lib.net.feedstream.bean.nicosixty.MicroFeedNicoSixtyBean;
import com.dorrotor.base_lib.net.feedstream.bean.parentingwiki.MicroFeedParentingWikiBean;
import com.dorrotor.base_lib.net.feedstream.bean.post.MicroFeedPostBean;
import com.dorrotor.base_lib.net.feedstream.bean.shortvideo.MicroFeedShortVideoBean;
import com.dorrotor.base_lib.net.feedstream.bean.weekbook.MicroFeedWeekbookBean;

import java.util.List;

public class FeedStreamItemBean {
    /**
     * Values that serverType can carry. The constants run from 1 to 8, and nothing in this class
     * rejects other values.
     */
    public static final int SERVER_TYPE_BAIKE = 1; //ngmm幼儿百科
    public static final int SERVER_TYPE_FUSHI_ARTICLE = 2; //ngmm孕妈文章
    public static final int SERVER_TYPE_XUEYUAN = 3; //ngmm幼儿学苑
    public static final int SERVER_TYPE_TINGSHU = 4; //妇幼听书
    public static final int SERVER_TYPE_CARD_RESOURCE = 5;
    public static final int SERVER_TYPE_FUSHI_RECIPE = 6;
    public static final int SERVER_TYPE_new_parenting_wiki = 7; //new幼儿百科
    public static final int SERVER_TYPE_new_weekbook = 8; //阅读规划

    //服务端的ID
    private long id;

    /**
     * Client-side read flag that defaults to false; no code here derives it from readStatusKey.
     */
    private boolean isRead;

    //前端本地维护的阅读状态的key
    private String readStatusKey;

    //自动播放后滑动到了另一个itemView，上次播放到的位置
    private int selectItemPosition;

    //自动播放后滑动到了另一个itemView
    private int selectItemPositionOffset;

    //前端维护接口类型
    private int resourceType;

    //1: 原幼儿百科；2: 孕妈文章；3: 幼儿学苑; 4: 妇幼听书
    private int serverType;

    //排序
    private long sort;

    /**
     * Card heading and explanation text; both are null when never set.
     */
    private String cardTitle;

    private String cardExplain;

    /**
     * Payload fields start null, and a getter returns null for any payload that was never set, so
     * callers must check before use.
     */
    private MicroFeedCourseBean course;

    private MicroFeedChildRearingBean childRearingLibrary;

    private MicroFeedFuShiArticleBean article;

    private MicroFeedFuShiRecipeBean recipe;

    private MicroFeedBannerBean imageBanner;

    /**
     * post and shortVideo are lists, unlike the other payloads. Their setters store the given list
     * itself rather than a copy.
     */
    private List<MicroFeedPostBean> post;

    private MicroFeedNicoSixtyBean ngmmSixtyVideo;

    private List<MicroFeedShortVideoBean> shortVideo;

    private MicroFeedWeekbookBean weekBook;

    private MicroFeedParentingWikiBean parentingWiki;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public int getServerType() {
        return serverType;
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    /**
     * Stored as a long and defaults to 0 when never set.
     */
    public long getSort() {
        return sort;
    }

    public void setSort(long sort) {
        this.sort = sort;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public String getCardExplain() {
        return cardExplain;
    }

    public void setCardExplain(String cardExplain) {
        this.cardExplain = cardExplain;
    }

    public MicroFeedCourseBean getCourse() {
        return course;
    }

    public void setCourse(MicroFeedCourseBean course) {
        this.course = course;
    }

    public MicroFeedChildRearingBean getChildRearingLibrary() {
        return childRearingLibrary;
    }

    public void setChildRearingLibrary(MicroFeedChildRearingBean childRearingLibrary) {
        this.childRearingLibrary = childRearingLibrary;
    }

    public MicroFeedFuShiArticleBean getArticle() {
        return article;
    }

    public void setArticle(MicroFeedFuShiArticleBean article) {
        this.article = article;
    }

    public MicroFeedFuShiRecipeBean getRecipe() {
        return recipe;
    }

    public void setRecipe(MicroFeedFuShiRecipeBean recipe) {
        this.recipe = recipe;
    }

    public MicroFeedBannerBean getImageBanner() {
        return imageBanner;
    }

    public void setImageBanner(MicroFeedBannerBean imageBanner) {
        this.imageBanner = imageBanner;
    }

    public List<MicroFeedPostBean> getPost() {
        return post;
    }

    public void setPost(List<MicroFeedPostBean> post) {
        this.post = post;
    }

    public MicroFeedNicoSixtyBean getNgmmSixtyVideo() {
        return ngmmSixtyVideo;
    }

    public void setNgmmSixtyVideo(MicroFeedNicoSixtyBean ngmmSixtyVideo) {
        this.ngmmSixtyVideo = ngmmSixtyVideo;
    }

    public List<MicroFeedShortVideoBean> getShortVideo() {
        return shortVideo;
    }

    public void setShortVideo(List<MicroFeedShortVideoBean> shortVideo) {
        this.shortVideo = shortVideo;
    }

    /**
     * Getter isRead and setter setRead follow the JavaBeans boolean pattern, so bean introspection
     * sees a property named read, not isRead.
     */
    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getReadStatusKey() {
        return readStatusKey;
    }

    public void setReadStatusKey(String readStatusKey) {
        this.readStatusKey = readStatusKey;
    }

    /**
     * Position and offset are kept as two separate ints. Both default to 0, which matches a card
     * that never auto-played.
     */
    public int getSelectItemPosition() {
        return selectItemPosition;
    }

    public void setSelectItemPosition(int selectItemPosition) {
        this.selectItemPosition = selectItemPosition;
    }

    public void setSelectItemPositionOffset(int selectItemPositionOffset) {
        this.selectItemPositionOffset = selectItemPositionOffset;
    }

    public int getSelectItemPositionOffset() {
        return selectItemPositionOffset;
    }

    /**
     * weekBook and parentingWiki match SERVER_TYPE_new_weekbook and SERVER_TYPE_new_parenting_wiki
     * by name only; no code here checks that link.
     */
    public MicroFeedWeekbookBean getWeekBook() {
        return weekBook;
    }

    public void setWeekBook(MicroFeedWeekbookBean weekBook) {
        this.weekBook = weekBook;
    }

    public MicroFeedParentingWikiBean getParentingWiki() {
        return parentingWiki;
    }

    public void setParentingWiki(MicroFeedParentingWikiBean parentingWiki) {
        this.parentingWiki = parentingWiki;
    }
}
