package coroutinecontext

/** Named sentinel value; its string form is its name. */
internal class ThreadContextMarker(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
