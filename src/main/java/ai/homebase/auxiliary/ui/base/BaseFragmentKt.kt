/*
 * Adds an appManager property to any BaseFragment, fetched from the app component on each read.
 */
@file:JvmName("BaseFragmentKt")

package ai.homebase.auxiliary.ui.base

import ai.homebase.auxiliary.getAppComponent
import ai.homebase.auxiliary.services.ApplicationManager

val BaseFragment<*, *>.appManager: ApplicationManager
    get() = getAppComponent().getAppManager()
