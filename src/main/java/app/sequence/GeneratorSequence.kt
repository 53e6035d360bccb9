/*
 * Lazily yields a seed value, then each value computed from the one before, stopping at the first
 * null.
 */
package app.sequence

internal class GeneratorSequence<T : Any>(private val seedFunction: () -> T?, private val getNextValue: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        // -2: nothing produced yet, -1: next item must be computed, 0: finished, 1: item ready
        var state = -2
        var nextItem: T? = null

        private fun calcNext() {
            // Only the first computation calls the seed; afterwards nextItem holds the last
            // returned item, which was non-null.
            nextItem = if (state == -2) seedFunction() else getNextValue(nextItem!!)
            state = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (state < 0) {
                calcNext()
            }

            if (state == 0) {
                throw NoSuchElementException()
            }

            val result = nextItem
            // Defers computing the following item until hasNext or next asks.
            state = -1
            return result as T
        }

        override fun hasNext(): Boolean {
            if (state < 0) {
                calcNext()
            }

            return state == 1
        }
    }
}
