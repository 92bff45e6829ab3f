/*
 * Turns a fixed list of device logs into a flat row list for a RecyclerView, built once at
 * construction. Header rows carry a day string, and entry rows carry a log plus whether it ends
 * its day. getItemViewType, onCreateViewHolder and onBindViewHolder all read the same rows list,
 * so a row's type, its holder class and the cast in binding agree.
 */
package ai.homebase.iot.presentation.device.adapter

import ai.homebase.auxiliary.util.DateFormatUtil
import ai.homebase.iot.databinding.ItemDeviceLogEntryBinding
import ai.homebase.iot.databinding.ItemDeviceLogHeaderBinding
import ai.homebase.iot.domain.model.DeviceLog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The activity log of a device, newest first, with a header over each day's entries.
 */
class DeviceLogAdapter(deviceLogs: List<DeviceLog>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private sealed class Row {
        class Header(val day: String) : Row()
        class Entry(val log: DeviceLog, val lastOfDay: Boolean) : Row()
    }

    /**
     * Sorting before groupBy keeps days newest first and each day's logs newest first, because
     * groupBy keeps keys in first-seen order. For example, logs at Mar 2 10:00, Mar 1 09:00 and
     * Mar 2 08:00 give Header(Mar 2), 10:00 (not last), 08:00 (last), Header(Mar 1), 09:00 (last),
     * for five rows. An empty list gives no rows at all.
     */
    private val rows: List<Row> = deviceLogs.sortedByDescending { it.occurredOn }
        .groupBy { DateFormatUtil.getMonthDayYear(it.occurredOn) }
        .flatMap { (day, logs) ->
            listOf<Row>(Row.Header(day)) + logs.mapIndexed { i, log -> Row.Entry(log, i == logs.lastIndex) }
        }

    override fun getItemViewType(position: Int): Int = if (rows[position] is Row.Header) HEADER else ENTRY

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == HEADER) HeaderViewHolder(ItemDeviceLogHeaderBinding.inflate(inflater, parent, false))
        else EntryViewHolder(ItemDeviceLogEntryBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val row = rows[position]) {
            is Row.Header -> (holder as HeaderViewHolder).binding.textViewHeader.text = row.day
            is Row.Entry -> (holder as EntryViewHolder).onBind(row.log, row.lastOfDay)
        }
    }

    class HeaderViewHolder(val binding: ItemDeviceLogHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    class EntryViewHolder(val binding: ItemDeviceLogEntryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(log: DeviceLog, lastOfDay: Boolean) {
            // trim drops the space left when note is empty, so command "unlock" with note "" shows
            // "Unlock".
            binding.textViewDeviceLogEntryCommand.text = "${log.command.replaceFirstChar { it.uppercase() }} ${log.note}".trim()
            binding.textViewDeviceLogEntryTimeStamp.text = log.timeStamp
            binding.textViewDeviceLogEntryUser.text = log.actorName
            // A line between two entries of a day; a wider one closes the day.
            binding.viewLogSeparator.visibility = if (lastOfDay) View.GONE else View.VISIBLE
            // Both views are set on each bind because holders are reused; setting only one would
            // carry the other over from the previous row.
            binding.viewGroupSeparator.visibility = if (lastOfDay) View.VISIBLE else View.GONE
        }
    }

    companion object {
        private const val HEADER = 0
        private const val ENTRY = 1
    }
}
