package d.t.y

class d_2 : () -> Boolean {
    /**
     * Always answers false and reads no state.
     */
    override fun invoke(): Boolean {
        return false
    }
}
