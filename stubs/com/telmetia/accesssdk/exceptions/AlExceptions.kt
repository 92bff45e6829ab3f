// Stand-in for the exceptions of the Telmetia mobile-access SDK, which no registry serves.
package com.telmetia.accesssdk.exceptions

class AlDeviceEncryptionKeyException(message: String) : Exception(message)

class AlInvalidAccessRightException(message: String) : Exception(message)
