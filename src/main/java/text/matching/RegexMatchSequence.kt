/*
 * Yields the ranges lazily. hasNext and next share a three-state flag: -1 means not yet computed,
 * 0 means exhausted and 1 means a range is ready. calcNext runs at most once per element, so
 * repeated hasNext calls never skip a range.
 */
package text.matching

/**
 * Splits [input] into the ranges between the matches that [finder] returns as (index, length) pairs,
 * starting at [startIndex]; when [limit] is positive, at most [limit] ranges are produced and the last one runs to the end.
 */
class RegexMatchSequence(
    val input: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val finder: (CharSequence, Int) -> Pair<Int, Int>?
): Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState: Int = -1
        // A start outside the input is clamped, so a negative start scans from 0.
        var nextFirst = startIndex.coerceIn(0, input.length)
        var nextMatches: Int = 0
        var nextNext = nextFirst
        var nextResult: IntRange? = null
        private fun calcNext() {
            if ( nextNext < 0 ) {
                this.nextState = 0
                nextResult = null
            } else {
                // The counter rises before each range, so the limit-th range takes the rest. With
                // input "a,b,c", a comma finder and limit 2, the ranges are 0..0 and then 2..4.
                if ( ((limit > 0 && ++nextMatches >= limit) || nextNext > input.length) ) {
                    this.nextResult = nextFirst..input.lastIndex
                    nextNext = -1
                } else {
                    val match = finder(input, nextNext)
                    if (match == null) {
                        // When the input ends in a match, the last range is empty: "a," gives 0..0
                        // and then 2..1.
                        this.nextResult = nextFirst..input.lastIndex
                        nextNext = -1
                    } else {
                        val index = match.first
                        val length = match.second
                        this.nextResult = nextFirst until index
                        nextFirst = index + length
                        // A zero-length match moves the search on by one so the finder is not
                        // asked at the same index again, while the next range still starts at the
                        // match.
                        nextNext = nextFirst + (if (length == 0) 1 else 0)
                    }
                }
                this.nextState = 1
            }
        }
        override fun next(): IntRange {
            if ( nextState == -1 ) {
                this.calcNext()
            }
            if ( nextState == 0 ) {
                throw ( NoSuchElementException())
            }
            val i = nextResult!!
            nextResult = null
            nextState = -1
            return i
        }
        override fun hasNext(): Boolean {
            if ( nextState == -1 ) {
                this.calcNext()
            }
            return nextState == 1
        }
    }
}
