/*
 * Checks two player widgets in isolation on a bare Robolectric activity, with no app start and no
 * backend. The first test measures an ExpandableLayout around a 5000-pixel child. It toggles the
 * layout open and shut, running the main looper so each change can finish, and records the
 * listener's callbacks. The second test inflates the speed select view with the default speed
 * items, the third one marked current. It then checks the rows' labels and marks and the value a
 * tap hands on.
 */
package com.dorrotor.lib.audioplayer.widget;

import host.Device;
import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.widget.ExpandableLayout;
import com.dorrotor.lib.audioplayer.widget.playing.speedselect.AudioPlaySpeedItemBean;
import com.dorrotor.lib.audioplayer.widget.playing.speedselect.AudioSpeedSelectView;
import com.dorrotor.lib.audioplayer.widget.playing.speedselect.SpeedSelectUtils;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The audio text's expandable box and the speed list of the audio players. */
@RunWith(RobolectricTestRunner.class)
public class PlayerWidgetsTest {

    @Test
    public void expandableBoxCutsTallContentAndReportsEachChange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExpandableLayout box = new ExpandableLayout(activity);
        View content = new View(activity);
        // A child with a minimum height of 5000 is taller than the box's collapsed height, which
        // the first measure has to cut.
        content.setMinimumHeight(5000);
        box.addView(content);
        List<String> heard = new ArrayList<>();
        // Records only the tall-content signal and the state passed at the start and end of each
        // change; the fraction updates are ignored.
        box.setOnExpansionUpdateListener(new ExpandableLayout.OnExpansionUpdateListener() {
            @Override
            public void onShowExpandOperateLay() {
                heard.add("tall");
            }

            @Override
            public void onExpansionUpdate(float expansionFraction, int state) {
            }

            @Override
            public void onExpansionStart(int state) {
                heard.add("start" + state);
            }

            @Override
            public void onExpansionEnd(int state) {
                heard.add("end" + state);
            }
        });
        // Unspecified specs let the box pick its own height, so the measured value is its own
        // collapsed height, not one a parent imposed.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        box.measure(unspecified, unspecified);
        int collapsed = box.getMeasuredHeight();
        assertTrue(collapsed < 5000);
        // The measure pass itself reported that the content is taller than the box.
        assertTrue(heard.contains("tall"));

        box.toggle();
        // Advancing the main looper by one second lets the expansion run to its end before the
        // state is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(ExpandableLayout.EXPANDED, box.getState());
        box.measure(unspecified, unspecified);
        // Once expanded, the box measures to the child's full 5000.
        assertEquals(5000, box.getMeasuredHeight());

        box.toggle();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(ExpandableLayout.COLLAPSED, box.getState());
        box.measure(unspecified, unspecified);
        // Collapsing returns the box to exactly the height first measured.
        assertEquals(collapsed, box.getMeasuredHeight());
        // containsAll ignores order and extra entries, so repeated callbacks do not fail the
        // check; on failure, the message shows everything heard.
        assertTrue(heard.toString(), heard.containsAll(List.of("start1", "end3", "start2", "end0")));
    }

    @Test
    public void speedListMarksTheCurrentSpeedAndHandsOnTheChosenOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AudioSpeedSelectView view = (AudioSpeedSelectView) LayoutInflater.from(activity)
                .inflate(R.layout.ngmm_player_audio_playing_speed_select_view, null);
        // createInitItems gives the default speed list; index 2 is marked current before the view
        // receives the items.
        ArrayList<AudioPlaySpeedItemBean> items = SpeedSelectUtils.createInitItems();
        items.get(2).setSelected(true);
        List<Float> chosen = new ArrayList<>();
        // The listener is set before setBeans and records the item's value, not its label.
        view.setOnItemClickListener(item -> chosen.add(item.getItemValue()));
        view.setBeans(items);
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();

        LinearLayout rows = view.findViewById(R.id.content_audio_playing_speed_item_container);
        assertEquals(items.size(), rows.getChildCount());
        View third = rows.getChildAt(2);
        assertEquals("1.25X", ((TextView) third.findViewById(R.id.content_audio_playing_speed_select_item_speed)).getText().toString());
        assertEquals(View.VISIBLE, third.findViewById(R.id.content_audio_playing_speed_select_item_state).getVisibility());
        // An unselected row's mark is INVISIBLE rather than GONE, so it still takes up its space
        // in the row.
        assertEquals(View.INVISIBLE, rows.getChildAt(1).findViewById(R.id.content_audio_playing_speed_select_item_state).getVisibility());

        // the slowest choice is shown as 0.7X and handed to the player as 0.9
        assertEquals("0.7X", ((TextView) rows.getChildAt(0).findViewById(R.id.content_audio_playing_speed_select_item_speed)).getText().toString());
        Device.tap(rows.getChildAt(0));
        // The tap is handled at once, with no looper idle before reading; the chosen value differs
        // from the 0.7X shown on that row.
        assertEquals(List.of(0.9f), chosen);
    }
}
