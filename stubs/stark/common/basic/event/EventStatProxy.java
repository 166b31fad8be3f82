package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/** Stand-in for the maker's ad and statistics service, not rebuilt: it does nothing. */
public class EventStatProxy {

    public static EventStatProxy getInstance() {
        return new EventStatProxy();
    }

    public void statEvent1(Activity activity, ViewGroup container) {
    }

    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
