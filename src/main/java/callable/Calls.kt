package callable

/** A function of no arguments, as the compiled lambdas name it. */
typealias Call0 = Function0<Any?>

/** A function of one argument. */
typealias Call1 = Function1<Any?, Any?>

/** A function of two arguments (a composable lambda takes the composer and its changed bits). */
typealias Call2 = Function2<Any?, Any?, Any?>

/** A function of three arguments. */
typealias Call3 = Function3<Any?, Any?, Any?, Any?>
