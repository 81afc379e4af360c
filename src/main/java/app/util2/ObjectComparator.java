package app.util2;

import java.util.Comparator;

/**
 * Raw Comparator base with no members; subclasses supply compare for untyped objects.
 */
public abstract class ObjectComparator
  implements Comparator
{
}
