package node

/** Compose's ContentDrawScope (a draw scope that can draw the content under it). */
typealias DrawCacheScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope
