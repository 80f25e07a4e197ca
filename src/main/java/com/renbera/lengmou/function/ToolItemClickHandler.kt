package com.renbera.lengmou.function

/**
 * Class for handling tool item click
 */
class ToolItemClickHandler(
    private val fragment: ClassFragment
) : (ToolItem) -> Unit {

    override fun invoke(toolItem: ToolItem) {
        // All handling lives in onToolClick; this only adapts it to a function type.
        fragment.onToolClick(toolItem)
    }
}
