package flc.ast.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The screen of game 1. The games themselves are not part of the app yet, so it shows only which
 * game it is: its label from the manifest. Game2Activity..Game4Activity are the same screen.
 */
public class Game1Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setGravity(Gravity.CENTER);
        name.setText(getTitle());
        setContentView(name);
    }
}
