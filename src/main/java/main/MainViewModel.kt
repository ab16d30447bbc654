package main

import androidx.lifecycle.ViewModel

/** The view model of the sheet's main screen (a key of the graph's view-model map). */
abstract class MainViewModel : ViewModel()
