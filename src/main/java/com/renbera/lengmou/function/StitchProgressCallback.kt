package com.renbera.lengmou.function

/**
 * Progress callback for image stitching
 */
val StitchProgressCallback: (Int) -> Unit =
    { _ ->
        // Progress is not shown
    }
