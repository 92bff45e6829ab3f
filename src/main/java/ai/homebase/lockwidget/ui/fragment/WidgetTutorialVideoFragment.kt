/*
 * Plays a tutorial video driven by the view model's `viewState`. While the state is loading, a
 * loader is shown and, when asked, the `VideoView` is given a remote URI and a media controller.
 * When the video is prepared, its player goes to the view model, and a later state carrying that
 * player makes the fragment mute and loop it, swap the empty view for the video and start
 * playback. If the state is not loading and has no player, an empty state is shown, and its button
 * asks the view model to refresh.
 */
package ai.homebase.lockwidget.ui.fragment

import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.lockwidget.R
import ai.homebase.lockwidget.databinding.FragmentWidgetTutorialVideoBinding
import ai.homebase.lockwidget.ui.vm.WidgetTutorialVideoViewModel
import ai.homebase.view.ext.visible
import ai.homebase.view.services.ConstraintAnimationUtil

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.MediaController

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

class WidgetTutorialVideoFragment :
    BaseFragment<WidgetTutorialVideoViewModel, FragmentWidgetTutorialVideoBinding>() {

    companion object {

        private val TAG: String = WidgetTutorialVideoFragment::class.java.simpleName

        fun getTAG(): String = TAG

        fun newInstance(): WidgetTutorialVideoFragment {

            val fragment = WidgetTutorialVideoFragment()

            val args = Bundle()
            // The arguments bundle is attached empty.
            fragment.arguments = args

            return fragment
        }
    }

    override fun getContentView() = R.layout.fragment_widget_tutorial_video

    override fun getTAG() = TAG

    override fun setupUI() {

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {

            // `launch` returns at once, so the listeners below are registered while collection
            // runs alongside them.
            launch {

                viewModel.viewState.collect { viewState ->

                    if (viewState.isLoading) {
                        self.empty.visible()
                        self.empty.showLoader()

                        // The video source is set only when the state asks for it, so other
                        // loading states leave the `VideoView` unchanged.
                        if (viewState.configVideo) {
                            val uri = Uri.parse("https://videos.example/public/widget_tutorial_android.mp4")
                            self.video.setVideoURI(uri)
                            val controller = MediaController(requireContext())
                            controller.setAnchorView(self.video)
                            controller.setMediaPlayer(self.video)
                            self.video.setMediaController(controller)
                        }
                        // Ends handling of this emission only; collection continues with the next
                        // state.
                        return@collect
                    }

                    val mediaPlayer = viewState.mediaPlayer

                    // The empty-state button (set below) calls `onRefresh` from here.
                    if (mediaPlayer == null) {
                        self.empty.visible()
                        self.empty.showEmptyState()
                        return@collect
                    }

                    // Zero volume on both channels mutes the video.
                    mediaPlayer.setVolume(0f, 0f)
                    mediaPlayer.isLooping = true

                    // Hides the empty view and shows the video together within `clParent` when
                    // `apply()` runs.
                    ConstraintAnimationUtil(self.clParent).setVisibility(self.empty.id, View.GONE).setVisibility(
                        self.video.id, View.VISIBLE).apply()

                    self.video.start()
                }
            }

            // Returning true marks the error as handled, so `VideoView` skips its default error
            // handling.
            self.video.setOnErrorListener { _, _, _ -> true /*Return true if the method handled the error, false if it didn't.*/ }

            // The prepared player reaches the collector above through a later
            // `viewState.mediaPlayer`.
            self.video.setOnPreparedListener { mediaPlayer -> viewModel.onVideoPrepared(mediaPlayer) }

            self.empty.setButtonClickListener { viewModel.onRefresh() }
        }
    }

    /**
     * Each call is a safe cast, so nothing changes if the activity is not a `ToolbarMap`.
     */
    override fun updateParentSettings() {

        (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_close)
        (activity as? ToolbarMap)?.setViewTitle("")
        (activity as? ToolbarMap)?.setOptionsMenu(0)
    }

    override fun getViewModelClass() = WidgetTutorialVideoViewModel::class.java
}
