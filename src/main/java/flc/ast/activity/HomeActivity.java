package flc.ast.activity;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cszy.syqk.jms.R;

import flc.ast.fragment.GameFragment;
import flc.ast.fragment.VideoFragment;

/**
 * The launcher: holds the game page and the video page, shows the one whose tab was tapped, and
 * passes activity results (the video page's delete confirmation) on to the pages.
 */
public class HomeActivity extends Activity implements View.OnClickListener {

    private final Fragment[] pages = {new GameFragment(), new VideoFragment()};
    private View[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        tabs = new View[]{findViewById(R.id.tvHomeGame), findViewById(R.id.tvHomeVideo)};
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            transaction.add(R.id.flHome, pages[i]);
            tabs[i].setOnClickListener(this);
        }
        transaction.commit();
        onClick(tabs[0]);
    }

    @Override
    public void onClick(View view) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            tabs[i].setSelected(tabs[i] == view);
            if (tabs[i] == view) {
                transaction.show(pages[i]);
            } else {
                transaction.hide(pages[i]);
            }
        }
        transaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment page : pages) {
            page.onActivityResult(requestCode, resultCode, data);
        }
    }
}
