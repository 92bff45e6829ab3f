/*
 * Draws a horizontal bar split into equal ProgressBar segments, with the count read from the
 * hbSegmentCount attribute (default 1), and animates segments filling or draining. The init block
 * calls refreshView, which inflates the layout and builds the segments, so llContainer is set
 * before any public method runs. segmentStatus maps each segment index to whether its fill has
 * finished, and the public methods use it to skip requests that would change nothing. Filling runs
 * on ioScope and pushes progress steps to uiScope, while draining changes progress directly from
 * ioScope.
 */
package ai.homebase.view.ui

import ai.homebase.essential.ioScope
import ai.homebase.essential.uiScope
import ai.homebase.view.R
import ai.homebase.view.services.ScreenUtil
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class HBSegmentedProgressBar @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var llContainer: LinearLayout
    private var maxSegment = 1
    private var currentSegment = 0
    private val segmentStatus = ConcurrentHashMap<Int, Boolean>()

    /**
     * Rebuilds from scratch: old children are removed and the segment attributes are read again
     * from attrs, and segmentStatus is set back to false for each index.
     */
    fun refreshView() {
        this.removeAllViews()
        val root = LayoutInflater.from(context).inflate(R.layout.cv_segmented_progressbar, this, false)
        addView(root)
        llContainer = root.findViewById(R.id.llContainer) as LinearLayout
        initView()
    }

    init {
        refreshView()
    }

    private fun initView() {
        context.obtainStyledAttributes(
            attrs, R.styleable.HBSegmentedProgressBar
        ).apply {
            maxSegment = this.getInt(R.styleable.HBSegmentedProgressBar_hbSegmentCount, 1)
        }.recycle()

        for (i in 0 until maxSegment) {
            val pb = LayoutInflater.from(context).inflate(R.layout.cv_segmented_progressbar_item, this, false) as ProgressBar
            // Every segment gets the same weight, so they share the width equally; inner edges get
            // 3dp margins, leaving 6dp between neighbours.
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                maxSegment.toFloat()
            ).apply {
                if (i != 0) {
                    this.marginStart = ScreenUtil.dpToPx(pb.context, 3)
                }
                if (i != maxSegment - 1) {
                    this.marginEnd = ScreenUtil.dpToPx(pb.context, 3)
                }
            }
            pb.layoutParams = layoutParams
            segmentStatus[i] = false
            llContainer.addView(pb, i)
        }
    }

    fun setSegmentComplete(segment: Segment) {
        // A segment index with no entry (beyond the segment count) and an already complete segment
        // both return here.
        val status = segmentStatus[segment.value] ?: return
        if (status) return

        ioScope.launch {
            if (segment.value >= currentSegment) {
                // Fills every bar from currentSegment through the target inclusive, one after
                // another; with currentSegment 0, Three (2) fills bars 0, 1 and 2. Each status
                // turns true only after its bar is full, so a repeat call during the animation
                // still passes the check above.
                for (i in currentSegment..segment.value) {
                    doCompleteStep(llContainer.getChildAt(i))
                    segmentStatus[i] = true
                }
            }
        }
    }

    fun resetSegment(segment: Segment) {
        val status = segmentStatus[segment.value] ?: return
        if (!status) return

        // The lock covers only starting the drain and clearing the status, because doUndoStep
        // returns as soon as its coroutine is launched.
        synchronized(this) {
            doUndoStep(llContainer.getChildAt(segment.value))
            segmentStatus[segment.value] = false
        }
    }

    // Immediately clear all progress bars and reset their status
    fun resetAllSegmentsImmediate() {
        for (i in 0 until maxSegment) {
            val pb = llContainer.getChildAt(i) as? ProgressBar
            pb?.progress = 0
            segmentStatus[i] = false
        }
    }

    private fun doCompleteStep(view: View) {
        // Blocks the calling coroutine until the bar reaches 100; at 4 per 20ms that is at least
        // 25 steps, about 500ms per segment.
        runBlocking {
            val pb = view as ProgressBar
            while (pb.progress < 100) {
                uiScope.launch {
                    pb.incrementProgressBy(4)
                }
                kotlinx.coroutines.delay(20)
            }
        }
    }

    private fun doUndoStep(view: View) {
        ioScope.launch {
            val pb = view as ProgressBar
            while (pb.progress > 0) {
                pb.incrementProgressBy(-4)
                kotlinx.coroutines.delay(20)
            }
        }
    }

    enum class Segment(val value: Int) {
        One(0), Two(1), Three(2), Four(3), Five(4), Six(5), Seven(6), Eight(7);

        companion object {
            /**
             * Any value outside 0..7 maps to One, so Eight.nextSegment() and One.prevSegment()
             * both give One.
             */
            fun fromValue(value: Int) = when (value) {
                0 -> One
                1 -> Two
                2 -> Three
                3 -> Four
                4 -> Five
                5 -> Six
                6 -> Seven
                7 -> Eight
                else -> One
            }
        }

        fun nextSegment() = fromValue(value + 1)
        fun prevSegment() = fromValue(value - 1)
    }

}
