// Stands in for the MVVM framework me.goldze.mvvmhabit: keeps the RxBus subscriptions of the view models.
package me.goldze.mvvmhabit.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxSubscriptions {
    private static final CompositeDisposable subscriptions = new CompositeDisposable();

    public static void add(Disposable disposable) {
        if (disposable != null) subscriptions.add(disposable);
    }

    /** Forgets and disposes the subscription. */
    public static void remove(Disposable disposable) {
        if (disposable == null) return;
        subscriptions.delete(disposable);
        disposable.dispose();
    }
}
