package welritec

/** The payment sheet's source of pay tokens, under the name TokenWatcher uses (bb.b_2). */
typealias WelritecTokenProvider = bb.b_2
