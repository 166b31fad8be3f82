package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Stand-in for the maker's RxJava helper: work in the background, the answer on the main thread. */
public class RxUtil {

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }

    public static <T> void create(Callback<T> callback) {
        Observable.create(callback::doBackground)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
            .subscribe(callback::accept);
    }
}
