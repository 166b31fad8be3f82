package flc.ast.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Game 1's screen. The games aren't in the app yet: it shows the game's name (its label). */
public class Game1Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setText(getTitle());
        setContentView(name);
    }
}
