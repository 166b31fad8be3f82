package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cszy.syqk.jms.R;

/** Binding of fragment_video, written as the data-binding compiler would make it. */
public class FragmentVideoBinding {

    private final View root;
    public final FrameLayout event1Container;
    public final ImageView ivVideoLibrary1;
    public final ImageView ivVideoLibrary2;
    public final ImageView ivVideoLibrary3;
    public final ImageView ivVideoLibrary4;
    public final ImageView ivVideoLibrary5;
    public final TextView tvVideoLibrary1Num;
    public final TextView tvVideoLibrary2Num;
    public final TextView tvVideoLibrary3Num;
    public final TextView tvVideoLibrary4Num;
    public final TextView tvVideoLibrary5Num;
    public final TextView tvVideoNoData;
    public final RecyclerView rvVideo;

    public FragmentVideoBinding(View root) {
        this.root = root;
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

    public View getRoot() {
        return root;
    }
}
