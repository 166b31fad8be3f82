/*
 * Holds the video page's views, found once by id in the inflated root: five library tiles each
 * with a count label, the device video list, its empty-list text and a frame container.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cszy.syqk.jms.R;

/** Binding of fragment_video, as data binding makes it. */
public class FragmentVideoBinding {

    public final FrameLayout event1Container;
    /**
     * Tiles and labels pair by number; in the test, tile 2 opens VideoLibraryActivity with kind 1,
     * that is folder library2.
     */
    public final ImageView ivVideoLibrary1, ivVideoLibrary2, ivVideoLibrary3, ivVideoLibrary4, ivVideoLibrary5;
    public final TextView tvVideoLibrary1Num, tvVideoLibrary2Num, tvVideoLibrary3Num, tvVideoLibrary4Num, tvVideoLibrary5Num;
    /**
     * Shown in place of rvVideo when nothing is listed; the tests expect No videos here and a
     * permission request when it is tapped.
     */
    public final TextView tvVideoNoData;
    public final RecyclerView rvVideo;

    /**
     * Called through reflection by BaseNoModelFragment, which looks up exactly this constructor
     * taking one View.
     */
    public FragmentVideoBinding(View root) {
        event1Container = root.findViewById(R.id.event1Container);
        ivVideoLibrary1 = root.findViewById(R.id.ivVideoLibrary1);
        ivVideoLibrary2 = root.findViewById(R.id.ivVideoLibrary2);
        ivVideoLibrary3 = root.findViewById(R.id.ivVideoLibrary3);
        ivVideoLibrary4 = root.findViewById(R.id.ivVideoLibrary4);
        ivVideoLibrary5 = root.findViewById(R.id.ivVideoLibrary5);
        tvVideoLibrary1Num = root.findViewById(R.id.tvVideoLibrary1Num);
        tvVideoLibrary2Num = root.findViewById(R.id.tvVideoLibrary2Num);
        tvVideoLibrary3Num = root.findViewById(R.id.tvVideoLibrary3Num);
        tvVideoLibrary4Num = root.findViewById(R.id.tvVideoLibrary4Num);
        tvVideoLibrary5Num = root.findViewById(R.id.tvVideoLibrary5Num);
        tvVideoNoData = root.findViewById(R.id.tvVideoNoData);
        rvVideo = root.findViewById(R.id.rvVideo);
    }
}
