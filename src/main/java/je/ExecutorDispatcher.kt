package je

import java.util.concurrent.ExecutorService
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/** A coroutine dispatcher that runs on the executor (kotlinx.coroutines' asCoroutineDispatcher). */
@Suppress("FunctionName")
fun ExecutorDispatcher(executor: ExecutorService): ExecutorCoroutineDispatcher = executor.asCoroutineDispatcher()
