/*
 * Keeps both pages in one container and flips their visibility instead of replacing them, so
 * neither is rebuilt on a tab tap. The tab views' selected state follows whichever page shows, and
 * tabs pair with pages by index.
 */
package flc.ast.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cszy.syqk.jms.R;

import flc.ast.fragment.GameFragment;
import flc.ast.fragment.VideoFragment;

/** The launcher: shows the page of the tapped tab; results go on to the video page. */
public class HomeActivity extends Activity {

    /**
     * Index 0 is the game page and 1 the video page; the tabs array in onCreate must keep this
     * order.
     */
    private final Fragment[] pages = {new GameFragment(), new VideoFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        View[] tabs = {findViewById(R.id.tvHomeGame), findViewById(R.id.tvHomeVideo)};
        // Both pages are added once, with the video page hidden, so the game page shows at start;
        // later taps only show or hide.
        getFragmentManager().beginTransaction().add(R.id.flHome, pages[0]).add(R.id.flHome, pages[1]).hide(pages[1]).commit();
        tabs[0].setSelected(true);
        for (int i = 0; i < tabs.length; i++) {
            // Copied into a final local for the lambda; with two tabs, 1 - shown is the other one,
            // so tapping tab 1 hides page 0.
            int shown = i;
            tabs[i].setOnClickListener(tab -> {
                tabs[shown].setSelected(true);
                tabs[1 - shown].setSelected(false);
                getFragmentManager().beginTransaction().show(pages[shown]).hide(pages[1 - shown]).commit();
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the video page, whatever its request code; the test's delete
        // consent (code 1000) arrives this way.
        pages[1].onActivityResult(requestCode, resultCode, data);
    }
}
