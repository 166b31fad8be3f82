/*
 * Looks up the game page's views once from its inflated root and keeps them in final fields: two
 * frame containers and four game image tiles.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cszy.syqk.jms.R;

/** Binding of fragment_game, as data binding makes it. */
public class FragmentGameBinding {

    public final FrameLayout event1Container, event5Container;
    public final ImageView ivGame1, ivGame2, ivGame3, ivGame4;

    /**
     * The one-View constructor is what BaseNoModelFragment's reflection calls; an id missing from
     * the layout leaves its field null.
     */
    public FragmentGameBinding(View root) {
        event1Container = root.findViewById(R.id.event1Container);
        event5Container = root.findViewById(R.id.event5Container);
        ivGame1 = root.findViewById(R.id.ivGame1);
        ivGame2 = root.findViewById(R.id.ivGame2);
        ivGame3 = root.findViewById(R.id.ivGame3);
        ivGame4 = root.findViewById(R.id.ivGame4);
    }
}
