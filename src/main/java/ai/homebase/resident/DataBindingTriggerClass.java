/*
 * An empty public class in the resident package, with no fields or methods.
 */
package ai.homebase.resident;

public class DataBindingTriggerClass {}
