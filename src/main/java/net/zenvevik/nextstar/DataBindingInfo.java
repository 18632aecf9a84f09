/*
 * Empty class with no members, state or behavior.
 */
package net.zenvevik.nextstar;

public class DataBindingInfo {}
