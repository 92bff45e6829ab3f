/*
 * Exception subclass with no message or cause; callers recognise it only by its type.
 */
package ai.homebase.auxiliary.exceptions

class InternetNotFoundException() : Exception()
