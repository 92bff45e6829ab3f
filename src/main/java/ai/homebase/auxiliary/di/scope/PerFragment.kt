/*
 * Dagger scope marker; scoped bindings get one instance within each component annotated with it.
 */
package ai.homebase.auxiliary.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class PerFragment
