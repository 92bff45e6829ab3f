/*
 * Exception whose constructor text is exposed both as msg and as the standard message.
 */
package ai.homebase.auxiliary.exceptions

class InvalidUserException(val msg: String) : Exception(msg)
