package app.dispatch

typealias a0 = androidx.navigation.NavController
