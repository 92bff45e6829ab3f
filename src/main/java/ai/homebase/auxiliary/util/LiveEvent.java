package ai.homebase.auxiliary.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * LiveData whose each set value reaches each observer once: an observer added later (or again
 * after a configuration change) does not get an event it has already handled. value stays readable.
 * Written in Java so that Kotlin callers keep the `value = ...` property form (a Kotlin override
 * of setValue turns the synthetic property read-only).
 */
public class LiveEvent<T> extends MutableLiveData<T> {
    private int version = 0;

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        final int[] seen = {isInitialized() ? version : 0};
        super.observe(owner, value -> {
            if (seen[0] != version) {
                seen[0] = version;
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }
}
