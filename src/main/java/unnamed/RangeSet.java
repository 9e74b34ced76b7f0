/*
 * Interface for a set of ranges over a comparable type. It offers emptiness and enclosure queries,
 * adding and removing ranges, and a complement.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.collect.Range;

import java.util.Set;

@Beta
@GwtIncompatible
public interface RangeSet<C extends Comparable> {

  Set<Range<C>> asRanges();

  boolean isEmpty();

  boolean encloses(Range<C> range);

  boolean enclosesAll(Iterable<Range<C>> ranges);

  void add(Range<C> range);

  void remove(Range<C> range);

  void addAll(Iterable<Range<C>> ranges);

  /**
   * Two removeAll overloads exist: one takes another range set, the other any iterable of ranges.
   */
  void removeAll(RangeSet<C> other);

  void removeAll(Iterable<Range<C>> ranges);

  RangeSet<C> complement();

}
