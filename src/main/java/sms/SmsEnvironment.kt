package sms

import androidx.lifecycle.ViewModel

/** The view model of the sheet's SMS confirmation (a key of the graph's view-model map). */
abstract class SmsEnvironment : ViewModel()
