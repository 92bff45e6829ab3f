/*
 * Navigation contract identical to DeviceNav, adding no members of its own.
 */
package ai.homebase.iot.presentation.appliance

import ai.homebase.iot.presentation.nav.DeviceNav

interface RefrigeratorNav : DeviceNav
