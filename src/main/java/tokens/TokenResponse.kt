package tokens

/** A pay token, under the name TokenWatcher uses (cb.f_2). */
typealias TokenResponse = cb.f_2
