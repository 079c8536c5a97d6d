package com.alletro.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Base of the main module's view models: requests add their subscriptions to mCompositeDisposable,
 * which is disposed when the view model is cleared. Subclasses may drop it (set it to null) after
 * calling super.onCleared(), and check it for null before adding.
 */
public class BaseViewModel extends AndroidViewModel {

    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }
}
