/*
 * Puts ExamFragment over the main home, with exam data served from a resource folder. show builds
 * ExamParams (paper 9, series 5, course 51, month 6) with purchase and unlock flags, hides the
 * home content and commits the fragment synchronously. The answer helper taps one option in a
 * question row. One test expects the result post only after the second answer; the other shows
 * that a locked month of a buyer makes no exam request and shows the empty view.
 */
package com.dorrotor.evaluation.v2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.evaluation.v2.learn.main.fragment.exam.ExamFragment;
import com.dorrotor.evaluation.v2.learn.main.fragment.exam.ExamParams;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The month's small exam of the child education home (ExamFragment): its questions, the answers
 * sent once every question is answered, and the report shown after.
 */
@RunWith(RobolectricTestRunner.class)
public class MonthExamTest {

    private final Device device = new Device();
    private Backend backend;

    private View show(boolean hasBuy, boolean unlock) throws Exception {
        backend = Backend.shared().serve(new File("src/test/resources/education/exam"));
        FragmentActivity home = (FragmentActivity) AppStart.toMainHome(device);
        ExamParams params = new ExamParams();
        params.setSeriesCourseId(5L);
        params.setCourseId(51L);
        params.setPaperId(9L);
        params.setHasBuy(hasBuy);
        params.setUnlock(unlock);
        params.setCurrentMonth(6);
        // The params are passed once, at creation; the request body later carries paperId,
        // seriesCourseId and courseId from them.
        ExamFragment exam = ExamFragment.Companion.getInstance(params);
        // the exam fills the screen as on its page: the main home under it is not shown
        ((android.view.ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0).setVisibility(View.GONE);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, exam).commitNow();
        device.settle();
        View root = exam.requireView();
        return root;
    }

    /**
     * option is a view id (exam_left or exam_right) inside the row at position; the row must be
     * bound or the holder lookup returns null.
     */
    private void answer(View root, int position, int option) {
        RecyclerView rv = root.findViewById(R.id.examRv);
        Device.tap(rv.findViewHolderForAdapterPosition(position).itemView.findViewById(option));
        device.settle();
    }

    @Test
    public void answeringEveryQuestionSendsTheChoicesAndShowsTheReport() throws Exception {
        View root = show(true, true);
        assertEquals("{\"paperId\":9,\"seriesCourseId\":5,\"courseId\":51}", backend.last("/knowledge/education/month/exam").body);
        String texts = Device.texts(root);
        assertTrue(texts, texts.contains("1.宝宝会抓握玩具吗") && texts.contains("2.宝宝会翻身吗") && texts.contains("答完两题生成月末报告"));

        answer(root, 0, R.id.exam_left);
        // one question still open: the report button sends nothing
        Device.tap(root.findViewById(R.id.report_container));
        device.settle();
        // No result request is recorded while a question is unanswered.
        assertNull(backend.last("/knowledge/education/month/exam/result"));

        answer(root, 1, R.id.exam_right);
        Device.tap(root.findViewById(R.id.report_container));
        device.settle();
        // exam_left on question 91 is sent as "A" and exam_right on question 92 as "B", in
        // question order.
        assertEquals("{\"paperId\":9,\"seriesCourseId\":5,\"courseId\":51,\"choices\":[{\"questionsId\":91,\"userChoice\":\"A\"},{\"questionsId\":92,\"userChoice\":\"B\"}]}",
                backend.last("/knowledge/education/month/exam/result").body);
        texts = Device.texts(root);
        // The report text appears only after the result response is handled.
        assertTrue(texts, texts.contains("6月龄月末报告") && texts.contains("宝宝本月表现很棒"));
    }

    @Test
    public void aLockedMonthOfABuyerShowsNoExam() throws Exception {
        // Bought but not unlocked: no exam request goes out, lin_empty is shown and lin_exam is
        // hidden.
        View root = show(true, false);
        assertNull(backend.last("/knowledge/education/month/exam"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.lin_empty).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.lin_exam).getVisibility());
    }
}
