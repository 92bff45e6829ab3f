/*
 * Second step of lock widget setup. It lists the chosen locks of one building, lets the user
 * reorder them by vertical drag, and on save writes them into the stored widget lock list. The
 * locks and building arrive as parcelables in the arguments written by newInstance and are read
 * lazily on first use. setupDagger fills the injected fields, and setupUI builds the list and the
 * save action. Saving merges the new list with the locks of other buildings, asks the widget
 * service to update, and asks the activity to pop back to step 0's tag.
 */
package ai.homebase.lockwidget.ui

import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.domain.model.Building
import ai.homebase.auxiliary.model.widget.WidgetLockList
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.ui.map.FragmentPopBackStackMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.lockwidget.R
import ai.homebase.lockwidget.databinding.FragmentWidgetSetupStep2Binding
import ai.homebase.lockwidget.di.getAccessWidgetComponent
import ai.homebase.lockwidget.service.LockWidgetService
import ai.homebase.lockwidget.ui.adapter.LockWidgetStep2Adapter
import android.os.Bundle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

class LockWidgetSetupStep2Fragment : BaseFragment<BaseVM, FragmentWidgetSetupStep2Binding>() {

    companion object {
        private val TAG = LockWidgetSetupStep2Fragment::class.java.simpleName
        private val LOCKS_KEY = "$TAG:LOCKS"
        private val COMMUNITY_KEY = "$TAG:COMMUNITY"

        fun getTAG() = TAG

        fun newInstance(
            locks: WidgetLockList,
            building: Building,
        ) = LockWidgetSetupStep2Fragment().apply {
            arguments = Bundle().apply {
                putParcelable(LOCKS_KEY, locks)
                putParcelable(COMMUNITY_KEY, building)
            }
        }
    }

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var lockWidgetService: LockWidgetService

    /**
     * A missing or null argument makes the cast throw on first access, so the fragment must be
     * built through newInstance.
     */
    private val locks: WidgetLockList by lazy { requireArguments()[LOCKS_KEY] as WidgetLockList }

    private val community: Building by lazy { requireArguments()[COMMUNITY_KEY] as Building }

    /**
     * The lateinit fields above throw if read before this injection.
     */
    override fun setupDagger() {
        getAccessWidgetComponent().inject(this)
    }

    override fun getContentView(): Int {
        return R.layout.fragment_widget_setup_step2
    }

    override fun getTAG(): String {
        return LockWidgetSetupStep2Fragment.TAG
    }

    override fun setupUI() {
        val adapter = LockWidgetStep2Adapter(locks.locks)
        self.rvLocks.layoutManager = LinearLayoutManager(context)
        self.rvLocks.adapter = adapter
        // Rows are reordered by dragging; the adapter keeps the header in place.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                adapter.moveItem(viewHolder.adapterPosition, target.adapterPosition)
                // Returning true confirms the move, so the drag keeps tracking the row at its new
                // position.
                return true
            }

            // Swipe directions are 0, so this is never reached.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }).attachToRecyclerView(self.rvLocks)

        self.buttonSave.setClickListener {
            // This community's locks are replaced by the ordered selection; other communities keep
            // theirs.
            val others = userPreferences.widgetLocks?.locks?.filter { it.buildingId != community.id } ?: emptyList()
            // Other buildings' locks come first, then this building's locks in drag order; with
            // nothing stored, only the new list is kept. Example: stored A(b1), B(b2), C(b1),
            // community b1 and adapter order C, A give B, C, A.
            userPreferences.widgetLocks = WidgetLockList(ArrayList(others + adapter.getOrderedDevices()))
            lockWidgetService.updateWidget()
            (activity as? FragmentPopBackStackMap)?.popBackStack(LockWidgetSetupStep0Fragment.getTAG(), true)
        }
    }

    /**
     * Each toolbar call is skipped when the host activity does not implement ToolbarMap.
     */
    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setViewTitle(getString(R.string.locks))
        (activity as? ToolbarMap)?.setNavigationIcon(R.drawable.homebase_navigation_back_black)
        (activity as? ToolbarMap)?.setOptionsMenu(0)
    }

    override fun getViewModelClass(): Class<BaseVM> {
        return BaseVM::class.java
    }
}
