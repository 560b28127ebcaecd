package j

class a(val h: Int, val i: Int, val j_3: Int) : Comparable<a> {

    // Components packed into a single comparable value
    val g: Int

    init {
        // Keeping each part within 0..255 holds it to one byte, so g orders the same way as the
        // parts.
        require(h in 0..255 && i in 0..255 && j_3 in 0..255) {
            "Version components are out of range: $h.$i.$j_3"
        }
        // For example, 1.5.10 becomes 65536 + 1280 + 10 = 66826.
        g = (h shl 16) + (i shl 8) + j_3
    }

    /**
     * g stays below 2^24, so this subtraction cannot overflow.
     */
    override fun compareTo(other: a): Int = this.g - other.g

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val version = other as? a ?: return false
        return g == version.g
    }

    override fun hashCode(): Int = g

    override fun toString(): String = "$h.$i.$j_3"

    companion object {
        @JvmField
        val f = a(1, 5, 10)
    }
}
