package ai.homebase.telmetia.domain.bluetooth.enums.internal

enum class V2BlockProtocol(val modeByte: Int) {
	EngageMode(0x01),
	ResidentialMode(0x02),
	// not a real value, this is used to handle when the blockMode is not supported
	UNDEFINED(0x00);

	companion object {
		/**
		 * Unsupported mode bytes return UNDEFINED, so callers must branch on it instead of
		 * catching an exception.
		 */
		fun getProtocolFromValue(value: Int): V2BlockProtocol {
			values().forEach {
				if (value == it.modeByte) return it
			}
			return UNDEFINED
		}
	}
}
