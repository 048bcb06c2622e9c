package app.collections2;

/**
 * It declares no members of its own.
 */
public abstract class SequenceBase {
}
