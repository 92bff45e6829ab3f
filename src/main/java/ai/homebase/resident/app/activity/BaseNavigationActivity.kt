/*
 * Base activity that drives fragment navigation, the toolbar, the status bar and the options menu
 * for its subclasses, and installs a global RxJava error handler when it is created. Navigation
 * calls run FragmentManager transactions into the container, parent or menu frames with slide
 * animations, and add each entry to the back stack under its tag so it can be popped by name. The
 * pop methods and startMenuFragment show or hide the menu cover depending on whether the fragment
 * left on top is a SplitScreenFragment. Titles set through setViewTitle are pushed onto a stack
 * that setPreviousTitle pops. onCreate must run before setStatusBarTransparent, which builds on
 * the UI flags captured there.
 */
package ai.homebase.resident.app.activity

import ai.homebase.auxiliary.extensions.android.lastFragment
import ai.homebase.auxiliary.extensions.statusBarHeight
import ai.homebase.auxiliary.ui.base.SplitScreenFragment
import ai.homebase.auxiliary.ui.map.BottomMenuMap
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.map.IFragmentNav
import ai.homebase.auxiliary.ui.mappers.StatusBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.R as EssentialR
import ai.homebase.essential.util.Logger
import ai.homebase.resident.app.R
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.services.ConstraintAnimationUtil

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins

import java.io.IOException
import java.net.SocketException
import java.util.Stack

abstract class BaseNavigationActivity() : BaseNotificationActivity(), FragmentNavMap, ToolbarMap,
  StatusBarMap, IFragmentNav {
  /**
   * System UI visibility flags of the decor view as captured in onCreate; setStatusBarTransparent
   * ORs its layout flags onto these.
   */
  protected var mDefaultUiProperties: Int = 0
  /**
   * Menu resource for onCreateOptionsMenu; 0 means no menu has been chosen and menu_empty is
   * inflated.
   */
  protected var mMenuId = 0
  /**
   * While true, hideMenuCover and showMenuCover do nothing; startMenuFragment resets it to false.
   */
  private var preventCoverChange = false
  /**
   * Titles replaced by setViewTitle, most recent on top, which setPreviousTitle restores.
   */
  private val prevTitles: Stack<String?> = Stack()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mDefaultUiProperties = window.decorView.systemUiVisibility

    setupRxJavaErrorHandler()
  }

  private fun setupRxJavaErrorHandler() {
    // Unwraps undeliverable errors; network and interruption errors are ignored,
    // programming errors are forwarded to the thread's uncaught exception handler.
    RxJavaPlugins.setErrorHandler {
      var throwable = it
      if (throwable is UndeliverableException) {
        // If the wrapper has no cause, throwable becomes null, no type check matches, and the
        // error falls through to the logging at the end.
        throwable = throwable.cause
      }
      val thread = Thread.currentThread()
      if (throwable is IOException || throwable is SocketException) {
        return@setErrorHandler
      }

      if (throwable is InterruptedException) {
        return@setErrorHandler
      }

      // Programming errors go to the thread's uncaught exception handler instead of being
      // swallowed.
      if (throwable is NullPointerException || throwable is IllegalArgumentException) {
        thread.uncaughtExceptionHandler?.uncaughtException(thread, throwable)
        return@setErrorHandler
      }

      if (throwable is IllegalStateException) {
        thread.uncaughtExceptionHandler?.uncaughtException(thread, throwable)
        return@setErrorHandler
      }

      // Any other type is only logged and not rethrown.
      Logger.error("Undeliverable exception received, not sure what to do")
      Logger.error(throwable)
    }
  }

  override fun containsFragmentByTag(tag: String): Boolean = supportFragmentManager.findFragmentByTag(tag) != null

  /**
   * Default animations: the new fragment enters from the right and the old one leaves to the left,
   * and a pop reverses both.
   */
  override fun replaceFragment(fragment: Fragment, tag: String) {
    replaceFragment(
      fragment, tag, EssentialR.anim.slide_from_right, EssentialR.anim.slide_to_left,
      EssentialR.anim.slide_from_left, EssentialR.anim.slide_to_right,
    )
  }

  override fun replaceFragment(
    fragment: Fragment,
    tag: String, enter: Int, exit: Int, popEnter: Int, popExit: Int,
  ) {
    // Read before the transaction makes the new fragment primary; replace only removes fragments
    // in frameLayoutContainer, so the old primary, which may sit in another frame, is hidden
    // explicitly.
    val oldPrimaryNavigationFragment = supportFragmentManager.primaryNavigationFragment
    val trans = supportFragmentManager.beginTransaction()
      .setPrimaryNavigationFragment(fragment)
      .setCustomAnimations(enter, exit, popEnter, popExit)
      .replace(R.id.frameLayoutContainer, fragment, tag)
    oldPrimaryNavigationFragment?.let { trans.hide(it) }
    trans.addToBackStack(tag).commit()
  }

  /**
   * Like replaceFragment but targets frameLayoutParent and leaves the previous primary fragment
   * visible.
   */
  override fun replaceFragmentParent(fragment: Fragment, tag: String) {
    supportFragmentManager.beginTransaction()
      .setPrimaryNavigationFragment(fragment)
      .setCustomAnimations(
        EssentialR.anim.slide_from_right, EssentialR.anim.slide_to_left,
        EssentialR.anim.slide_from_left, EssentialR.anim.slide_to_right,
      )
      .replace(R.id.frameLayoutParent, fragment, tag)
      .addToBackStack(tag).commit()
  }

  override fun replaceFragmentParent(
    fragment: Fragment,
    tag: String, enter: Int, exit: Int, popEnter: Int, popExit: Int,
  ) {
    supportFragmentManager.beginTransaction()
      .setPrimaryNavigationFragment(fragment)
      .setCustomAnimations(enter, exit, popEnter, popExit)
      .replace(R.id.frameLayoutParent, fragment, tag)
      .addToBackStack(tag).commit()
  }

  override fun addFragmentParent(
    fragment: Fragment,
    prevFragment: Fragment, tag: String,
  ) {
    // prevFragment is hidden rather than removed, so it keeps its view and popping this entry
    // shows it again.
    supportFragmentManager.beginTransaction()
      .setCustomAnimations(
        EssentialR.anim.slide_from_right, EssentialR.anim.slide_to_left,
        EssentialR.anim.slide_from_left, EssentialR.anim.slide_to_right,
      )
      .setPrimaryNavigationFragment(fragment)
      .add(R.id.frameLayoutParent, fragment, tag)
      .addToBackStack(tag)
      .hide(prevFragment)
      .commit()
  }

  override fun addFragment(fragment: Fragment, tag: String, numberOfFragmentPops: Int) {
    addFragment(
      fragment, tag, EssentialR.anim.slide_from_right, EssentialR.anim.slide_to_left,
      EssentialR.anim.slide_from_left, EssentialR.anim.slide_to_right, null, numberOfFragmentPops,
    )
  }

  override fun addFragment(
    fragment: Fragment,
    tag: String, enter: Int, exit: Int, popEnter: Int, popExit: Int,
  ) = addFragment(fragment, tag, enter, exit, popEnter, popExit, null)

  override fun addFragment(
    fragment: Fragment,
    prevFragment: Fragment?, tag: String, enter: Int, exit: Int, popEnter: Int, popExit: Int,
  ) = addFragment(fragment, tag, enter, exit, popEnter, popExit, prevFragment)

  override fun addSplitScreenFragment(fragment: Fragment,
                                      tag: String, enter: Int, exit: Int, popEnter: Int, popExit: Int) {
    // numberOfFragmentPops is not passed, so the fragment goes into the menu frame without popping
    // anything.
    startMenuFragment(fragment, tag, enter, exit, popEnter, popExit)
  }

  override fun addFragment(
    fragment: Fragment,
    prevFragment: Fragment?, tag: String, numberOfFragmentPops: Int,
  ) {
    addFragment(
      fragment, tag, EssentialR.anim.slide_from_right, EssentialR.anim.slide_to_left,
      EssentialR.anim.slide_from_left, EssentialR.anim.slide_to_right, prevFragment, numberOfFragmentPops,
    )
  }

  /**
   * Full form of addFragment that the shorter overloads delegate to.
   */
  override fun addFragment(
    fragment: Fragment,
    tag: String, enter: Int, exit: Int, popEnter: Int, popExit: Int,
    prevFragment: Fragment?, numberOfFragmentPops: Int,
  ) {
    val trans = supportFragmentManager.beginTransaction()
      .setPrimaryNavigationFragment(fragment)
      .setCustomAnimations(enter, exit, popEnter, popExit)
      .add(R.id.frameLayoutContainer, fragment, tag)
      .addToBackStack(tag)
    prevFragment?.let { trans.hide(it) }
    // Both the pops and the commit are queued on the FragmentManager in call order, so the pops
    // run before the add; with stack [A, B, C] and numberOfFragmentPops = 2, C and B are popped
    // and the result is [A, new].
    for (i in 0 until numberOfFragmentPops) {
      popBackStack()
    }
    trans.commit()
  }

  override fun startMenuFragment(
    fragment: Fragment,
    tag: String, enter: Int, exit: Int, popEnter: Int, popExit: Int,
    numberOfFragmentPops: Int,
  ) {
    val oldPrimaryNavigationFragment = supportFragmentManager.primaryNavigationFragment
    // Set directly rather than through showMenuCover, so the cover appears even while
    // preventCoverChange is true.
    binding.viewMenuFrameCover.visibility = View.VISIBLE
    val trans = supportFragmentManager.beginTransaction()
      .setPrimaryNavigationFragment(fragment)
      .setCustomAnimations(enter, exit, popEnter, popExit)
      .add(R.id.frameLayoutMenu, fragment, tag)
      .addToBackStack(tag)
    // Only a split-screen fragment is hidden under the menu; any other primary fragment stays
    // visible.
    if (oldPrimaryNavigationFragment != null && oldPrimaryNavigationFragment is SplitScreenFragment<*, *>) {
      trans.hide(oldPrimaryNavigationFragment)
    }
    trans.commit()
    preventCoverChange = false
  }

  override fun hideMenuCover() {
    if (preventCoverChange) return
    binding.viewMenuFrameCover.visibility = View.GONE
  }

  override fun showMenuCover() {
    if (preventCoverChange) return
    binding.viewMenuFrameCover.visibility = View.VISIBLE
  }

  override fun popBackStack() {
    val currFragment = supportFragmentManager.lastFragment(1)
    // The pop below is queued, so this check sees the back stack from before the pop.
    if (currFragment !is SplitScreenFragment<*, *>) {
      hideMenuCover()
    }
    supportFragmentManager.popBackStack()
  }

  override fun popBackStack(tag: String, popInclusive: Boolean) {
    val manager = supportFragmentManager
    // The pop runs later, so the fragment it leaves on top is read from the back stack as it is now.
    val index = (manager.backStackEntryCount - 1 downTo 0).firstOrNull { manager.getBackStackEntryAt(it).name == tag }
    manager.popBackStack(tag, if (popInclusive) FragmentManager.POP_BACK_STACK_INCLUSIVE else 0)
    // When no entry has the name, nothing is popped and the current top fragment is checked.
    val currFragment = if (index == null) manager.lastFragment()
      else manager.lastFragment(manager.backStackEntryCount - index - if (popInclusive) 0 else 1)
    if (currFragment !is SplitScreenFragment<*, *>) {
      hideMenuCover()
    }
  }

  override fun clearBackStack() {
    // Requires at least one back stack entry, since getBackStackEntryAt(0) throws on an empty
    // stack; popping entry zero inclusively removes every entry.
    val entryZero = supportFragmentManager.getBackStackEntryAt(0)
    hideMenuCover()
    supportFragmentManager.popBackStack(entryZero.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
  }

  override fun setViewTitle(title: String, subTitle: String?) {
    // The current title is saved before it is overwritten so setPreviousTitle can restore it.
    prevTitles.push(binding.toolbar.toolbarTitle.text.toString())
    showToolbarElevation()
    binding.toolbar.toolbarLogo.visibility = View.GONE
    binding.toolbar.toolbarTitle.text = title
    binding.toolbar.toolbarTitle.visibility = View.VISIBLE
    subTitle?.let {
      binding.toolbar.toolbarSubtitle.text = subTitle
      binding.toolbar.toolbarSubtitle.visible()
    } ?: kotlin.run {
      binding.toolbar.toolbarSubtitle.gone()
    }
  }

  override fun setPreviousTitle() {
    showToolbarElevation()
    binding.toolbar.toolbarLogo.visibility = View.GONE
    // Needs an earlier setViewTitle, because Stack.pop throws EmptyStackException on an empty
    // stack; the subtitle is not restored.
    binding.toolbar.toolbarTitle.text = prevTitles.pop()
    binding.toolbar.toolbarTitle.visibility = View.VISIBLE
  }

  override fun showToolBarLogo() {
    // The logo replaces the title without touching prevTitles.
    hideToolbarElevation()
    binding.toolbar.toolbarLogo.visibility = View.VISIBLE
    binding.toolbar.toolbarTitle.visibility = View.GONE
  }

  override fun setToolbarLogo(url: String?) {
    // A null or blank URL shows the bundled full logo; otherwise Glide loads the image into the
    // view asynchronously.
    if (url == null || url.isBlank()) {
      binding.toolbar.toolbarLogo.setImageDrawable(
        ContextCompat.getDrawable(this, R.drawable.hb_logo_full),
      )
    } else {
      Glide.with(this).load(url).into(binding.toolbar.toolbarLogo)
    }
  }

  override fun setNavigationIcon(drawableId: Int) {
    // A resource id of 0 clears the icon.
    if (drawableId == 0) {
      binding.toolbar.toolbar.navigationIcon = null
    } else {
      binding.toolbar.toolbar.navigationIcon = resources.getDrawable(drawableId)
    }
  }

  override fun setToolbarColor(color: Int) {
    // color is a color resource id that is resolved here, not a raw ARGB value.
    binding.toolbar.toolbar.setBackgroundColor(resources.getColor(color))
  }

  override fun hideToolbar() {
    with(binding) {
      // Goes through ConstraintAnimationUtil on the parent layout, unlike setToolbarVisibility,
      // which sets the view's visibility directly.
      ConstraintAnimationUtil(parent).setVisibility(
        binding.toolbar.toolbar.id,
        View.GONE,
      ).apply()
    }
  }

  override fun showToolbar() {
    with(binding) {
      ConstraintAnimationUtil(parent).setVisibility(
        binding.toolbar.toolbar.id,
        View.VISIBLE,
      ).apply()
    }
  }

  override fun setToolbarVisibility(visibility: Int) {
    binding.toolbar.toolbar.visibility = visibility
  }

  override fun hideToolbarElevation() {
    binding.toolbar.toolbar.elevation = 0.0f
  }

  override fun showToolbarElevation() {
  }

  override fun setOptionsMenu(menuId: Int) {
    mMenuId = menuId
    // Invalidating makes the platform call onCreateOptionsMenu again, which inflates the new
    // mMenuId.
    invalidateOptionsMenu()
  }

  override fun removeNavigationIconTint() {
    binding.toolbar.toolbar.navigationIcon?.setTintList(null)
  }

  override fun setStatusBarDefault() {
    removeToolbarPadding()
    window.run {
      // Color and flags come from the launching intent's extras and are 0 when the extras are
      // absent.
      statusBarColor = intent.getIntExtra("STATUS_BAR_COLOR", 0)
      decorView.systemUiVisibility = intent.getIntExtra("STATUS_BAR_UI_VISIBILITY", 0)
      // Asks for window insets to be dispatched again so views lay out against the restored flags.
      decorView.requestApplyInsets()
    }
  }

  override fun setStatusBarTransparent() {
    window.run {
      // mDefaultUiProperties comes from onCreate, so any flags changed after creation are replaced
      // here.
      statusBarColor = Color.TRANSPARENT
      // The defaults are combined bitwise with LAYOUT_STABLE and LAYOUT_FULLSCREEN.
      decorView.systemUiVisibility =
        mDefaultUiProperties or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
    // The content now extends under the status bar, so padding keeps the toolbar's contents below
    // it.
    addToolbarPadding()
  }

  override fun addToolbarPadding() {
    // Top padding equals the status bar height.
    binding.toolbar.toolbar?.setPadding(0, resources.statusBarHeight, 0, 0)
  }

  fun removeToolbarPadding() {
    // The cast requires the toolbar to sit in a ConstraintLayout and throws ClassCastException
    // otherwise; assigning the params back makes the toolbar lay out again.
    val params = binding.toolbar.toolbar.layoutParams as ConstraintLayout.LayoutParams
    params.topMargin = 0

    binding.toolbar.toolbar.layoutParams = params
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    if (mMenuId == 0) {
      menuInflater.inflate(R.menu.menu_empty, menu)
    } else {
      menuInflater.inflate(mMenuId, menu)
    }

    // Returning true makes the menu display.
    return true
  }
}
