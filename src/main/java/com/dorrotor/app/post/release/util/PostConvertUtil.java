/*
 * Turns the picker and upload beans of a post into the plain forms its requests take: picture
 * addresses, pictures with their tags, and topic, user and goods ids. Each method builds a fresh
 * list in input order and never returns null. The elements of a non-null input must not be null,
 * since each one is dereferenced.
 */
package com.dorrotor.app.post.release.util;

import com.dorrotor.base_lib.bean.PostGoodsItem;
import com.dorrotor.base_lib.bean.PostImage;
import com.dorrotor.base_lib.bean.PostTopicItem;
import com.dorrotor.base_lib.bean.PostUserItem;
import com.dorrotor.base_lib.bean.YouhaohuoImage;
import com.dorrotor.base_lib.net.bean.PostNetGoodsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The parts of a post to release as its create and update requests carry them. A null list gives an
 * empty one.
 */
public class PostConvertUtil {

    /**
     * Private constructor; only the static methods are meant for use.
     */
    private PostConvertUtil() {
    }

    /** The uploaded addresses of the pictures, in order. */
    public static List<String> createPostImageUrls(List<PostImage> postImages) {
        List<String> urls = new ArrayList<>();
        if (postImages != null) {
            for (PostImage image : postImages) {
                // Reads ossUrl only, so pictures must be uploaded before this is called; a picture
                // without an address adds a null entry.
                urls.add(image.getOssUrl());
            }
        }
        return urls;
    }

    /** Each picture as its uploaded address with the tags placed on it. */
    public static ArrayList<YouhaohuoImage> convertYouhaohuoImages(List<PostImage> postImages) {
        ArrayList<YouhaohuoImage> images = new ArrayList<>();
        if (postImages != null) {
            for (PostImage postImage : postImages) {
                YouhaohuoImage image = new YouhaohuoImage();
                image.setImage(postImage.getOssUrl());
                image.setImageTag(postImage.getImageTag());
                images.add(image);
            }
        }
        return images;
    }

    public static List<Long> convertTopicIds(List<PostTopicItem> topics) {
        List<Long> ids = new ArrayList<>();
        if (topics != null) {
            for (PostTopicItem topic : topics) {
                ids.add(topic.getTopicId());
            }
        }
        return ids;
    }

    public static List<Long> convertUserIds(List<PostUserItem> users) {
        List<Long> ids = new ArrayList<>();
        if (users != null) {
            for (PostUserItem user : users) {
                // Duplicate users are kept; ids are neither removed nor sorted.
                ids.add(user.getUserId());
            }
        }
        return ids;
    }

    public static List<PostNetGoodsItem> convertGoods(List<PostGoodsItem> goodsList) {
        List<PostNetGoodsItem> goods = new ArrayList<>();
        if (goodsList != null) {
            for (PostGoodsItem item : goodsList) {
                // Only the goods id is carried over; the other fields of PostGoodsItem are
                // dropped.
                goods.add(new PostNetGoodsItem(item.getGoodsId()));
            }
        }
        return goods;
    }
}
