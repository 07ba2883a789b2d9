/*
 * Runs a 55-plate test screen: each plate shows one image and one hidden answer string, the user
 * reveals the answer and then marks it correct or wrong, and the screen moves on to the next
 * plate. State is shared between three click listeners set up in onCreate. The position field
 * picks the plate, and the visibility changes made after each tap keep the order reveal, then
 * mark. Wrong marks add one to a count kept through SharedPreference, which onCreate sets to zero,
 * and ResultPage is started after the last plate is marked. A banner ad follows the activity
 * lifecycle, and an interstitial ad is loaded up front, shown in onPause when the activity is
 * finishing, and requested again after it closes.
 */
package bebu.colorblindnesstest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds all test state in instance fields, so the state lasts only as long as this activity
 * instance. The listeners built in onCreate are anonymous inner classes that read and change these
 * fields directly. position has to be a field rather than a local in onCreate, because an
 * anonymous class cannot assign to a local variable it captures.
 */
public class TestPage extends AppCompatActivity {

    /**
     * All four are looked up in onCreate after setContentView and are null before that. showAnswer
     * is the reveal control, answer shows the current plate's expected text, and correctView and
     * wrongView are the two marks. The listeners move these four between two states: showAnswer
     * visible with the other three gone, or showAnswer gone with the other three visible.
     */
    TextView showAnswer, answer, correctView, wrongView;
    /**
     * The one image view for the plates. The mark listeners swap its picture by drawable resource
     * id, and they never change its visibility.
     */
    ImageView imageView;
    /**
     * Set to the activity when the object is constructed. Inside the anonymous listeners, the
     * keyword this means the listener object, not the activity, so the wrong listener passes this
     * field wherever SharedPreference needs a Context.
     */
    Context context = this;
    /**
     * Created once in onCreate. The wrong listener reuses it for every read and write of the wrong
     * count.
     */
    SharedPreference sharedPreference;
    /**
     * Zero-based index of the plate on screen. As a Java int field it starts at 0 and is never
     * reset in this class. It moves from 0 to 54, and to 55 once the last plate is marked, so that
     * no later mark matches a case. While position is p (up to 54), the screen shows image number
     * p+1 and answerList[p]. For example, position 9 shows image10 and answerList[9].
     */
    int position;
    /**
     * Banner ad view, looked up in onCreate. onResume, onPause and onDestroy check it for null
     * before passing on the lifecycle call, so those calls are skipped if no view was ever
     * assigned.
     */
    private AdView mAdView;
    /**
     * Full-screen ad, created and first requested in onCreate. Its listener asks for a new ad each
     * time one closes, and onPause shows it only when the activity is finishing and an ad has
     * finished loading.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Builds the screen in a fixed order: layout, toolbar, banner, count reset, view lookup, first
     * plate, interstitial, answer list, and then the three listeners. The listeners run only after
     * onCreate returns and the user taps, so every field they use is already set by then.
     * savedInstanceState is passed only to the superclass and is not read here, so each new
     * instance starts at plate 0 with the count reset.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity requires this superclass call. Without it, the framework throws when the
        // activity starts, and the AppCompat setup that setSupportActionBar relies on would not
        // happen.
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any of the findViewById calls below. Before this line
        // the activity has no content views, so each lookup would return null.
        setContentView(R.layout.activity_test_page);

        // The toolbar from the layout becomes the action bar, so getSupportActionBar returns a bar
        // backed by it only after setSupportActionBar has run.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Both calls depend on the bar set on the line above. They turn on the up arrow and set
        // the app name as the title.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.app_name);

        // The banner gets a plain request with no test device, unlike the interstitial requests
        // built in requestNewInterstitial. loadAd returns at once, and the banner fills in later
        // when the ad arrives.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Reset the stored wrong-answer count for a new test
        sharedPreference = new SharedPreference();
        // Runs every time onCreate runs, so a new test starts its count at 0. The count changes
        // only in the wrong listener, which stores the current value plus one. Correct marks leave
        // it unchanged.
        sharedPreference.saveWrongCount(this,0);

        // These ids end in 1, and each result is assigned to a TextView field, so each of these
        // layout views must be a TextView or a subclass of one. Any other view type would fail
        // with a ClassCastException at the assignment.
        showAnswer = findViewById(R.id.answerButton1);
        answer = findViewById(R.id.answer1);
        correctView = findViewById(R.id.correctView1);
        wrongView = findViewById(R.id.wrongView1);
        // The image view is looked up here, and the line below sets its first picture before any
        // listener exists.
        imageView = findViewById(R.id.imageView);
        // The first plate is set here, and answerList[0] is set on its own below. Together they
        // form the state for position 0. Both switches assume this starting pair, because their
        // case 0 moves straight on to image02 and answerList[1].
        imageView.setImageResource(R.drawable.image01);

        // Created with the activity as its context. The ad unit id comes from a string resource
        // and must be set before any loadAd call, which is why it is set before
        // requestNewInterstitial runs.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.int_testPage));
        // Starts the first load early, so an ad has time to arrive before the activity finishes
        // and onPause checks isLoaded.
        requestNewInterstitial();
        // Setting the listener after the first request still catches every close, because
        // onAdClosed fires only after an ad has been shown, and that happens later in onPause.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A shown interstitial cannot be shown a second time, so a new request is made
                // right after one closes to have another ready.
                requestNewInterstitial();
            }
        });


        // Loaded once and captured by both mark listeners. It is declared final so the anonymous
        // classes may use it. The cases read indices 0 to 54, so the array resource needs at least
        // 55 entries. With fewer, the step that reads the first missing index throws
        // ArrayIndexOutOfBoundsException. Any entries past index 54 are never read.
        final String[] answerList = getResources().getStringArray(R.array.answer_strings);
        // Sets the answer for plate 0 up front. The mark listeners only set the text for the plate
        // they move to, so nothing else supplies this first entry.
        answer.setText(answerList[0]);
        // Reveal step: hides itself and shows the answer and both marks. It changes neither
        // position nor the count, so tapping it never advances the test. Once it is GONE it takes
        // no clicks, until a mark on plates 0 to 53 makes it visible again.
        showAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAnswer.setVisibility(View.GONE);
                // The marks appear only here. Views that are GONE take no clicks, so a plate can
                // be marked only after its answer has been revealed.
                correctView.setVisibility(View.VISIBLE);
                wrongView.setVisibility(View.VISIBLE);
                answer.setVisibility(View.VISIBLE);
            }

        });

        // Correct mark: moves to the next plate and leaves the wrong count alone. Its switch
        // matches the wrong listener's switch case for case, and the only difference is that count
        // update. Any change to the plate sequence therefore has to be made the same way in both
        // switches, or the two paths would show different plates for the same position.
        correctView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Cases 0 to 53 each load plate position+1 and advance. Case 54 is the last plate
                // and leaves the screen instead; after it no case matches. Each case uses literal
                // indices, so every branch must agree with the pairing rule stated at the position
                // field.
                switch (position) {

                    // Worked example: plate 0 (image01) is marked, then image02 and
                    // answerList[1] are loaded, and position becomes 1.
                    case 0:
                        // The answer gets the next plate's text while it is still visible. It is
                        // hidden a few lines further down in the same click, and all these changes
                        // are drawn together after the handler returns, so the new text does not
                        // appear until the next reveal.
                        answer.setText(answerList[1]);
                        imageView.setImageResource(R.drawable.image02);
                        // Making the reveal control visible again starts the reveal-then-mark
                        // cycle for the new plate.
                        showAnswer.setVisibility(View.VISIBLE);
                        // Hiding both marks stops a quick second tap from moving past a plate that
                        // was never revealed. The next mark has to wait for another reveal.
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        // The switch has already chosen this case, so raising position after the
                        // view changes does not affect this click. The new value is used on the
                        // next mark.
                        position++;
                        // Without this break, control would fall through into case 1 and move a
                        // second plate forward in the same click.
                        break;

                    // position equals the number of plates already marked. Each case from here to
                    // 53 repeats case 0 step for step, with both literal indices raised by one.
                    // Here image03 and answerList[2] are loaded, and position becomes 2.
                    case 1:
                        answer.setText(answerList[2]);
                        imageView.setImageResource(R.drawable.image03);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 2:
                        answer.setText(answerList[3]);
                        imageView.setImageResource(R.drawable.image04);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    // From position 3 the mark loads image05 and answerList[4]. Adding one to the
                    // case label gives the answer index, and adding two gives the image number.
                    case 3:
                        answer.setText(answerList[4]);
                        imageView.setImageResource(R.drawable.image05);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    // Image names are padded to two digits, so cases 0 to 7 load image02 to
                    // image09 with a leading zero, and case 8 is the first to load a name without
                    // one.
                    case 4:
                        answer.setText(answerList[5]);
                        imageView.setImageResource(R.drawable.image06);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 5:
                        answer.setText(answerList[6]);
                        imageView.setImageResource(R.drawable.image07);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 6:
                        answer.setText(answerList[7]);
                        imageView.setImageResource(R.drawable.image08);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 7:
                        answer.setText(answerList[8]);
                        imageView.setImageResource(R.drawable.image09);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    // Worked example: at position 8 the screen shows image09 and answerList[8].
                    // Marking it loads image10 and answerList[9], and position becomes 9, which is
                    // the pairing stated at the field: image p+1 with answerList[p].
                    case 8:
                        answer.setText(answerList[9]);
                        imageView.setImageResource(R.drawable.image10);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 9:
                        answer.setText(answerList[10]);
                        imageView.setImageResource(R.drawable.image11);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    // After this case 11 plates have been marked, position is 11, and image12 is
                    // on screen with answerList[11] waiting behind the reveal control.
                    case 10:
                        answer.setText(answerList[11]);
                        imageView.setImageResource(R.drawable.image12);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 11:
                        answer.setText(answerList[12]);
                        imageView.setImageResource(R.drawable.image13);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 12:
                        answer.setText(answerList[13]);
                        imageView.setImageResource(R.drawable.image14);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 13:
                        answer.setText(answerList[14]);
                        imageView.setImageResource(R.drawable.image15);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 14:
                        answer.setText(answerList[15]);
                        imageView.setImageResource(R.drawable.image16);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 15:
                        answer.setText(answerList[16]);
                        imageView.setImageResource(R.drawable.image17);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 16:
                        answer.setText(answerList[17]);
                        imageView.setImageResource(R.drawable.image18);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    // From position 17 the screen moves to image19 and answerList[18]. The three
                    // visibility calls below are the same in every advancing case and reset the
                    // screen to its hidden-answer state.
                    case 17:
                        answer.setText(answerList[18]);
                        imageView.setImageResource(R.drawable.image19);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 18:
                        answer.setText(answerList[19]);
                        imageView.setImageResource(R.drawable.image20);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 19:
                        answer.setText(answerList[20]);
                        imageView.setImageResource(R.drawable.image21);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 20:
                        answer.setText(answerList[21]);
                        imageView.setImageResource(R.drawable.image22);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 21:
                        answer.setText(answerList[22]);
                        imageView.setImageResource(R.drawable.image23);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 22:
                        answer.setText(answerList[23]);
                        imageView.setImageResource(R.drawable.image24);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 23:
                        answer.setText(answerList[24]);
                        imageView.setImageResource(R.drawable.image25);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 24:
                        answer.setText(answerList[25]);
                        imageView.setImageResource(R.drawable.image26);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 25:
                        answer.setText(answerList[26]);
                        imageView.setImageResource(R.drawable.image27);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    // After this case position is 27, so 27 plates are done and 28 remain: plates
                    // 27 to 54, shown as image28 to image55.
                    case 26:
                        answer.setText(answerList[27]);
                        imageView.setImageResource(R.drawable.image28);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 27:
                        answer.setText(answerList[28]);
                        imageView.setImageResource(R.drawable.image29);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 28:
                        answer.setText(answerList[29]);
                        imageView.setImageResource(R.drawable.image30);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 29:
                        answer.setText(answerList[30]);
                        imageView.setImageResource(R.drawable.image31);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 30:
                        answer.setText(answerList[31]);
                        imageView.setImageResource(R.drawable.image32);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 31:
                        answer.setText(answerList[32]);
                        imageView.setImageResource(R.drawable.image33);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    // Case 32 loads image34 with answerList[33]. Both literals must move together;
                    // if only one changed, the plate image and the revealed answer would belong to
                    // different plates.
                    case 32:
                        answer.setText(answerList[33]);
                        imageView.setImageResource(R.drawable.image34);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 33:
                        answer.setText(answerList[34]);
                        imageView.setImageResource(R.drawable.image35);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 34:
                        answer.setText(answerList[35]);
                        imageView.setImageResource(R.drawable.image36);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 35:
                        answer.setText(answerList[36]);
                        imageView.setImageResource(R.drawable.image37);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 36:
                        answer.setText(answerList[37]);
                        imageView.setImageResource(R.drawable.image38);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 37:
                        answer.setText(answerList[38]);
                        imageView.setImageResource(R.drawable.image39);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 38:
                        answer.setText(answerList[39]);
                        imageView.setImageResource(R.drawable.image40);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    // From position 39 the mark loads image41 and answerList[40]. After it, 15
                    // plates remain, from position 40 to 54.
                    case 39:
                        answer.setText(answerList[40]);
                        imageView.setImageResource(R.drawable.image41);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 40:
                        answer.setText(answerList[41]);
                        imageView.setImageResource(R.drawable.image42);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 41:
                        answer.setText(answerList[42]);
                        imageView.setImageResource(R.drawable.image43);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 42:
                        answer.setText(answerList[43]);
                        imageView.setImageResource(R.drawable.image44);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 43:
                        answer.setText(answerList[44]);
                        imageView.setImageResource(R.drawable.image45);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 44:
                        answer.setText(answerList[45]);
                        imageView.setImageResource(R.drawable.image46);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    // Case 45 moves to image47 and answerList[46]. As in every advancing case,
                    // position++ comes last, after the screen is already set for the new plate.
                    case 45:
                        answer.setText(answerList[46]);
                        imageView.setImageResource(R.drawable.image47);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 46:
                        answer.setText(answerList[47]);
                        imageView.setImageResource(R.drawable.image48);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 47:
                        answer.setText(answerList[48]);
                        imageView.setImageResource(R.drawable.image49);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 48:
                        answer.setText(answerList[49]);
                        imageView.setImageResource(R.drawable.image50);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 49:
                        answer.setText(answerList[50]);
                        imageView.setImageResource(R.drawable.image51);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 50:
                        answer.setText(answerList[51]);
                        imageView.setImageResource(R.drawable.image52);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 51:
                        answer.setText(answerList[52]);
                        imageView.setImageResource(R.drawable.image53);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    // Second-to-last advance: afterwards position is 53 and image54 is on screen.
                    // Two more marks end the test, one in case 53 and one in case 54.
                    case 52:
                        answer.setText(answerList[53]);
                        imageView.setImageResource(R.drawable.image54);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    // Last advancing step: image55 and answerList[54] are loaded, and position
                    // becomes 54. After this, both listeners reach their case 54 on the next mark.
                    case 53:
                        answer.setText(answerList[54]);
                        imageView.setImageResource(R.drawable.image55);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        break;

                    case 54:
                        // The final plate is marked correct. Position moves to 55, so further
                        // marks do nothing, and no views change. ResultPage is started without
                        // finishing this activity. This activity therefore only pauses, and
                        // isFinishing() is false in onPause, so no interstitial is shown at this
                        // step.
                        position++;
                        // An explicit intent naming ResultPage. It carries no extras.
                        Intent myIntent = new Intent(TestPage.this, ResultPage.class);
                        // startActivity puts ResultPage on top of this activity. This activity
                        // stays on the back stack, and because position is now 55, its marks do
                        // nothing if the user comes back to it.
                        startActivity(myIntent);
                        break;


                }
            }
        });

        // Wrong mark: makes the same plate change as the correct listener and then adds one to the
        // stored count. For example, if the stored count is 3 before the tap, the tap stores 4.
        wrongView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Switches on the same position field as the correct listener. Both listeners move
                // that one shared field, so any mix of correct and wrong marks still walks through
                // a single sequence, from plate 0 to plate 54.
                switch (position) {

                    // Matches correct case 0 (image02, answerList[1], position to 1), with the
                    // count update added at the end.
                    case 0:
                        answer.setText(answerList[1]);
                        imageView.setImageResource(R.drawable.image02);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        // Read, then write: the current count is fetched, one is added, and the
                        // sum is stored. This line does not use position, so it makes no
                        // difference that it runs after position++.
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    // Plate 1 marked wrong: image03 and answerList[2] are loaded, position becomes
                    // 2, and the count goes up by one.
                    case 1:
                        answer.setText(answerList[2]);
                        imageView.setImageResource(R.drawable.image03);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 2:
                        answer.setText(answerList[3]);
                        imageView.setImageResource(R.drawable.image04);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 3:
                        answer.setText(answerList[4]);
                        imageView.setImageResource(R.drawable.image05);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 4:
                        answer.setText(answerList[5]);
                        imageView.setImageResource(R.drawable.image06);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 5:
                        answer.setText(answerList[6]);
                        imageView.setImageResource(R.drawable.image07);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 6:
                        answer.setText(answerList[7]);
                        imageView.setImageResource(R.drawable.image08);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 7:
                        answer.setText(answerList[8]);
                        imageView.setImageResource(R.drawable.image09);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    // Worked example: the user is at position 8 with two wrong marks already
                    // stored. This tap loads image10 and answerList[9], sets position to 9, and
                    // stores 3.
                    case 8:
                        answer.setText(answerList[9]);
                        imageView.setImageResource(R.drawable.image10);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 9:
                        answer.setText(answerList[10]);
                        imageView.setImageResource(R.drawable.image11);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 10:
                        answer.setText(answerList[11]);
                        imageView.setImageResource(R.drawable.image12);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 11:
                        answer.setText(answerList[12]);
                        imageView.setImageResource(R.drawable.image13);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 12:
                        answer.setText(answerList[13]);
                        imageView.setImageResource(R.drawable.image14);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 13:
                        answer.setText(answerList[14]);
                        imageView.setImageResource(R.drawable.image15);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 14:
                        answer.setText(answerList[15]);
                        imageView.setImageResource(R.drawable.image16);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 15:
                        answer.setText(answerList[16]);
                        imageView.setImageResource(R.drawable.image17);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 16:
                        answer.setText(answerList[17]);
                        imageView.setImageResource(R.drawable.image18);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 17:
                        answer.setText(answerList[18]);
                        imageView.setImageResource(R.drawable.image19);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    // From position 18 this loads image20 and answerList[19]. The count update
                    // below is the one line this case has that correct case 18 does not.
                    case 18:
                        answer.setText(answerList[19]);
                        imageView.setImageResource(R.drawable.image20);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 19:
                        answer.setText(answerList[20]);
                        imageView.setImageResource(R.drawable.image21);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 20:
                        answer.setText(answerList[21]);
                        imageView.setImageResource(R.drawable.image22);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 21:
                        answer.setText(answerList[22]);
                        imageView.setImageResource(R.drawable.image23);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 22:
                        answer.setText(answerList[23]);
                        imageView.setImageResource(R.drawable.image24);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 23:
                        answer.setText(answerList[24]);
                        imageView.setImageResource(R.drawable.image25);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 24:
                        answer.setText(answerList[25]);
                        imageView.setImageResource(R.drawable.image26);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 25:
                        answer.setText(answerList[26]);
                        imageView.setImageResource(R.drawable.image27);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    // Case 26 loads image28 and answerList[27]. After it 27 plates are marked, and
                    // the stored count has grown by one for each wrong mark among them.
                    case 26:
                        answer.setText(answerList[27]);
                        imageView.setImageResource(R.drawable.image28);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 27:
                        answer.setText(answerList[28]);
                        imageView.setImageResource(R.drawable.image29);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 28:
                        answer.setText(answerList[29]);
                        imageView.setImageResource(R.drawable.image30);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 29:
                        answer.setText(answerList[30]);
                        imageView.setImageResource(R.drawable.image31);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 30:
                        answer.setText(answerList[31]);
                        imageView.setImageResource(R.drawable.image32);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 31:
                        answer.setText(answerList[32]);
                        imageView.setImageResource(R.drawable.image33);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 32:
                        answer.setText(answerList[33]);
                        imageView.setImageResource(R.drawable.image34);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 33:
                        answer.setText(answerList[34]);
                        imageView.setImageResource(R.drawable.image35);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 34:
                        answer.setText(answerList[35]);
                        imageView.setImageResource(R.drawable.image36);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 35:
                        answer.setText(answerList[36]);
                        imageView.setImageResource(R.drawable.image37);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 36:
                        answer.setText(answerList[37]);
                        imageView.setImageResource(R.drawable.image38);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 37:
                        answer.setText(answerList[38]);
                        imageView.setImageResource(R.drawable.image39);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 38:
                        answer.setText(answerList[39]);
                        imageView.setImageResource(R.drawable.image40);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 39:
                        answer.setText(answerList[40]);
                        imageView.setImageResource(R.drawable.image41);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 40:
                        answer.setText(answerList[41]);
                        imageView.setImageResource(R.drawable.image42);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 41:
                        answer.setText(answerList[42]);
                        imageView.setImageResource(R.drawable.image43);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    // Plate 42 marked wrong moves the screen to image44 and answerList[43]. The
                    // literals here must stay equal to those in correct case 42.
                    case 42:
                        answer.setText(answerList[43]);
                        imageView.setImageResource(R.drawable.image44);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 43:
                        answer.setText(answerList[44]);
                        imageView.setImageResource(R.drawable.image45);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 44:
                        answer.setText(answerList[45]);
                        imageView.setImageResource(R.drawable.image46);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 45:
                        answer.setText(answerList[46]);
                        imageView.setImageResource(R.drawable.image47);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 46:
                        answer.setText(answerList[47]);
                        imageView.setImageResource(R.drawable.image48);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 47:
                        answer.setText(answerList[48]);
                        imageView.setImageResource(R.drawable.image49);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 48:
                        answer.setText(answerList[49]);
                        imageView.setImageResource(R.drawable.image50);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 49:
                        answer.setText(answerList[50]);
                        imageView.setImageResource(R.drawable.image51);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 50:
                        answer.setText(answerList[51]);
                        imageView.setImageResource(R.drawable.image52);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    case 51:
                        answer.setText(answerList[52]);
                        imageView.setImageResource(R.drawable.image53);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    // Second-to-last advance on a wrong mark: position becomes 53, image54 is
                    // shown, and the count rises by one.
                    case 52:
                        answer.setText(answerList[53]);
                        imageView.setImageResource(R.drawable.image54);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    // Last advancing wrong mark: image55 and answerList[54] are loaded, position
                    // becomes 54, and the count grows by one.
                    case 53:
                        answer.setText(answerList[54]);
                        imageView.setImageResource(R.drawable.image55);
                        showAnswer.setVisibility(View.VISIBLE);
                        correctView.setVisibility(View.GONE);
                        wrongView.setVisibility(View.GONE);
                        answer.setVisibility(View.GONE);
                        position++;
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        break;

                    // The final plate is marked wrong. Unlike the other cases, nothing on screen
                    // changes here, and position moves to 55, so the plate is counted only once.
                    case 54:
                        // The count goes up first, then position moves past 54 and ResultPage is
                        // started. This is the same order as the correct case, with the count
                        // update placed in front.
                        sharedPreference.saveWrongCount(context,sharedPreference.getWrongCount(context)+1);
                        position++;
                        // The intent carries no extras. As in the correct path, startActivity is
                        // called without finish, so this activity stays on the back stack below
                        // ResultPage.
                        Intent myIntent = new Intent(TestPage.this, ResultPage.class);
                        startActivity(myIntent);
                        break;

                }
            }
        });
    }


    /**
     * Resumes the banner after the superclass call. onPause does the reverse and pauses the banner
     * before its own superclass call.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The null check keeps this call from failing if the banner was never assigned.
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * Pauses the banner, then may show the interstitial, then hands off to the superclass. Both ad
     * steps come before super.onPause, so they run before the framework's own pause handling.
     */
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }

        // isFinishing is true when this activity is being closed, for example by the back button.
        // It is false when the activity is only covered, as when ResultPage is started, or when it
        // is being recreated. isLoaded stays false until a request completes, so closing the
        // screen before the first ad arrives shows nothing.
        if (isFinishing() && mInterstitialAd.isLoaded()) {
            // The ad opens on top of whatever screen comes next. Closing it triggers onAdClosed,
            // which requests a new ad.
            mInterstitialAd.show();
        }

        // The superclass call comes last, after the ad work above.
        super.onPause();

    }

    /**
     * Called once from onCreate and again from onAdClosed after each shown ad closes. Each call
     * starts a new load into the same InterstitialAd object.
     */
    private void requestNewInterstitial() {
        // Builds a request that registers one device id as a test device. That device gets test
        // ads instead of live ones, and other devices are not affected.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("F6432FCA32AE8BD091335C3FA9E5B261")
                .build();

        // loadAd returns at once. The ad loads in the background, and isLoaded turns true only
        // when it is ready, which is what onPause checks.
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Destroys the banner before the superclass call, so its resources are released while the
     * activity is still being torn down.
     */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            // The null check matches the one in onResume and onPause, so this runs only when a
            // banner view was assigned.
            mAdView.destroy();
        }
        // The superclass call comes last, after the banner has been destroyed.
        super.onDestroy();
    }


}
