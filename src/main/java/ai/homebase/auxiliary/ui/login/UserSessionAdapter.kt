/*
 * Turns a list of user sessions into RecyclerView rows, showing the current device's session under
 * one header and the others under a second header, and lets the user sign sessions out. The init
 * block flattens the sessions once into a mutable data list of header and session rows, and view
 * types, holders and binding all index into that list by position. Tapping a session row opens a
 * confirmation dialog whose positive button runs removeItem. That method either calls onLogout for
 * the current session, or calls onSessionSignOut, removes the row and refreshes the rows around
 * it.
 */
package ai.homebase.auxiliary.ui.login

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.databinding.ItemSessionBinding
import ai.homebase.auxiliary.databinding.ItemSessionHeaderBinding
import ai.homebase.auxiliary.extensions.android.getColor
import ai.homebase.auxiliary.extensions.android.getString
import ai.homebase.auxiliary.model.UserSession
import ai.homebase.auxiliary.util.DateFormatUtil
import ai.homebase.essential.delayAction
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * currentSession is compared with each UserSession.sessionId both when building rows and when
 * binding; the two callbacks are invoked only from removeItem.
 */
class UserSessionAdapter(
    private val currentSession: String,
    private val sessions: List<UserSession>,
    private val onSessionSignOut: (sessionId: String) -> Unit,
    private val onLogout: () -> Unit,
) :
    RecyclerView.Adapter<UserSessionAdapter.BaseVH>() {

    /**
     * Flat row list shared by every holder and changed only by removeItem, so the positions read
     * in onBind reflect its state at bind time.
     */
    private var data =
        arrayListOf<SessionListData>()

    /**
     * resource holds a layout id; the enum ordinal serves as the view type, and onCreateViewHolder
     * turns it back into an entry with values()[viewType].
     */
    private enum class DataType(val resource: Int) {
        Header(R.layout.item_session_header),
        Item(R.layout.item_session)
    }

    init {
        // When no session matches currentSession, the rows are just the sessions in order, with no
        // headers. Example: sessions A, B, C with current B gives Header, B, Header, A, C.
        val currentSessionObj = sessions.firstOrNull { it.sessionId == currentSession }

        if (currentSessionObj == null) {
            data.addAll(this.sessions.map {
                SessionListData.SessionItem(it)
            })
        } else {
            // One of the sessions is the current one; put it first under the current-device header.
            data.add(SessionListData.HeaderItem(R.string.sessions_current_device_header))
            data.add(SessionListData.SessionItem(currentSessionObj))

            // The second header is added only when another session remains, so a lone current
            // session B yields just Header, B.
            if (sessions.minus(currentSessionObj).isNotEmpty()) {
                // Remaining sessions go under the other-devices header.
                data.add(SessionListData.HeaderItem(R.string.sessions_other_devices_header))
                data.addAll(sessions.minus(currentSessionObj).map {
                    SessionListData.SessionItem(it)
                })
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (data[position] is SessionListData.HeaderItem) {
            DataType.Header.ordinal
        } else {
            DataType.Item.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val type = DataType.values()[viewType]
        LayoutInflater.from(parent.context)
            .inflate(type.resource, parent, false)

        // Header rows get a HeaderVH and every other row a SessionVH, each built from its own
        // freshly inflated binding.
        val vh = when (type) {
            DataType.Header -> {
                val binding =
                    ItemSessionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderVH(binding)
            }
            DataType.Item -> {
                val binding =
                    ItemSessionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SessionVH(binding)
            }
        }
        return vh
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        holder.onBind(position)
    }

    /**
     * Lets onBindViewHolder dispatch without knowing the row kind; each subclass reads its own row
     * from data by position.
     */
    abstract inner class BaseVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun onBind(position: Int) {

        }
    }

    inner class HeaderVH(private val itemBinding: ItemSessionHeaderBinding) :
        BaseVH(itemBinding.root) {
        override fun onBind(position: Int) {
            super.onBind(position)
            val item = data[position]
            // The cast holds because getItemViewType gives the Header type only to HeaderItem
            // rows; title is a string resource id.
            item as SessionListData.HeaderItem
            itemBinding.tvHeader.text = itemBinding.root.context.getString(item.title)
        }
    }

    sealed class SessionListData {
        class HeaderItem(val title: Int) : SessionListData()
        class SessionItem(val session: UserSession) : SessionListData()
    }

    inner class SessionVH(private val itemBinding: ItemSessionBinding) : BaseVH(itemBinding.root) {
        override fun onBind(position: Int) {
            super.onBind(position)
            // The second check below decides vBottom: it is shown on the last row and on the
            // current session's row, and hidden otherwise. Example: in Header, B, Header, A, C
            // with current B, rows B and C show it and A does not.
            if (position == data.size - 1) {
                itemBinding.vBottom.visible()
            } else {
                itemBinding.vBottom.gone()
            }

            val session = (data[position] as SessionListData.SessionItem).session
            val isCurrentSession = session.sessionId == currentSession

            if (position == data.size - 1) {
                itemBinding.vBottom.visible()
            } else {
                if (isCurrentSession) {
                    itemBinding.vBottom.visible()
                } else {
                    itemBinding.vBottom.gone()
                }
            }

            // Hide the top divider for an item placed directly below a header.
            if (position > 0 && data[position - 1] is SessionListData.HeaderItem) {
                itemBinding.vTop.gone()
            } else {
                itemBinding.vTop.visible()
            }

            itemBinding.tvHeader.text = session.deviceName

            // Both activity lines read as date, dot separator, then location; for the current
            // session the last-active date is replaced by the now string.
            val firstActiveDate =
                DateFormatUtil.getUserSessionFormat(session.firstSignInDateTime)
            val firstActiveLocation =
                "$firstActiveDate ${getString(R.string.single_dot)} ${session.firstSignInLocation}"
            itemBinding.tvFirstActive.text = firstActiveLocation

            val lastActiveDate =
                if (isCurrentSession) getString(R.string.now) else DateFormatUtil.getUserSessionFormat(
                    session.lastActiveDateTime
                )
            val lastActiveLocation =
                "$lastActiveDate ${getString(R.string.single_dot)} ${session.lastActiveLocation}"
            itemBinding.tvLastActive.text = lastActiveLocation

            itemBinding.clParent.setOnClickListener {

                val context = itemBinding.root.context ?: return@setOnClickListener

                val alertDialog = AlertDialog.Builder(context, R.style.Homebase_Theme_AlertDialog)
                    .setMessage(
                        context.getString(R.string.do_you_want_to_sign_out) + " " + session.deviceName
                    ).setPositiveButton(
                        context.getString(R.string.sign_out_device)
                    ) { _, _ ->
                        val currentPosition = data.indexOfFirst {
                            // The row is looked up again by reference when the button is pressed,
                            // because earlier removals may have shifted positions since bind; if
                            // it is already gone, nothing happens.
                            it is SessionListData.SessionItem && it.session === session
                        }
                        if (currentPosition >= 0) {
                            removeItem(currentPosition)
                        }
                    }.setNegativeButton(
                        R.string.cancel,
                        { _, _ -> })
                    .create()

                alertDialog.show()
                // -1 is DialogInterface.BUTTON_POSITIVE, so the sign-out button is tinted red; the
                // call follows show() so that the button already exists.
                alertDialog.getButton(-1)
                    .setTextColor(getColor(R.color.homebase_red))
            }
        }

        /**
         * Expects position to hold a SessionItem, as found by the dialog's lookup.
         */
        private fun removeItem(position: Int) {
            val sessionToBeRemoved = (data[position] as SessionListData.SessionItem).session
            // For the current session the row stays in the list, and only onLogout is called.
            if (sessionToBeRemoved.sessionId == currentSession) {
                // Removing the current session means signing out entirely.
                onLogout.invoke()
            } else {
                onSessionSignOut(sessionToBeRemoved.sessionId)

                data.removeAt(position)
                notifyItemRemoved(position)

                // The neighbours are rebound so that their dividers match the new layout: the row
                // above may now be last, and the row that moved up may now sit under a header.
                if (position > 0) {
                    notifyItemChanged(position - 1)
                }
                if (position < data.size) {
                    notifyItemChanged(position)
                }

                // A header left with no rows under it is removed as well.
                if (position > 0 && data[position - 1] is SessionListData.HeaderItem &&
                    (position == data.size || data[position] is SessionListData.HeaderItem)
                ) {
                    // Example: with Header, B, Header, A, removing A at 3 leaves size 3; position
                    // equals the size and data[2] is a header, so that header is removed too.
                    data.removeAt(position - 1)
                    notifyItemRemoved(position - 1)
                }

                // After 500 ms the whole list is rebound, which also refreshes the dividers on
                // rows that the targeted notifications above did not touch.
                delayAction(500L) {
                    notifyDataSetChanged()
                }
            }
        }
    }
}
