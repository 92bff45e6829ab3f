/*
 * Flat-map step that returns the notification stream it receives unchanged, so nested streams
 * flatten into the raw notification byte arrays.
 */
package ai.homebase.telmetia.domain.bluetooth.services

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object BleCoreServiceGetNotificationObservableIdentity :
    (Observable<ByteArray>) -> ObservableSource<out ByteArray> {
    override fun invoke(indicationObservable: Observable<ByteArray>): ObservableSource<out ByteArray> {
        return indicationObservable
    }
}
