package app.values

/** A fresh, stateless holder that DefaultHolderSupplier hands out on each call. */
class DefaultHolder
