/*
 * Merges collections in insertion order, reusing an argument where it can, and filters member
 * scopes.
 */
package util

import kotlin.reflect.jvm.internal.impl.utils.SmartList
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

fun <T> union(collection1: Collection<T>?, collection: Collection<T>): Collection<T>? {
  // An empty second argument returns the first unchanged, even when the first is null.
  if (collection.isEmpty()) {
    return collection1;
  }
  if (collection1 == null) {
    return collection;
  }
  // A LinkedHashSet first argument is changed in place and returned, not copied.
  if (collection1 is LinkedHashSet) {
    collection1.addAll(collection);
    return collection1;
  }
  // E.g. [a, b] with [b, c] gives a new set [a, b, c].
  val result = LinkedHashSet<T>(collection1);
  result.addAll(collection);
  return result;
}

/** Keeps every scope that is neither null nor the shared empty scope. */
fun collectScopes(scopes: Iterable<MemberScope?>): SmartList<MemberScope> {
  val elements = SmartList<MemberScope>();
  for (scope in scopes) {
    if (scope != null && scope !== MemberScope.Empty.INSTANCE) {
      elements.add(scope);
    }
  }
  return elements;
}
