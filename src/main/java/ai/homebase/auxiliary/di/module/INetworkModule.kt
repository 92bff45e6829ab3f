/*
 * Requires implementers to expose a readable and writable NetworkModule instance.
 */
package ai.homebase.auxiliary.di.module

interface INetworkModule {
    var networkModule: NetworkModule
}
