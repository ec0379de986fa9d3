package androidx.compose.runtime.internal

/**
 * The composable lambda type under the minified name that the decompiled app code names
 * (`androidx.compose.runtime.internal.a`).
 */
typealias a = ComposableLambda
