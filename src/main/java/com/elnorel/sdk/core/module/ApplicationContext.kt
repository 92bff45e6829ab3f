package com.elnorel.sdk.core.module

import javax.inject.Qualifier

/** The application's context, as opposed to an activity's. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext
