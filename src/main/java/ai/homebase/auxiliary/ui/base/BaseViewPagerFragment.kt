/*
 * Base for pager fragments: each resume calls the inherited updateParentSettings, and update
 * rebuilds this fragment's view by detaching and reattaching it.
 */
package ai.homebase.auxiliary.ui.base

import androidx.databinding.ViewDataBinding

abstract class BaseViewPagerFragment<V : BaseVM, T : ViewDataBinding> : BaseFragment<V, T>() {

    fun refreshLayout() {

    }

    open fun update() {
        // Reload current fragment
        fragmentManager?.beginTransaction()?.detach(this)?.attach(this)?.commit()
    }

    override fun onResume() {
        super.onResume()
        updateParentSettings()
    }
}
