package com.dorrotor.base_lib.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.dorrotor.base_lib.bean.PostDetailBean;
import com.dorrotor.base_lib.bean.PostGoodsItem;
import com.dorrotor.base_lib.bean.PostTopicItem;
import com.dorrotor.base_lib.bean.PostUserItem;
import com.dorrotor.base_lib.bean.YouhaohuoTagRelatedGoods;

import java.util.ArrayList;
import java.util.List;

/**
 * Text of posts as the app shows it.
 */
public class NgmmSpanUtil {

    /**
     * The text of a post to show in place of its title: its content, empty when it has none.
     */
    public static String formatStringFromIdToNameByPostDetailBean(PostDetailBean bean) {
        if (bean == null || bean.getContentBak() == null) {
            return "";
        }
        return bean.getContentBak().trim();
    }

    public interface OnTopicClickListener {
        void onClick(View widget, PostTopicItem topicInfo);
    }

    public interface OnGoodsClickListener {
        void onClick(View widget, PostGoodsItem goodsInfo);
    }

    public interface OnUserClickListener {
        void onClick(View widget, PostUserItem userInfo);
    }

    /**
     * The goods of a post detail as the items that the post text links.
     */
    public static List<PostGoodsItem> changeGoodListBean(List<YouhaohuoTagRelatedGoods> goods) {
        List<PostGoodsItem> items = new ArrayList<>();
        if (goods == null) {
            return items;
        }
        for (YouhaohuoTagRelatedGoods good : goods) {
            if (good == null || good.getGoodsId() == null) {
                continue;
            }
            PostGoodsItem item = new PostGoodsItem();
            item.setGoodsId(good.getGoodsId());
            item.setGoodsTilte(good.getGoodsTilte());
            items.add(item);
        }
        return items;
    }

    /**
     * Post text as stored: a topic stands as "#" + its name, goods as "$" + the goods id and a
     * mentioned user as "@" + the user id (the names that the editor shows are swapped for ids
     * before sending). Goods and users are shown by their names; each marker of a listed item
     * becomes a coloured span that calls its listener on a tap.
     */
    public static SpannableStringBuilder getNgmmaMultiTextSpanById(String content, int topicColor, int goodsColor,
                                                                   int userColor, OnTopicClickListener topicListener,
                                                                   OnGoodsClickListener goodsListener,
                                                                   OnUserClickListener userListener,
                                                                   List<PostTopicItem> topicList,
                                                                   List<PostGoodsItem> goodsList,
                                                                   List<PostUserItem> userList) {
        return span(true, content, topicColor, goodsColor, userColor, topicListener, goodsListener, userListener,
                topicList, goodsList, userList);
    }

    /**
     * Text as the editor holds it: as getNgmmaMultiTextSpanById, but goods stand as "$" + their
     * title and a mentioned user as "@" + the user name.
     */
    public static SpannableStringBuilder getNgmmMultiTextSpanByName(String content, int topicColor, int goodsColor,
                                                                    int userColor, OnTopicClickListener topicListener,
                                                                    OnGoodsClickListener goodsListener,
                                                                    OnUserClickListener userListener,
                                                                    List<PostTopicItem> topicList,
                                                                    List<PostGoodsItem> goodsList,
                                                                    List<PostUserItem> userList) {
        return span(false, content, topicColor, goodsColor, userColor, topicListener, goodsListener, userListener,
                topicList, goodsList, userList);
    }

    private static SpannableStringBuilder span(boolean byId, String content, int topicColor, int goodsColor,
                                               int userColor, OnTopicClickListener topicListener,
                                               OnGoodsClickListener goodsListener,
                                               OnUserClickListener userListener,
                                               List<PostTopicItem> topicList,
                                               List<PostGoodsItem> goodsList,
                                               List<PostUserItem> userList) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content == null ? "" : content);
        if (topicList != null) {
            for (PostTopicItem topic : topicList) {
                String marker = "#" + topic.getTopicName();
                markAll(builder, marker, marker, topicColor,
                        topicListener == null ? null : widget -> topicListener.onClick(widget, topic));
            }
        }
        if (goodsList != null) {
            for (PostGoodsItem goods : goodsList) {
                markAll(builder, "$" + (byId ? goods.getGoodsId() : goods.getGoodsTilte()), "$" + goods.getGoodsTilte(), goodsColor,
                        goodsListener == null ? null : widget -> goodsListener.onClick(widget, goods));
            }
        }
        if (userList != null) {
            for (PostUserItem user : userList) {
                markAll(builder, "@" + (byId ? user.getUserId() : user.getUserName()), "@" + user.getUserName(), userColor,
                        userListener == null ? null : widget -> userListener.onClick(widget, user));
            }
        }
        return builder;
    }

    private interface OnSpanClick {
        void onClick(View widget);
    }

    /**
     * Puts the shown text in place of each whole marker (one not followed by more of a longer id
     * or name) and spans it.
     */
    private static void markAll(SpannableStringBuilder builder, String marker, String shown, int color,
                                OnSpanClick click) {
        int from = 0;
        while (true) {
            int start = builder.toString().indexOf(marker, from);
            if (start < 0) {
                return;
            }
            int end = start + marker.length();
            if (end < builder.length() && !Character.isWhitespace(builder.charAt(end))) {
                from = end;
                continue;
            }
            builder.replace(start, end, shown);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (click != null) {
                        click.onClick(widget);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, start, start + shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = start + shown.length();
        }
    }

    /**
     * Stored post text as the editor holds it: each whole "$" + goods id becomes "$" + its title and
     * each "@" + user id "@" + the user name. Null stays null.
     */
    public static String formatStringFromIdToName(String content, List<PostGoodsItem> goodsList, List<PostUserItem> userList) {
        return swap(content, goodsList, userList, true);
    }

    /**
     * The reverse of formatStringFromIdToName, before the text is sent.
     */
    public static String formatStringFromNameToId(String content, List<PostGoodsItem> goodsList, List<PostUserItem> userList) {
        return swap(content, goodsList, userList, false);
    }

    private static String swap(String content, List<PostGoodsItem> goodsList, List<PostUserItem> userList, boolean idToName) {
        if (content == null) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        if (goodsList != null) {
            for (PostGoodsItem goods : goodsList) {
                String id = "$" + goods.getGoodsId();
                String name = "$" + goods.getGoodsTilte();
                markAll(builder, idToName ? id : name, idToName ? name : id, 0, null);
            }
        }
        if (userList != null) {
            for (PostUserItem user : userList) {
                String id = "@" + user.getUserId();
                String name = "@" + user.getUserName();
                markAll(builder, idToName ? id : name, idToName ? name : id, 0, null);
            }
        }
        return builder.toString();
    }
}
