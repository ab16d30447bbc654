package me

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a state flow under its shrunk name (MutableStateFlow.asStateFlow). */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class y0_2(flow: StateFlow<Any?>) : StateFlow<Any?> by flow
