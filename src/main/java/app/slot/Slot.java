/*
 * Empty abstract base type, used as SlotHolder's array element type.
 */
package app.slot;

public abstract class Slot {}
