package je

typealias z = kotlinx.coroutines.CoroutineScope
