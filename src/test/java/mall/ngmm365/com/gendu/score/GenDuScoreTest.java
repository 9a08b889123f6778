/*
 * Builds a GenduBO with fixed beat counts, a combo, ids and audio paths, and starts the score page
 * with it as the genduBO extra. Before any test asserts anything, open checks the body of the
 * score request that page sent. The user id and token are saved after the home screen starts, and
 * genduscore is served after that, so the score request is answered from it. The tests then read
 * the screen texts and the scores written back into the page's genduBO.
 */
package mall.ngmm365.com.gendu.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;
import mall.dorrotor.com.gendu.GenduBO;

/**
 * The follow-read score page (opened by intent while the content route group is being joined):
 * it sends the beats of the take, shows the combo reward, and keeps the server's scores for the
 * save page.
 */
@RunWith(RobolectricTestRunner.class)
public class GenDuScoreTest {

    private final Device device = new Device();

    /**
     * Every test goes through this helper, so the request body checks run for each combo value
     * tested, here 3 and 0.
     */
    private GenDuScoreActivity open(int combo) throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/followread-pay/empty"));
        Activity home = AppStart.toMainHome(device);
        // Switched after the home screen is up, so start-up requests use the empty set and the
        // score request uses genduscore.
        backend.serve(new File("src/test/resources/followread-pay/genduscore"));
        LoginUtils.saveUserId(7L);
        LoginUtils.saveAccessToken(home, "token");
        GenduBO bo = new GenduBO();
        bo.setRelaId(7L);
        bo.setCategoryId(3L);
        bo.setReadType(1);
        bo.setTotalTempo(10);
        bo.setCorrectTempo(8);
        bo.setCombo(combo);
        bo.setRecordAudioPath(new File(home.getCacheDir(), "rec.wav").getPath());
        bo.setFinalAudioPath(new File(home.getCacheDir(), "final.mp3").getPath());
        // The score request is checked right after start with no settle in between, so the page
        // must send it while starting.
        Activity page = device.start(new Intent(home, GenDuScoreActivity.class).putExtra("genduBO", bo));
        assertTrue(device.screen(), page instanceof GenDuScoreActivity);
        String body = backend.last("/education/followRead/game/score").body;
        assertTrue(body, body.contains("\"totalTempo\":10") && body.contains("\"correctTempo\":8")
                && body.contains("\"combo\":" + combo) && body.contains("\"relaId\":7"));
        return (GenDuScoreActivity) page;
    }

    @Test
    public void sendsTheTakeShowsTheComboAndKeepsTheScoresForSaving() throws Exception {
        GenDuScoreActivity page = open(3);
        String screen = device.screen();
        assertTrue(screen, screen.contains("连续奖励 ×3") && screen.contains("允许给大家展示我的作品"));
        // the take plays back (its time beside the play button); 重录, 保存 and 分享成果 sit in the bottom bar
        assertTrue(screen, screen.contains("00:00") && screen.contains("重录") && screen.contains("保存") && screen.contains("分享成果"));
        // 85 is not the 8 of 10 beats scaled to 100, so these four scores are taken from the
        // served response, while totalTempo stays the 10 set in open.
        assertEquals(85, page.genduBO.getScore());
        assertEquals(100, page.genduBO.getTotalScore());
        assertEquals(70, page.genduBO.getBaseScore());
        assertEquals(15, page.genduBO.getLinkScore());
        assertEquals(10, page.genduBO.getTotalTempo());
    }

    @Test
    public void noComboHidesTheReward() throws Exception {
        GenDuScoreActivity page = open(0);
        // With combo 0 the reward text view is GONE rather than showing ×0.
        assertEquals(View.GONE, page.findViewById(R.id.tv_liaison_desc).getVisibility());
    }
}
