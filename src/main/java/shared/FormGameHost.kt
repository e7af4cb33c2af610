package shared

/** The screen that owns a cart list: told when the user removes the row at [position]. */
interface FormGameHost {
    /**
     * position is the index of the removed row in the cart list; cartId and price are text.
     */
    fun onCartItemRemoved(cartId: String, position: Int, price: String)
}
