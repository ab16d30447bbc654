package app.webview

/** The web payment view model under the name the cards view-model factory uses. */
typealias WebViewModel = WebViewViewModel
