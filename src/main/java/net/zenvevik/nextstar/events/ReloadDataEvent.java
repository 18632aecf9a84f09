/*
 * Fieldless event whose arrival alone signals that data should be reloaded.
 */
package net.zenvevik.nextstar.events;

public class ReloadDataEvent {}
