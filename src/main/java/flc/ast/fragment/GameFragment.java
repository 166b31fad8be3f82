/*
 * Shows a page of four game entry images and two event-stat containers, and opens the matching
 * game activity when an image is tapped. initView registers this fragment as the click listener
 * for all four images, and onClickCallback maps each tapped view id to one game activity class.
 */
package flc.ast.fragment;

import android.view.View;

import cszy.syqk.jms.R;

import flc.ast.activity.Game1Activity;
import flc.ast.activity.Game2Activity;
import flc.ast.activity.Game3Activity;
import flc.ast.activity.Game4Activity;
import flc.ast.databinding.FragmentGameBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class GameFragment extends BaseNoModelFragment<FragmentGameBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_game;
    }

    @Override
    public void initView() {
        // The two stat containers are handed to EventStatProxy first, before the game images are
        // wired.
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.ivGame1.setOnClickListener(this);
        mDataBinding.ivGame2.setOnClickListener(this);
        mDataBinding.ivGame3.setOnClickListener(this);
        mDataBinding.ivGame4.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        // Only the four game image ids start an activity; any other id falls through the switch
        // with no action.
        switch (view.getId()) {
            case R.id.ivGame1:
                startActivity(Game1Activity.class);
                break;
            case R.id.ivGame2:
                startActivity(Game2Activity.class);
                break;
            case R.id.ivGame3:
                startActivity(Game3Activity.class);
                break;
            case R.id.ivGame4:
                startActivity(Game4Activity.class);
                break;
        }
    }

    @Override
    public int getPageType() {
        // Fixed page type value reported to the base fragment.
        return 2;
    }
}
