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
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

abstract class BaseFragment<V : BaseVM, T : ViewDataBinding> : Fragment() {
    lateinit var self: T
        protected set

    lateinit var viewModel: V
        protected set

    abstract fun getTAG(): String

    /**
     * Null when there are no arguments or no key is set. It is read once, on first access.
     */
    protected val backStackNav by lazy {
        arguments?.getString(BACK_STACK_NAV_KEY)
    }

    @LayoutRes
    abstract fun getContentView(): Int

    abstract fun setupUI()

    abstract fun getViewModelClass(): Class<V>

    /**
     * A subclass returning true must assign viewModel itself, or onCreateView fails when it reads
     * the lateinit.
     */
    open fun setupViewModel(): Boolean {
        return false
    }

    /**
     * Override this to take the view model from another owner or factory.
     */
    open fun setupBaseViewModel(): V {
        return ViewModelProvider(this).get(getViewModelClass())
    }

    open fun setupDagger() {}

    open fun refreshUI() {}

    open fun updateParentSettings() {}

    /**
     * Unlike BaseDialogFragment, updateParentSettings is not called here.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        self =
            DataBindingUtil.inflate<T>(inflater, getContentView(), container, false)
                    as T
        val view = self.root

        setupDagger()
        // Runs after setupDagger, so injected values are ready for either setup path.
        if (!setupViewModel()) {
            viewModel = setupBaseViewModel()
        }
        setupUI()
        self.setVariable(BR._all, viewModel)
        return view
    }

    /**
     * This function handles back presses for a screen. It first checks to see if this
     * fragment has entries on its child back stack and pops the child fragment manager in that
     * case. Otherwise, if the parent Activity is a FragmentPopBackStackMap instance, it pops
     * back to the back stack name passed in the arguments, or simply pops when there is none.
     */
    open fun onChildBackPress() {
        if (this.childFragmentManager.backStackEntryCount > 0) {
            this.childFragmentManager.popBackStack()
        } else if (activity is FragmentPopBackStackMap) {
            val backStackName = arguments?.getString(BACK_STACK_NAV_KEY)
            if (backStackName != null) {
                (activity as FragmentPopBackStackMap).popBackStack(backStackName, true)
            } else {
                (activity as FragmentPopBackStackMap).popBackStack()
            }
        }
    }

    companion object {
        /**
         * javaClass here is the companion's class, so the key is the same for every subclass.
         * Callers must use BACK_STACK_NAV_KEY rather than build it.
         */
        private val TAG = javaClass.simpleName
        val BACK_STACK_NAV_KEY = "$TAG:BACK_STACK_NAV_KEY"
    }
}
