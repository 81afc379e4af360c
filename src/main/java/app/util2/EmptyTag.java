package app.util2;

/**
 * Marker type with no members; it only gives KeyManager a second constructor signature.
 */
public class EmptyTag
{
}
