/*
 * Collects the fields of one micro-page tracking event in a mutable Builder and turns them into a
 * JSONObject for exposure or click reporting. Callers set page and component positions through the
 * chained setters, pass a node to convertExposureBean, and then call tracker. Setters and the
 * conversion write the same fields, so the last write wins. A later setter overrides converted
 * values. The conversion overrides earlier setters, except where it skips empty input. All state
 * lives in the Builder itself; no separate built object is produced.
 */
package com.dorrotor.base_lib.exposure.bean;

import android.text.TextUtils;

import com.dorrotor.base_lib.bean.MicroBookBean;
import com.dorrotor.base_lib.bean.MicroMemberCardBean;
import com.dorrotor.base_lib.bean.MicroMemberRightsItem;
import com.dorrotor.base_lib.bean.MicroSeaViewBean;
import com.dorrotor.base_lib.micropage.IMicroNodeBean;
import com.dorrotor.base_lib.micropage.MicroConvertExBean;
import com.dorrotor.base_lib.micropage.MicroGoodsBean;
import com.dorrotor.base_lib.micropage.MicroGroupBean;
import com.dorrotor.base_lib.micropage.MicroImageBean;
import com.dorrotor.base_lib.micropage.MicroKnowledgeBean;
import com.dorrotor.base_lib.micropage.MicroMemberLimitTimeGoodsBean;
import com.dorrotor.base_lib.micropage.MicroPostBean;
import com.dorrotor.base_lib.micropage.MicroRootNodeBean;
import com.dorrotor.base_lib.micropage.MicroVideoBean;
import com.dorrotor.base_lib.micropage.MicroWholeExposureBean;
import com.dorrotor.base_lib.micropage.topbanner.MicroTopBannerIconBean;
import com.dorrotor.base_lib.net.goods.AllTypeGoodsBean;
import com.dorrotor.base_lib.net.res.solidfood.CollectKnow;
import com.dorrotor.base_lib.utils.LoginUtils;

import org.json.JSONObject;

/**
 * Has no members of its own and only encloses the Builder.
 */
public class MicroPageExposureBean {
    /**
     * Fields start as null, zero or the default exposure_form, and are filled only by setters or
     * convertExposureBean; reusing one instance for a second node keeps every field the second
     * conversion leaves untouched.
     */
    public static class Builder {
        /**
         * Default form label. A MicroRootNodeBean or MicroWholeExposureBean conversion replaces
         * it, and tracker drops the key when the replacement is empty or null.
         */
        private String exposure_form = "组件内容曝光";
        private String micro_page_id;
        private String micro_page_name;
        /**
         * Floor index of the component on the page; tracker always sends it, as 0 when never set.
         */
        private int micro_cindex;
        /**
         * Filled only by setMicro_cindex_background and always sent, 0 when unset.
         */
        private int micro_cindex_background;
        private String component_name;
        private String micro_component_type;
        /**
         * Written by setExposure_content_link and by the buildUrl result of converted nodes;
         * tracker sends it under this same key.
         */
        private String micro_component_link;
        /**
         * Position inside the component; the native branches fill it from getPosition, and tracker
         * always sends it.
         */
        private int micro_component_sindex;
        /**
         * Second-level position, filled by the NativeConvertExBean and MicroConvertExBean branches
         * and always sent, 0 by default.
         */
        private int micro_component_secondSindex;
        private String exposure_content;
        private String exposure_id;
        private String commodity_id;//点击--商品id
        /**
         * Sent in both exposure and click payloads when non-empty; only the AllTypeGoodsBean case
         * of the goods branch fills it.
         */
        private String commodity_type;//点击曝光--商品类型
        private String commodity_name;//点击--商品名称
        /**
         * Read only by tracker(true), so exposure payloads never carry it.
         */
        private String time_length;//停留时长
        private String test_status;
        private String test_id;
        private String user_group_name;
        /**
         * Stored as text: native and MicroConvertExBean nodes give a long that is kept only when
         * positive, while goods nodes give a value that is stored as is.
         */
        private String algoId;
        /**
         * Wrapper type so that null can mean "not reported"; tracker adds is_hot only when this is
         * non-null.
         */
        private Boolean is_hot;
        //搜索相关
        private String search_word;
        /**
         * Sent only when positive, so the default 0 leaves search_time out.
         */
        private long search_time;

        private String request_id;//检索ID
        private String ops_request_misc;

        private String business_line; //业务线字段，有传，无不传
        private String resourceType; //资源类型，有传，无不传
        private String isFree; //是否免费资源，有传，无不传
        /**
         * Sent under the key mixed_page_id rather than the field name.
         */
        private String mixedPageId; // 混合推荐pageId
        private String price_type;  // 价格样式

        /**
         * Last non-null node passed to convertExposureBean; a null call leaves the previous node
         * in place.
         */
        private IMicroNodeBean microNodeBean;

        public IMicroNodeBean getMicroNodeBean() {
            return microNodeBean;
        }

        /**
         * The value set here reaches the payload only through tracker(true).
         */
        public Builder setTime_length(String time_length) {
            this.time_length = time_length;
            return this;
        }

        /**
         * Copies display text, id and link from the node by testing its concrete type in sequence,
         * and only the first matching branch runs, so a subclass must be tested before its parent.
         * A null node changes nothing. A node of none of the listed types is only stored in
         * microNodeBean. Returns this for chaining.
         */
        public Builder convertExposureBean(IMicroNodeBean bean) {
            if (bean == null) {
                return this;
            }
            microNodeBean = bean;
            // Must stay ahead of the NativeConvertExBean test: the search bean extends it, so
            // testing the parent first would skip the search word, time and request ids.
            if (bean instanceof NativeConvertExSearchBean) {
                NativeConvertExSearchBean convert = (NativeConvertExSearchBean) bean;
                this.setExposure_content(convert.getGoodsName());
                this.setExposure_id(convert.getGoodsId());
                this.setExposure_content_link(convert.buildUrl());
                this.setComponent_name(convert.getComponent_name());
                this.setMicro_component_sindex(convert.getPosition());
                // Search word and time are copied even when null or 0, replacing earlier values;
                // tracker then leaves them out.
                this.search_word = convert.getSearch_word();
                this.search_time = convert.getSearch_time();
                // Test and request fields are copied only when non-empty, so values set earlier
                // survive a node that lacks them.
                if (!TextUtils.isEmpty(convert.getTest_status())) {
                    this.test_status = convert.getTest_status();
                }
                if (!TextUtils.isEmpty(convert.getTest_id())) {
                    this.test_id = convert.getTest_id();
                }
                // Only a positive id is kept, e.g. the default 0 adds nothing while 17 becomes
                // "17".
                if (convert.getAlgoId() > 0) {
                    this.algoId = String.valueOf(convert.getAlgoId());
                }
                if (!TextUtils.isEmpty(convert.getRequest_id())) {
                    this.request_id = convert.getRequest_id();
                }
                if (!TextUtils.isEmpty(convert.getOps_request_misc())) {
                    this.ops_request_misc = convert.getOps_request_misc();
                }
                // Both are copied even when null, which clears any value set before the
                // conversion.
                this.mixedPageId = convert.mixedPageId;
                this.price_type = convert.price_type;
            } else if (bean instanceof NativeConvertExBean) {
                NativeConvertExBean convert = (NativeConvertExBean) bean;
                this.setExposure_content(convert.getGoodsName());
                this.setExposure_id(convert.getGoodsId());
                this.setExposure_content_link(convert.buildUrl());
                this.setComponent_name(convert.getComponent_name());
                this.setMicro_component_sindex(convert.getPosition());
                // The second position is copied here but not in the search branch above, which
                // keeps any earlier value.
                this.setMicro_component_secondSindex(convert.getSecondSindex());
                if (!TextUtils.isEmpty(convert.getTest_status())) {
                    this.test_status = convert.getTest_status();
                }
                if (!TextUtils.isEmpty(convert.getTest_id())) {
                    this.test_id = convert.getTest_id();
                }
                if (convert.getAlgoId() > 0) {
                    this.algoId = String.valueOf(convert.getAlgoId());
                }
                // Reads exposure_id and exposure_content just written from goodsId and goodsName,
                // so it must follow those setters; a null id turns into the text "null" through
                // String.valueOf.
                if (convert.isGoods()) {
                    this.commodity_id = String.valueOf(exposure_id);
                    this.commodity_name = exposure_content;
                }
                this.mixedPageId = convert.mixedPageId;
            }
            else if (bean instanceof MicroConvertExBean) {
                MicroConvertExBean convert = (MicroConvertExBean) bean;
                // An empty title falls back to the image value as the reported content.
                String tempNATitle = "";
                if (TextUtils.isEmpty(convert.getTitle())) {
                    tempNATitle = convert.getImage();
                } else {
                    tempNATitle = convert.getTitle();
                }
                this.setExposure_content(tempNATitle);
                // Copied even when null; tracker omits an empty group name.
                this.user_group_name = convert.getUserGroupName();
                this.setExposure_content_link(convert.buildUrl());
                // The id and the business line, resource type and free flag overwrite earlier
                // values only when non-empty.
                if (!TextUtils.isEmpty(convert.getId())) {
                    this.setExposure_id(convert.getId());
                }
                if (!TextUtils.isEmpty(convert.getBusinessLine())) {
                    this.setBusiness_line(convert.getBusinessLine());
                }
                if (!TextUtils.isEmpty(convert.getResourceType())) {
                    this.setResourceType(convert.getResourceType());
                }
                if (!TextUtils.isEmpty(convert.getIsFree())) {
                    this.setIsFree(convert.getIsFree());
                }
                if (convert.getAlgoId() > 0) {
                    this.algoId = String.valueOf(convert.getAlgoId());
                }
                // Copied unconditionally, so a node without a second index resets it to whatever
                // the node returns.
                this.setMicro_component_secondSindex(convert.getMicroComponentSecondSindex());
            }
            else if (bean instanceof MicroGroupBean) {
                MicroGroupBean group = (MicroGroupBean) bean;
                // Prefers title2 and falls back to title1, the reverse of the goods branch below.
                String tempGroupTitle = group.getTitle2();
                if (TextUtils.isEmpty(tempGroupTitle)) {
                    tempGroupTitle = group.getTitle1();
                }
                this.setExposure_content(tempGroupTitle);
                this.setExposure_content_link(group.buildUrl());
                this.setExposure_id(String.valueOf(group.getGoodsId()));

                // The goods id and title also become the commodity fields, so clicks on group
                // items carry them.
                this.commodity_id = String.valueOf(group.getGoodsId());
                this.commodity_name = tempGroupTitle;
            } else if (bean instanceof MicroImageBean) {
                MicroImageBean image = (MicroImageBean) bean;
                String tempTitle = "";
                if (TextUtils.isEmpty(image.getTitle())) {
                    tempTitle = image.getImage();
                } else {
                    tempTitle = image.getTitle();
                }
                this.setExposure_content(tempTitle);
                this.user_group_name = image.getUserGroupName();
                this.setExposure_content_link(image.buildUrl());
                if (!TextUtils.isEmpty(image.getData())) {
                    this.setExposure_id(image.getData());
                }
                // microNodeBean is the same object as bean here, so this asks whether the image
                // node is also a MicroTopBannerIconBean; its name then replaces the title or image
                // chosen above, even when the name is empty.
                if (microNodeBean instanceof MicroTopBannerIconBean) {
                    MicroTopBannerIconBean bannerIconGroupNode = (MicroTopBannerIconBean) microNodeBean;
                    tempTitle = bannerIconGroupNode.getName();
                    this.setExposure_content(tempTitle);
                }

            } else if (bean instanceof MicroGoodsBean) {
                MicroGoodsBean goods = (MicroGoodsBean) bean;
                // Falls back title1, then title2, then name; e.g. title1 "" and title2 "Pro"
                // reports "Pro".
                String tempGoodsTitle = goods.getTitle1();
                if (TextUtils.isEmpty(tempGoodsTitle)) {
                    tempGoodsTitle = goods.getTitle2();
                }
                if (TextUtils.isEmpty(tempGoodsTitle)) {
                    tempGoodsTitle = goods.getName();
                }
                this.setExposure_content(tempGoodsTitle);
                this.setExposure_content_link(goods.buildUrl());
                this.setExposure_id(String.valueOf(goods.getGoodsId()));

                this.commodity_id = String.valueOf(goods.getGoodsId());
                this.commodity_name = tempGoodsTitle;
                // Only AllTypeGoodsBean supplies a commodity type; other goods leave any earlier
                // value.
                if (goods instanceof AllTypeGoodsBean) {
                    AllTypeGoodsBean allTypeGoods = (AllTypeGoodsBean) goods;
                    this.commodity_type = String.valueOf(allTypeGoods.getExposureCommodityType());
                }
                // Nullable test values are checked for null only, then stored in text form.
                if (goods.getTestStatus() != null) {
                    this.test_status = String.valueOf(goods.getTestStatus());
                }
                if (goods.getTestId() != null) {
                    this.test_id = String.valueOf(goods.getTestId());
                }
                if (goods.getAlgoId() != null) {
                    this.algoId = goods.getAlgoId();
                }
                // is_hot is set only for goods that support it, and is true exactly when the tag
                // equals 1, e.g. tag 2 gives false; otherwise it stays null and tracker leaves it
                // out.
                if (goods.isSupportHot()) {
                    this.is_hot = goods.getHotTag() == 1;
                }
                this.mixedPageId = goods.getMixedPageId();
            } else if (bean instanceof MicroVideoBean) {
                MicroVideoBean video = (MicroVideoBean) bean;
                String tempTitle = "";
                // Source is preferred over poster for the content, but the id always comes from
                // the source, so a video without one reports an empty id or the text "null".
                if (TextUtils.isEmpty(video.getSrc())) {
                    tempTitle = video.getPoster();
                } else {
                    tempTitle = video.getSrc();
                }
                this.setExposure_content(tempTitle);
                this.setExposure_content_link(video.buildUrl());
                this.setExposure_id(String.valueOf(video.getSrc()));
            } else if (bean instanceof MicroPostBean) {
                MicroPostBean post = (MicroPostBean) bean;
                String tempPostTitle = "";
                // Falls back to the introduction when the post title is empty.
                if (TextUtils.isEmpty(post.getTitle())) {
                    tempPostTitle = post.getIntroduction();
                } else {
                    tempPostTitle = post.getTitle();
                }
                this.setExposure_content(tempPostTitle);
                this.setExposure_content_link(post.buildUrl());
                this.setExposure_id(String.valueOf(post.getPostId()));
            } else if (bean instanceof MicroKnowledgeBean) {
                MicroKnowledgeBean knowledge = (MicroKnowledgeBean) bean;
                String tempKnowledgeTitle = "";
                // Falls back to the subtitle when the knowledge name is empty.
                if (TextUtils.isEmpty(knowledge.getName())) {
                    tempKnowledgeTitle = knowledge.getSubtitle();
                } else {
                    tempKnowledgeTitle = knowledge.getName();
                }
                this.setExposure_content(tempKnowledgeTitle);
                this.setExposure_content_link(knowledge.buildUrl());
                this.setExposure_id(String.valueOf(knowledge.getId()));

            } else if (bean instanceof MicroRootNodeBean) {
                // Writes the fields directly and replaces exposure_form; no exposure id is set, so
                // any earlier id remains.
                MicroRootNodeBean rootNode = (MicroRootNodeBean) bean;
                this.exposure_form = rootNode.getExposureForm();
                this.user_group_name = rootNode.getUserGroupName();
                this.exposure_content = rootNode.getExposureContent();
                this.micro_component_link = rootNode.buildUrl();
            } else if (bean instanceof CollectKnow) {
                CollectKnow collectKnow = (CollectKnow) bean;
                // Joins the two ids with an underscore, e.g. category 3 and server 45 give "3_45";
                // content and link are left as they were.
                this.exposure_id = collectKnow.getCategoryId() + "_" + collectKnow.getServerId();//知识ID
            } else if (bean instanceof MicroBookBean) {
                MicroBookBean book = (MicroBookBean) bean;
                // Sets only id and title; the link keeps its earlier value.
                this.exposure_id = book.getBookid();
                this.exposure_content = book.getTitle();
            } else if (bean instanceof MicroSeaViewBean) {
                MicroSeaViewBean seaView = (MicroSeaViewBean) bean;
                this.exposure_id = String.valueOf(seaView.getGoodsId());
                this.exposure_content = seaView.getGoodsName();
                this.micro_component_link = seaView.buildUrl();
            } else if (bean instanceof MicroWholeExposureBean) {
                // Replaces only content and form; id and link keep earlier values.
                MicroWholeExposureBean rootNode = (MicroWholeExposureBean) bean;
                this.exposure_content = rootNode.getExposureContent();
                this.exposure_form = rootNode.getExposureFrom();
            } else if (bean instanceof MicroMemberLimitTimeGoodsBean) {
                // Takes id and commodity fields straight from the bean's own getters instead of
                // deriving them from the title.
                MicroMemberLimitTimeGoodsBean goodsBean = (MicroMemberLimitTimeGoodsBean) bean;
                this.exposure_content = goodsBean.getExposureContent();
                this.exposure_id = goodsBean.getExposureId();
                this.micro_component_link = goodsBean.buildUrl();
                this.commodity_name = goodsBean.getCommodityName();
                this.commodity_id = goodsBean.getCommodityId();
            } else if (bean instanceof MicroMemberCardBean) {
                // Member cards supply content and link but no id.
                MicroMemberCardBean goodsBean = (MicroMemberCardBean) bean;
                this.exposure_content = goodsBean.getExposureContent();
                this.micro_component_link = goodsBean.buildUrl();
            } else if (bean instanceof MicroMemberRightsItem) {
                // Rights items report their title as content, with no id.
                MicroMemberRightsItem goodsBean = (MicroMemberRightsItem) bean;
                this.exposure_content = goodsBean.getTitle();
                this.micro_component_link = goodsBean.buildUrl();
            }
            return this;
        }

        /**
         * Returns void, unlike the other setters, so it cannot sit inside a setter chain.
         */
        public void setMicro_component_secondSindex(int micro_component_secondSindex) {
            this.micro_component_secondSindex = micro_component_secondSindex;
        }

        public Builder() {
        }

        public Builder setMicro_page_name(String micro_page_name) {
            this.micro_page_name = micro_page_name;
            return this;
        }

        public Builder setMicro_page_id(String micro_page_id) {
            this.micro_page_id = micro_page_id;
            return this;
        }
        public Builder setPrice_type(String price_type){
            this.price_type = price_type;
            return this;
        }

        public String getMicro_page_id() {
            return micro_page_id;
        }

        public Builder setMicro_cindex(int micro_cindex) {
            this.micro_cindex = micro_cindex;
            return this;
        }

        /**
         * The parameter is stored as the background floor index sent under
         * micro_cindex_background.
         */
        public Builder setMicro_cindex_background(int trackFloorIndex) {
            this.micro_cindex_background = trackFloorIndex;
            return this;
        }

        public Builder setComponent_name(String component_name) {
            this.component_name = component_name;
            return this;
        }

        public Builder setMicro_component_type(String micro_component_type) {
            this.micro_component_type = micro_component_type;
            return this;
        }

        public String getMicro_component_type() {
            return micro_component_type;
        }

        public Builder setMicro_component_sindex(int micro_component_sindex) {
            this.micro_component_sindex = micro_component_sindex;
            return this;
        }

        public Builder setExposure_content(String exposure_content) {
            this.exposure_content = exposure_content;
            return this;
        }

        public String getExposure_content() {
            return exposure_content;
        }

        public String getExposure_id() {
            return exposure_id;
        }

        public int getMicro_cindex() {
            return micro_cindex;
        }

        public int getMicro_component_sindex() {
            return micro_component_sindex;
        }

        /**
         * Writes micro_component_link despite the name; tracker sends it under that key.
         */
        public Builder setExposure_content_link(String exposure_content_link) {
            this.micro_component_link = exposure_content_link;
            return this;
        }

        public Builder setExposure_id(String exposure_id) {
            this.exposure_id = exposure_id;
            return this;
        }

        public Builder setBusiness_line(String business_line) {
            this.business_line = business_line;
            return this;
        }

        public Builder setResourceType(String resourceType) {
            this.resourceType = resourceType;
            return this;
        }

        public Builder setIsFree(String isFree) {
            this.isFree = isFree;
            return this;
        }

        /**
         * Builds the payload from the current fields. Base position and content keys are always
         * put. Optional ones are added only when non-empty, positive or non-null. Click-only keys
         * are added only when isClick is true. Any exception makes the method return null, so
         * callers must check for it.
         */
        public JSONObject tracker(boolean isClick) {
            try {
                JSONObject jsonObject = new JSONObject();
                // With org.json, putting a null value removes the key, so null base fields are
                // simply absent from the payload.
                jsonObject.put("micro_page_name", this.micro_page_name);
                jsonObject.put("micro_page_id", this.micro_page_id);
                jsonObject.put("micro_cindex", this.micro_cindex);
                jsonObject.put("micro_cindex_background", this.micro_cindex_background);
                jsonObject.put("component_name", this.component_name);
                jsonObject.put("micro_component_type", this.micro_component_type);
                jsonObject.put("micro_component_sindex", this.micro_component_sindex);
                jsonObject.put("micro_component_secondSindex", this.micro_component_secondSindex);
                jsonObject.put("exposure_content", this.exposure_content);
                jsonObject.put("micro_component_link", this.micro_component_link);
                jsonObject.put("exposure_id", this.exposure_id);
                if (!TextUtils.isEmpty(this.test_status)) {
                    jsonObject.put("test_status", this.test_status);
                }
                if (!TextUtils.isEmpty(this.test_id)) {
                    jsonObject.put("test_id", this.test_id);
                }
                if (!TextUtils.isEmpty(this.user_group_name)) {
                    jsonObject.put("user_group_name", this.user_group_name);
                }
                // Skipped when a conversion set the form to an empty or null value.
                if (!TextUtils.isEmpty(this.exposure_form)) {
                    jsonObject.put("exposure_form", this.exposure_form);
                }

                if (!TextUtils.isEmpty(this.business_line)) {
                    jsonObject.put("business_line", this.business_line);
                }
                if (!TextUtils.isEmpty(this.resourceType)) {
                    jsonObject.put("resourceType", this.resourceType);
                }
                if (!TextUtils.isEmpty(this.isFree)) {
                    // The key is is_Free, which differs from the field name.
                    jsonObject.put("is_Free", this.isFree);
                }
                if (this.algoId != null && !algoId.isEmpty()) {
                    jsonObject.put("algoId", this.algoId);
                }
                if (this.is_hot != null) {
                    jsonObject.put("is_hot", this.is_hot);
                }
                if (!TextUtils.isEmpty(this.search_word)) {
                    jsonObject.put("search_word", this.search_word);
                }
                if (this.search_time > 0) {
                    jsonObject.put("search_time", this.search_time);
                }

                if (!TextUtils.isEmpty(this.commodity_type)) {
                    jsonObject.put("commodity_type", this.commodity_type);
                }
                // Click-only keys; the user id is read from LoginUtils at call time, and any null
                // value here leaves its key out.
                if (isClick) {
                    jsonObject.put("time_length", this.time_length);
                    jsonObject.put("commodity_id", this.commodity_id);
                    jsonObject.put("commodity_name", this.commodity_name);
                    jsonObject.put("userid", LoginUtils.getUserId());
                }
                if (!TextUtils.isEmpty(this.request_id)) {
                    jsonObject.put("request_id", this.request_id);
                }
                if (!TextUtils.isEmpty(this.ops_request_misc)) {
                    jsonObject.put("ops_request_misc", this.ops_request_misc);
                }
                if (!TextUtils.isEmpty(this.mixedPageId)) {
                    jsonObject.put("mixed_page_id", this.mixedPageId);
                }
                if (!TextUtils.isEmpty(this.price_type)) {
                    jsonObject.put("price_type", this.price_type);
                }
                return jsonObject;
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Debug text listing a subset of fields; business_line, resourceType, isFree,
         * commodity_type, is_hot, request ids, mixedPageId and the second position are not shown.
         */
        @Override
        public String toString() {
            return "Builder{" +
                    "commodity_id='" + commodity_id + '\'' +
                    ", commodity_name='" + commodity_name + '\'' +
                    ", time_length='" + time_length + '\'' +
                    ", micro_page_name='" + micro_page_name + '\'' +
                    ", micro_page_id='" + micro_page_id + '\'' +
                    ", micro_cindex=" + micro_cindex +
                    ", micro_cindex_background=" + micro_cindex_background +
                    ", component_name='" + component_name + '\'' +
                    ", micro_component_type='" + micro_component_type + '\'' +
                    ", micro_component_sindex=" + micro_component_sindex +
                    ", user_group_name='" + user_group_name + '\'' +
                    ", exposure_content='" + exposure_content + '\'' +
                    ", micro_component_link='" + micro_component_link + '\'' +
                    ", exposure_id='" + exposure_id + '\'' +
                    ", test_status='" + test_status + '\'' +
                    ", test_id='" + test_id + '\'' +
                    ", algoId=" + algoId +
                    ", search_word='" + search_word + '\'' +
                    ", search_time=" + search_time +
                    ", exposure_form='" + exposure_form + '\'' +
                    ", price_type='" + price_type + '\'' +
                    '}';
        }
    }
}
