/*
 * Declares an empty class with no converters or other members.
 */
package net.zenvevik.nextstar.bindsupport;

public class BindingConverters {

}
