package base

/**
 * Alias: the common super-type of the app.functional.Lambda0..12 function interfaces,
 * i.e. kotlin.Function<R>.
 */
interface ActionHolder<out R> : Function<R>
