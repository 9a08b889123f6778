/*
 * Checks the helpers the purchased page relies on. These are the description built for a bought
 * course, the audio bean made from a tapped recent column item, and the follow-read list
 * conversion with its lookups. Two static builders make the fixtures: a column relation whose only
 * varying field is its goods type, and follow-read rows with a relation id, a content id and a
 * free flag. The follow-read test reuses one response and narrows its data list at the end to
 * reach the null case.
 */
package mall.dorrotor.com.purchased;

import com.dorrotor.base_lib.bean.ColumnGoodsRelationBean;
import com.dorrotor.base_lib.net.res.CategoryDataListBean;
import com.dorrotor.base_lib.net.res.FollowReadCategoryListRes;
import com.dorrotor.base_lib.net.res.ReadcategoryListBean;
import com.dorrotor.base_lib.net.res.purchased.StudyRecentlyRes;
import com.dorrotor.lib.audioplayer.base.converter.AudioBeanConvertUtil;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import mall.dorrotor.com.purchased.bought.pager.recent.StudyRecentlyItemClick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The rules the purchased page and its recent-study taps rest on. */
@RunWith(RobolectricTestRunner.class)
public class PurchasedRulesTest {

    @Test
    public void boughtDescriptionCountsLearnedByKindAndFallsBackToTheSubtitle() {
        // Learned is the total minus the third argument. Kind 3 counts 期, so 12 − 7 = 5; kind 1
        // counts 节, so 10 − 3 = 7.
        assertEquals("共12期，已学5期", NewPurchasedUtil.INSTANCE.generateAllBoughtDesc(3, 12, 7, "sub").toString());
        assertEquals("共10节，已学7节", NewPurchasedUtil.INSTANCE.generateAllBoughtDesc(1, 10, 3, "sub").toString());
        // Kind 8 ignores both counts and gives the games wording.
        assertEquals("已更新108个游戏", NewPurchasedUtil.INSTANCE.generateAllBoughtDesc(8, null, null, "sub").toString());
        // With a null third count, kind 1 falls back to the subtitle, which is compared as it is,
        // without toString.
        assertEquals("sub", NewPurchasedUtil.INSTANCE.generateAllBoughtDesc(1, 10, null, "sub"));
    }

    @Test
    public void collegeAudioTakesItsNamesByGoodsType() {
        ColumnGoodsRelationBean column = relation(2);
        AudioBean audio = StudyRecentlyItemClick.INSTANCE.createCollegeAudioBean(column);
        // For goods type 2, the name comes from the bean's name and the parent name from its goods
        // name. The course id is the goods id, and the goods type is kept as the first expand
        // field.
        assertEquals("第三讲", audio.getName());
        assertEquals("睡眠课", audio.getParentName());
        assertEquals(501L, audio.getCourseId());
        assertEquals(AudioBean.BIZ_KNOWLEDGE, audio.getBizType());
        assertEquals(2, audio.getBizTypeExpand1());

        // Type 1 takes the goods name as the audio name, type 5 gets no name, and a null column
        // gives no bean at all.
        assertEquals("睡眠课", StudyRecentlyItemClick.INSTANCE.createCollegeAudioBean(relation(1)).getName());
        assertNull(StudyRecentlyItemClick.INSTANCE.createCollegeAudioBean(relation(5)).getName());
        assertNull(StudyRecentlyItemClick.INSTANCE.createCollegeAudioBean(null));
    }

    @Test
    public void followReadListKeepsEverythingWhenBoughtElseTheFreeAndTheTappedOne() {
        // Course 30 holds three rows, of which only relation 2 ("b") is free.
        FollowReadCategoryListRes res = new FollowReadCategoryListRes();
        res.setCourseId(30);
        res.setCourseTitle("古诗跟读");
        CategoryDataListBean list = new CategoryDataListBean();
        list.setData(Arrays.asList(read(1, "a", false), read(2, "b", true), read(3, "c", false)));
        res.setDataList(list);

        // A bought list keeps every row; -1 stands for no tapped row.
        assertEquals(3, AudioBeanConvertUtil.convertReadCategoryListBean(res, true, -1).getData().size());
        // Unbought with relation 3 tapped: the free row "b" comes first, then the tapped row "c",
        // so two rows in all.
        AudioListBean trial = AudioBeanConvertUtil.convertReadCategoryListBean(res, false, 3);
        assertEquals(2, trial.getData().size());
        assertEquals("b", trial.getData().get(0).getContentId());
        assertEquals(AudioBean.BIZ_FOLLOW_READ, trial.getData().get(1).getBizType());
        // The lookup matches course id, content id and business type together, so the same content
        // under the knowledge type is not found.
        assertEquals(3L, trial.findAudioBean(30, "c", AudioBean.BIZ_FOLLOW_READ).getRelationId());
        assertNull("another kind of audio is not this one", trial.findAudioBean(30, "c", AudioBean.BIZ_KNOWLEDGE));
        // A tapped id of 9 matches no row, so only the free row is left.
        assertEquals("the free one alone", 1, AudioBeanConvertUtil.convertReadCategoryListBean(res, false, 9).getData().size());

        StudyRecentlyRes.ListBean recent = new StudyRecentlyRes.ListBean();
        recent.setContentId("c");
        // The recent item is matched to the response's row by its content id, "c", giving relation
        // 3; an empty response gives null.
        assertEquals(3L, StudyRecentlyItemClick.INSTANCE.findRightAudio(recent, res).getRelaId());
        assertNull(StudyRecentlyItemClick.INSTANCE.findRightAudio(recent, new FollowReadCategoryListRes()));
        list.setData(Arrays.asList(read(1, "a", false)));
        // When the only row is neither free nor tapped, the conversion returns null rather than an
        // empty list.
        assertNull(AudioBeanConvertUtil.convertReadCategoryListBean(res, false, 9));
    }

    /**
     * Relation id 9 under goods 501, named 第三讲 in the course 睡眠课; the three time fields only need
     * to be non-null strings.
     */
    private static ColumnGoodsRelationBean relation(int goodsType) {
        ColumnGoodsRelationBean bean = new ColumnGoodsRelationBean();
        bean.setId(9L);
        bean.setGoodsId(501);
        bean.setGoodsType(goodsType);
        bean.setName("第三讲");
        bean.setGoodsName("睡眠课");
        bean.setContentId("c-9");
        bean.setCreateTime("1");
        bean.setPublishDate("2");
        bean.setUpdateTime("3");
        return bean;
    }

    private static ReadcategoryListBean read(long relaId, String contentId, boolean free) {
        ReadcategoryListBean bean = new ReadcategoryListBean();
        bean.setRelaId(relaId);
        bean.setContentId(contentId);
        bean.setPlayFree(free);
        return bean;
    }
}
