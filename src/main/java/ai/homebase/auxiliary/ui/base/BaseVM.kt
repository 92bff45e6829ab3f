/*
 * Base ViewModel that owns an RxJava CompositeDisposable for subclasses and clears it when the
 * ViewModel is cleared, so subscriptions added to it end with the owning screen.
 */
package ai.homebase.auxiliary.ui.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.CompositeDisposable

open class BaseVM : ViewModel() {
    protected val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    companion object {
        /**
         * Each getInstance returns null for a null receiver; otherwise ViewModelProvider hands
         * back the instance already stored for that fragment or activity, or creates one, using
         * the factory when given.
         */
        inline fun <reified T : ViewModel> Fragment?.getInstance(): T? = this?.run {
            val provider = ViewModelProvider(this)
            provider.get(T::class.java)
        }

        inline fun <reified T : ViewModel> Fragment?.getInstance(
            factory: ViewModelProvider.Factory
        ): T? = this?.run {
            val provider = ViewModelProvider(this, factory)
            provider.get(T::class.java)
        }

        inline fun <reified T : ViewModel> FragmentActivity?.getInstance(): T? = this?.run {
            val provider = ViewModelProvider(this)
            provider.get(T::class.java)
        }

        inline fun <reified T : ViewModel> FragmentActivity?.getInstance(
            factory: ViewModelProvider.Factory
        ): T? = this?.run {
            val provider = ViewModelProvider(this, factory)
            provider.get(T::class.java)
        }
    }
}
