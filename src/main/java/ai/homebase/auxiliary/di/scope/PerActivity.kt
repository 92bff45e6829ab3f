/*
 * Dagger scope marker; bindings tagged with it live once per component using it.
 */
package ai.homebase.auxiliary.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class PerActivity
