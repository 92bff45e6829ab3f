/*
 * Maps a single advertised revision byte to a security revision. Any value other than 1, 2 or 3
 * gives UNDEFINED.
 */
package ai.homebase.telmetia.domain.bluetooth.enums.internal

enum class SecurityRevision(var revisionNumber: Int) {
	REV_01(0x01),
	REV_02(0x02),
	REV_03(0x03),
	UNDEFINED(0x00);

	companion object {
		fun getSecurityVersion(b1: Int): SecurityRevision {
			values().forEach {
				if (b1 == it.revisionNumber) return it
			}
			return UNDEFINED
		}
	}
}
