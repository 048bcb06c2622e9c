package app.collections2;

/**
 * It declares no members of its own and only extends kotlin.sequences.m_2.
 */
public abstract class SequenceBase extends kotlin.sequences.m_2 {
}
