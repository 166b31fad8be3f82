/*
 * Steps through the static listPlay in one VideoView: each completion advances index and starts
 * the next path, and after the last video nothing further plays.
 */
package flc.ast.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.VideoView;

import cszy.syqk.jms.R;

import flc.ast.bean.MyVideoBean;

import java.util.List;

/** Plays listPlay in order from the first video; back closes it. */
public class PlayActivity extends Activity {

    /**
     * Set by the caller just before starting this page; it must hold at least one video.
     */
    public static List<MyVideoBean> listPlay;

    private VideoView videoView;
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        videoView = findViewById(R.id.videoPlay);
        videoView.setOnCompletionListener(player -> {
            // With two videos, finishing video 1 makes index 2, equal to the size, so playback
            // stops.
            if (++index < listPlay.size()) {
                play();
            }
        });
        play();
    }

    private void play() {
        videoView.setVideoPath(listPlay.get(index).getPath());
        videoView.start();
    }
}
