package com.elnorel.sdk.core.di

import javax.inject.Scope

/** Lives as long as one AuthComponent (one stored token). */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OAuthScope

/** Lives as long as one UserComponent (one API domain). */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UserScope
