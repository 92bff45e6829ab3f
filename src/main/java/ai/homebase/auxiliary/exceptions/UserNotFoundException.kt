/*
 * Exception subclass without message or cause, distinguished by callers only through its type.
 */
package ai.homebase.auxiliary.exceptions

class UserNotFoundException : Exception()
