/*
 * Checks member rules without serving any page. Each adapter is built directly from a parsed or
 * constructed bean and the application context. A holder is created on a throwaway FrameLayout
 * parent, bound at position 0, and its text is read back. The guide-view test shows that state
 * carries across instances: closing one MicroGuideView for a key keeps a later view bound with
 * that key hidden.
 */
package com.ralvavan.niangaomama.micropage;

import host.Device;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.dorrotor.base_lib.bean.MicroMemberCardBean;
import com.dorrotor.base_lib.net.member.PersonalMemberBean;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.ralvavan.niangaomama.micropage.blackcardcenter.component.MicroMemberCardAdapter;
import com.ralvavan.niangaomama.micropage.blackcardcenter.component.MicroMemberCardVH;
import com.ralvavan.niangaomama.micropage.component.member.MicroMemberAdapter;
import com.ralvavan.niangaomama.micropage.component.member.MicroMemberBean;
import com.ralvavan.niangaomama.micropage.component.member.MicroMemberVH;
import com.ralvavan.niangaomama.widget.MicroGuideView;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The member card's savings lines and the micro page tip that stays closed once closed. */
@RunWith(RobolectricTestRunner.class)
public class MicroMemberRulesTest {

    /**
     * This is the application context, not an activity. The guide test supplies its own activity
     * window for the tap.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a new holder and binds position 0 on every call, so the result reflects the adapter's
     * current save info and not an earlier binding.
     */
    private String savings(MicroMemberAdapter adapter) {
        MicroMemberVH holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        return holder.binding.tvSave.getText().toString();
    }

    @Test
    public void savingsLineShowsTheMembersTotalOnlyWhenSwitchedOnAndPositive() {
        MicroMemberBean bean = JSONUtils.parseObject("{\"type\":\"member\",\"saveMoneyText\":\"开通可省\",\"list\":[{\"title\":\"免运费\"}]}",
                MicroMemberBean.class);
        MicroMemberAdapter adapter = new MicroMemberAdapter(context, bean);
        assertEquals("开通可省", savings(adapter));

        adapter.setSaveInfo(true, 1234);
        // The total is counted in hundredths, so 1234 becomes 12.34 with two decimals.
        assertEquals("已为您节省 12.34 元", savings(adapter));

        // A zero total and a switched-off flag each fall back to the bean's saveMoneyText.
        adapter.setSaveInfo(true, 0);
        assertEquals("开通可省", savings(adapter));
        adapter.setSaveInfo(false, 1234);
        assertEquals("开通可省", savings(adapter));
    }

    @Test
    public void closedTipStaysHiddenForItsKeyOnly() {
        MicroGuideView guide = new MicroGuideView(context);
        guide.bindMessage("week", "每周更新");
        assertEquals(View.VISIBLE, guide.getVisibility());
        // the tip on a page of the phone, where a finger reaches its 我知道了
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(guide);
        // Idling the main looper runs the work that setContentView posted, such as layout, before
        // the tap is sent.
        shadowOf(Looper.getMainLooper()).idle();
        Device.tap(guide.findViewById(R.id.guide_know));
        assertEquals(View.GONE, guide.getVisibility());

        MicroGuideView again = new MicroGuideView(context);
        again.bindMessage("week", "每周更新");
        // A new instance bound with the same key stays GONE, so the closed state outlives the
        // closed view. The state is tied to the key, not to the view.
        assertEquals(View.GONE, again.getVisibility());
        // An empty message hides the tip even for a key that was never closed. A non-empty message
        // for the same key shows it again.
        again.bindMessage("food", "");
        assertEquals(View.GONE, again.getVisibility());
        again.bindMessage("food", "辅食提示");
        assertEquals(View.VISIBLE, again.getVisibility());
    }

    @Test
    public void lapsedMemberCardShowsSavingsFrom80YuanElseTheMemberDays() {
        MicroMemberCardBean card = new MicroMemberCardBean();
        // isMember 0 with hasBuy 1 is the lapsed case. A saveAmountTotal of 7999 is below the 8000
        // threshold, so the member-days line shows instead of the savings.
        PersonalMemberBean member = JSONUtils.parseObject("{\"isMember\":0,\"hasBuy\":1,\"saveAmountTotal\":7999,\"totalMemberDays\":40}",
                PersonalMemberBean.class);
        MicroMemberCardAdapter adapter = new MicroMemberCardAdapter(context, card, member);
        MicroMemberCardVH holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("在结伴而行的40天里", holder.getBinding().tvExpiredTip1.getText().toString());
        assertEquals("感谢你的认可和选择，期待与你再会～", holder.getBinding().tvExpiredTip2.getText().toString());

        // At exactly 8000 hundredths (8000 / 100 = 80.0 yuan) the savings line replaces the days
        // line. Rebinding the same holder picks up the changed bean, so the adapter reads the
        // member bean at bind time.
        member.setSaveAmountTotal(8000);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("黑卡累计为你节省80.0元>", holder.getBinding().tvExpiredTip1.getText().toString());
    }
}
