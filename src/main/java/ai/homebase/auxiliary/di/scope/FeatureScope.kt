/*
 * Dagger scope marker; a component carrying it keeps one instance per scoped binding.
 */
package ai.homebase.auxiliary.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class FeatureScope
