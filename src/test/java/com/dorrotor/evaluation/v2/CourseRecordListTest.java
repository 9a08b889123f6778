/*
 * Shows CourseRecordListFragment over the main home, with responses served from a resource folder,
 * and checks both the request body it posts and the rows it draws. The show helper adds the
 * fragment synchronously, then measures and lays out its root twice at 1080×1920 so the
 * RecyclerView has rows for findViewHolderForAdapterPosition to return. The early-records test
 * also taps like and reads the new count; the family test checks the single empty row.
 */
package com.dorrotor.evaluation.v2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.evaluation.v2.learn.coursedetail.fragment.courserecord.record.CourseRecordListFragment;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The records of a child-education course (the record list of the course detail and home week):
 * early records (type 101) and family records, from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseRecordListTest {

    private final Device device = new Device();
    /**
     * Assigned in show, so each test reads the requests of its own served folder.
     */
    private Backend backend;

    private View show(int recordType, long relaId, boolean light) throws Exception {
        backend = Backend.shared().serve(new File("src/test/resources/education/records"));
        FragmentActivity home = (FragmentActivity) AppStart.toMainHome(device);
        // Arguments are passed by position; 5 and 51 appear in the request body as seriesCourseId
        // and courseId, next to relaId and, last, light.
        CourseRecordListFragment list = CourseRecordListFragment.Companion.newInstance(recordType, 5L, 51L, relaId, 0, "", 0, light);
        // commitNow adds the fragment synchronously, so requireView can be called right after.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        device.settle();
        View root = list.requireView();
        // Two measure-and-layout passes, each followed by settle, so that rows bound after the
        // first pass are laid out by the second.
        for (int pass = 0; pass < 2; pass++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            device.settle();
        }
        return root;
    }

    @Test
    public void earlyRecordsShowTheirPostsAndALikeCountsUp() throws Exception {
        View root = show(101, 0L, false);
        // a zero relaId and no light are left out of the request
        assertEquals("{\"pageNumber\":1,\"seriesCourseId\":5,\"courseId\":51}", backend.last("/post/early/course/list").body);
        String texts = Device.texts(root);
        assertTrue(texts, texts.contains("Mia妈妈") && texts.contains("已陪伴宝宝12天") && texts.contains("今天一起玩了积木"));
        assertTrue(texts, texts.contains("第3周 搭积木"));
        // an introduction over 100 characters is cut and offers the full text
        assertTrue(texts, texts.contains("...   查看全文"));

        RecyclerView rv = root.findViewById(R.id.rv);
        RecyclerView.ViewHolder first = rv.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        // Tapping the like area of the first post must post isLike true with that post's author
        // and id.
        Device.tap(first.itemView.findViewById(R.id.like_lay));
        device.settle();
        assertEquals("{\"authorId\":31,\"postId\":901,\"postType\":8,\"isLike\":true}", backend.last("/post/like").body);
        // The holder is fetched again because the row may have been rebound after the like; the
        // count must then read 6.
        first = rv.findViewHolderForAdapterPosition(0);
        assertEquals("6", ((android.widget.TextView) first.itemView.findViewById(R.id.tv_like_amount)).getText().toString());
    }

    @Test
    public void emptyFamilyRecordsShowTheEmptyRow() throws Exception {
        View root = show(3, 77L, true);
        // any type but 101 asks for the family records; relaId and light are sent when set
        assertEquals("{\"pageNumber\":1,\"seriesCourseId\":5,\"courseId\":51,\"relaId\":77,\"light\":1}",
                backend.last("/post/family/course/list").body);
        RecyclerView rv = root.findViewById(R.id.rv);
        // With no family records the adapter holds one item, the empty row.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertNotNull(rv.findViewById(R.id.emptyView));
    }
}
