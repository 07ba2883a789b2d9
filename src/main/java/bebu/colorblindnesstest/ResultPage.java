/*
 * Builds its screen once in onCreate and fills the one text view from the stored count. It shows
 * whatever was saved last, or 0 if nothing was.
 */
package bebu.colorblindnesstest;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Shows how many plates were marked wrong. TestPage starts it with a plain intent, so the count
 * is read from the SharedPreference store that TestPage wrote.
 */
public class ResultPage extends AppCompatActivity {

    TextView resultView;
    SharedPreference sharedPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_page);

        sharedPreference = new SharedPreference();
        resultView = findViewById(R.id.resultView);
        // The count is the format argument of the result string, and a later save does not update
        // this text.
        resultView.setText(getString(R.string.result, sharedPreference.getWrongCount(this)));
    }
}
