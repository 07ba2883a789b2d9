/*
 * Drives TestPage in Robolectric by clicking its views and checks each step against the drawables,
 * the answer_strings array and the count left in SharedPreference. The helpers grade a plate,
 * assert a plate's resting state and collect what the ad stubs log under the Ads tag. The tests
 * expect 55 plates, one step forward per mark, and the stored count to be zeroed when a TestPage
 * is created.
 */
package bebu.colorblindnesstest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TestPageTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Plates are numbered from 1, so answers[plate - 1] holds the answer for a plate.
     */
    private final String[] answers = app.getResources().getStringArray(R.array.answer_strings);

    private int storedCount() {
        // A new SharedPreference reads the same app-wide file that TestPage writes.
        return new SharedPreference().getWrongCount(app);
    }

    /**
     * Grades the current plate as a user would: reveal it first, then click wrong or correct
     * according to the flag.
     */
    private static void mark(TestPage page, boolean wrong) {
        page.showAnswer.performClick();
        (wrong ? page.wrongView : page.correctView).performClick();
    }

    /** Plate number (1 to 55) on screen, its answer set but hidden, only the reveal control offered. */
    private void assertPlate(TestPage page, int plate) {
        // The %02d pads the number, so plate 7 looks up image07.
        int image = app.getResources().getIdentifier(String.format("image%02d", plate), "drawable", app.getPackageName());
        // Checks which resource the shown drawable came from, so this tests the plate image itself
        // and not merely that an image is set.
        assertEquals(image, shadowOf(page.imageView.getDrawable()).getCreatedFromResId());
        assertEquals(answers[plate - 1], page.answer.getText().toString());
        assertEquals(View.GONE, page.answer.getVisibility());
        assertEquals(View.VISIBLE, page.showAnswer.getVisibility());
        assertEquals(View.GONE, page.correctView.getVisibility());
        assertEquals(View.GONE, page.wrongView.getVisibility());
    }

    /**
     * ShadowLog keeps everything logged during the test until it is cleared, so the list can hold
     * older entries.
     */
    private List<String> adLog() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void launcherStartsTestPageOnFirstPlate() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(TestPage.class.getName(), launch.getComponent().getClassName());

        // Building with the launch intent starts the activity as the launcher would.
        TestPage page = Robolectric.buildActivity(TestPage.class, launch).setup().get();
        Toolbar toolbar = page.findViewById(R.id.toolbar);
        assertEquals(app.getString(R.string.app_name), toolbar.getTitle().toString());
        assertEquals(toolbar.getTitle(), page.getSupportActionBar().getTitle());
        // Tests only the DISPLAY_HOME_AS_UP bit, whatever other display options are set.
        assertTrue((page.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertPlate(page, 1);
        assertTrue(adLog().contains("banner loaded"));
        assertEquals(0, storedCount());
    }

    @Test
    public void revealShowsAnswerAndGradingControls() {
        TestPage page = Robolectric.buildActivity(TestPage.class).setup().get();
        page.showAnswer.performClick();
        assertEquals(View.VISIBLE, page.answer.getVisibility());
        // The answer text is already set before the reveal, and only its visibility changes.
        assertEquals(answers[0], page.answer.getText().toString());
        assertEquals(View.VISIBLE, page.correctView.getVisibility());
        assertEquals(View.VISIBLE, page.wrongView.getVisibility());
        assertEquals(View.GONE, page.showAnswer.getVisibility());
    }

    /** Each mark on plates 1 to 54 brings the next plate; a wrong one adds one to the count. */
    private void assertMarksBringNextPlates(boolean wrong) {
        TestPage page = Robolectric.buildActivity(TestPage.class).setup().get();
        // The mark made in each round moves from plate - 1 to plate. With wrong marks, reaching
        // plate 10 takes nine marks, so the count is 9.
        for (int plate = 2; plate <= 55; plate++) {
            mark(page, wrong);
            assertPlate(page, plate);
            assertEquals(wrong ? plate - 1 : 0, storedCount());
        }
    }

    @Test
    public void correctMarkBringsNextPlateAndKeepsCount() {
        assertMarksBringNextPlates(false);
    }

    @Test
    public void wrongMarkBringsNextPlateAndCountsIt() {
        assertMarksBringNextPlates(true);
    }

    @Test
    public void markOnLastPlateStartsResultPageAfterCounting() {
        TestPage page = Robolectric.buildActivity(TestPage.class).setup().get();
        // 54 correct marks move from plate 1 to plate 55 without leaving the page, which the null
        // check confirms.
        for (int plate = 1; plate < 55; plate++) {
            mark(page, false);
        }
        assertNull(shadowOf(page).getNextStartedActivity());
        // The 55th mark is wrong and is counted before the result page opens, so 1 is stored when
        // it starts.
        mark(page, true);
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(ResultPage.class.getName(), started.getComponent().getClassName());
        // There are no extras, so the count reaches ResultPage only through SharedPreference.
        assertNull(started.getExtras());
        assertEquals(1, storedCount());

        // Marks after the last plate start nothing and do not change the count.
        mark(page, true);
        mark(page, false);
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals(1, storedCount());
    }

    @Test
    public void resultPageShowsWrongCount() {
        TestPage page = Robolectric.buildActivity(TestPage.class).setup().get();
        for (int plate = 1; plate <= 55; plate++) {
            mark(page, plate == 4 || plate == 20 || plate == 37);
        }
        // This mark comes after the last plate, so it is not counted. The intent taken is the one
        // the 55th mark started, and the count stays 3.
        mark(page, true);
        Intent started = shadowOf(page).getNextStartedActivity();
        // ResultPage reads the stored 3, so its text must equal R.string.result formatted with 3.
        ResultPage result = Robolectric.buildActivity(ResultPage.class, started).setup().get();
        assertEquals(app.getString(R.string.result, 3), ((TextView) result.findViewById(R.id.resultView)).getText().toString());
    }

    @Test
    public void adsFollowTestPageLifecycle() {
        ActivityController<TestPage> controller = Robolectric.buildActivity(TestPage.class).setup();
        TestPage page = controller.get();
        for (int plate = 1; plate <= 55; plate++) {
            // Finishing all plates must not show the interstitial, as the check below confirms.
            mark(page, false);
        }
        controller.pause().stop();
        assertTrue(adLog().contains("banner paused"));
        assertTrue(adLog().stream().noneMatch(m -> m.startsWith("interstitial shown")));

        // restart comes before resume, as it does when a stopped activity returns.
        controller.restart().resume();
        assertTrue(adLog().contains("banner resumed"));
        // Cleared so the checks below see only what back and destroy log.
        ShadowLog.clear();
        page.onBackPressed();
        controller.pause().stop().destroy();
        String unit = app.getString(R.string.int_testPage);
        List<String> log = adLog();
        int shown = log.indexOf("interstitial shown: " + unit);
        assertTrue(shown >= 0);
        // The load is looked for only from the show onward, so a load logged earlier cannot pass
        // the check.
        assertTrue(log.subList(shown, log.size()).contains("interstitial loaded: " + unit));
        assertTrue(page.mInterstitialAd.isLoaded());
        assertTrue(log.contains("banner destroyed"));
    }

    @Test
    public void newTestStartsOverWhateverWasStored() {
        TestPage earlier = Robolectric.buildActivity(TestPage.class).setup().get();
        mark(earlier, true);
        mark(earlier, true);
        assertEquals(2, storedCount());
        // A new TestPage must show plate 1 and reset the stored count from 2 to 0.
        TestPage page = Robolectric.buildActivity(TestPage.class).setup().get();
        assertPlate(page, 1);
        assertEquals(0, storedCount());
    }
}
