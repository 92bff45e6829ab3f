/*
 * Confirms that an email address has been verified, showing it under a confetti rain, and moves
 * the user on to setting a password. The email is read from the argument bundle written by
 * newInstance. The action button asks the host activity to replace this screen with
 * SetPasswordFragment. Each resume starts a freshly built confetti party. The toolbar navigation
 * icon is cleared, and back press asks before popping back to the welcome screen.
 */
package ai.homebase.login.ui.register

import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.login.R
import ai.homebase.login.databinding.FragmentEmailVerifiedBinding
import ai.homebase.login.ui.login.WelcomeFragment
import ai.homebase.view.services.KeyboardUtil
import android.app.AlertDialog
import android.os.Bundle
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size

class EmailVerifiedFragment : BaseFragment<BaseVM, FragmentEmailVerifiedBinding>() {

    private val email by lazy {
        requireArguments().get(EMAIL_KEY) as String
    }

    override fun getContentView(): Int = R.layout.fragment_email_verified

    override fun getTAG(): String = TAG

    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java

    override fun setupUI() {
        KeyboardUtil.hide(activity)
        self.tvEmail.text = email
        // The activity is cast with a plain as, so a host that does not implement FragmentNavMap
        // throws; a null activity just ends the listener.
        self.buttonAction.setClickListener {
            activity?.let {
                (it as FragmentNavMap).replaceFragment(
                    SetPasswordFragment.newInstance(),
                    SetPasswordFragment.TAG
                )
            } ?: return@setClickListener
        }
    }

    override fun onResume() {
        super.onResume()
        // Started on every resume, so coming back to this screen starts another rain.
        self.konfetti.start(confettiRain())
    }

    private fun confettiRain(): List<Party> {
        val colors = listOf(0xdac3d7, 0xc9c2ea, 0xe1cdd9, 0xc1cff8)

        // Thirty particles per second for sixty seconds, about 1800 particles in total.
        val emitterConfig = Emitter(duration = 60, TimeUnit.SECONDS).perSecond(30)

        // Relative positions spread the emission along the whole top edge, from the left corner
        // (0, 0) to the right corner (1, 0).
        val position = Position.Relative(0.0, 0.0).between(Position.Relative(1.0, 0.0))
        val shapes = listOf(Shape.Rectangle(0.9f), Shape.Square, Shape.Rectangle(0.3f))
        val sizes = listOf(Size.LARGE)
        // Each particle lives 3500 ms, that is 3.5 seconds.
        val timeToLive = 3500L

        // Angle 90 with a spread of 360 lets particles leave in any direction, with speeds between
        // 0 and 8, slowed by a damping of 0.9.
        return listOf(
            Party(
                angle = 90,
                spread = 360,
                speed = 0f,
                maxSpeed = 8f,
                damping = 0.9f,
                size = sizes,
                colors = colors,
                shapes = shapes,
                timeToLive = timeToLive,
                position = position,
                emitter = emitterConfig
            )
        )
    }

    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setNavigationIcon(0)
    }

    /**
     * Yes pops back to WelcomeFragment and hides the keyboard; No only closes the dialog and keeps
     * the user here.
     */
    override fun onChildBackPress() {
        AlertDialog.Builder(context, ai.homebase.auxiliary.R.style.Homebase_Theme_AlertDialog)
            .setMessage(getString(R.string.exit_sign_up_message))
            .setCancelable(true)
            .setPositiveButton(
                getString(R.string.yes)
            ) { _, _ ->
                (activity as? FragmentNavMap)?.popBackStack(WelcomeFragment.TAG, false)
                KeyboardUtil.hide(activity)
            }
            .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    companion object {
        val TAG: String = EmailVerifiedFragment::class.java.simpleName
        private val EMAIL_KEY = "$TAG:EMAIL_KEY"

        /**
         * The only writer of the email argument read by the lazy email property.
         */
        fun newInstance(email: String) = EmailVerifiedFragment().apply {
            val b = Bundle()
            b.putString(EMAIL_KEY, email)
            this.arguments = b
        }
    }
}
