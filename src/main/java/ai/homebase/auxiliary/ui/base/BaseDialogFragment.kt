package ai.homebase.auxiliary.ui.base

import ai.homebase.auxiliary.BR
import ai.homebase.auxiliary.ui.map.FragmentPopBackStackMap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders

/**
 * Binding, injection and view model setup happen in onCreateView, in a fixed order.
 */
abstract class BaseDialogFragment<V : BaseVM, T : ViewDataBinding> : DialogFragment() {
    protected lateinit var self: T
    protected lateinit var viewModel: V

    abstract fun getTAG(): String
    @LayoutRes abstract fun getContentView(): Int
    abstract fun setupUI()
    abstract fun getViewModelClass(): Class<V>

    /**
     * A subclass returning true must assign viewModel itself, or onCreateView fails when it reads
     * the lateinit.
     */
    open fun setupViewModel(): Boolean {
        return false
    }

    open fun setupDagger() {}

    open fun refreshUI() {}

    open fun updateParentSettings() {}

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        updateParentSettings()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        self =
                DataBindingUtil.inflate<T>(inflater, getContentView(), container, false)
                        as T
        val view = self.root

        // Runs before the view model is obtained, so injected values are ready for setupViewModel.
        setupDagger()
        if (!setupViewModel()) {
            // Scoped to this fragment, so it is kept across configuration changes but not shared
            // with the parent.
            viewModel = ViewModelProviders.of(this).get(getViewModelClass())
        }
        // Runs only after viewModel is assigned, so setupUI can use it.
        setupUI()
        self.setVariable(BR._all, viewModel)
        return view
    }

    /**
     * This function handles back presses for a dialog screen. It first checks to see if this
     * fragment has entries on its child back stack and pops the child fragment manager in that
     * case. Otherwise it checks to see if the parent Activity is a FragmentPopBackStackMap
     * instance and if so, calls popBackStack on this instance of FragmentPopBackStackMap.
     */
    open fun onChildBackPress() {
        if (this.childFragmentManager.backStackEntryCount > 0) {
            this.childFragmentManager.popBackStack()
        } else if (activity is FragmentPopBackStackMap) {
            (activity as FragmentPopBackStackMap).popBackStack()
        }
    }
}
